/*
 * Shows a summary of a shipment: startJump packs start and end names, start and end cities and a
 * time into a JumpOptions bundle, and initView reads the same keys back into text views once the
 * layout is bound. From this screen the user either closes it with tv_ok or moves on to
 * PostEmsActivity with tv_next.
 */
package com.torririo.address.ui.home.uisqfw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

public class PostEmsStatusActivity extends BaseActivity {

    /**
     * 公共调用方法  启动外帮页面
     */
    public static JumpOptions startJump(String endName,
                                        String startName,
                                        String starCity,
                                        String endCity,
                                        String time) {
        // These keys must match the ones read in initView exactly, including the mixed case of
        // "endCity" against the lowercase "startcity"; renaming a key on one side only means
        // initView no longer finds that value.
        return new JumpOptions()
                .setBundle("endname", endName)
                .setBundle("starname", startName)
                .setBundle("startcity", starCity)
                .setBundle("endCity", endCity)
                .setBundle("time", time);
    }

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.end_name)
    TextView endName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_next)
    TextView tvNext;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs after view binding, so every bound field is set here; tvTime is not written and
        // keeps its layout text, while the passed time goes to tvTime2.
        toolbarTitleView.setTitle(R.string.title_post_ems_status);
        startCity.setText(getIntentString("startcity"));
        endCity.setText(getIntentString("endCity"));
        startName.setText(getIntentString("starname"));
        endName.setText(getIntentString("endname"));
        tvTime2.setText(getIntentString("time"));
    }


    @OnClick({R.id.tv_ok, R.id.tv_next, R.id.post_ems_status_content_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                this.finish();
                break;
            case R.id.tv_next:
                // finish after starting PostEmsActivity ends this screen, so pressing back in the
                // new screen does not return to the summary.
                startActivity(PostEmsActivity.class);
                finish();
                break;
            case R.id.post_ems_status_content_ll:
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_ems_status;
    }
}
