/*
 * Shows a menu of four entries, each of which opens another screen. The layout comes from
 * getLayoutId, initView sets the title, and onViewClicked turns the clicked view's id into the
 * activity class to launch. The title field and the click wiring are set by
 * MoreActivity_ViewBinding. Both must exist before initView or a click runs, or bindTitleView and
 * the handler would have nothing to work on.
 */
package com.torririo.address.ui.personal.uimore;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

/**
 * 更多功能页面
 */
public class MoreActivity extends BaseActivity {
    /*标题栏*/
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    public static JumpOptions startJump(String hostName) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //绑定标题栏
        bindTitleView();
    }

    /**
     * One handler serves all four ids. The switch on view.getId() picks the target activity, and
     * any other id reaches default and does nothing.
     */
    @OnClick({R.id.more_manage_fujintingche, R.id.more_manage_fujinwc, R.id.more_manage_jiaotonglukuang, R.id.more_manage_chagongjiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_manage_fujintingche:
                this.startActivity(NearByParkActivity.class);
                break;
            case R.id.more_manage_fujinwc:
                this.startActivity(NearByWCActivity.class);
                break;
            case R.id.more_manage_jiaotonglukuang:
                this.startActivity(NearByTrafficActivity.class);
                break;
            case R.id.more_manage_chagongjiao:
                this.startActivity(NearByBusActivity.class);
                break;
            default:
                break;
        }
    }

    // ================================================ 绑定标题栏 ================================================//

    /*绑定标题栏*/
    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_more);
    }

}
