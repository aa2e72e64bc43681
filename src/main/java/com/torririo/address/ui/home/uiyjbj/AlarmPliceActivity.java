/*
 * Shows the alarm screen. The layout supplies a TitleView, which is bound by id and given the
 * alarm title during initView, and initPresenter links the PAlarmPliceImpl presenter back to this
 * activity so it can call the CAlarmPlice.IView methods.
 */
package com.torririo.address.ui.home.uiyjbj;

import android.os.Bundle;

import butterknife.BindView;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.home.uiyjbj.contract.CAlarmPlice;
import com.torririo.address.ui.home.uiyjbj.presenter.PAlarmPliceImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class AlarmPliceActivity extends BaseActivity<PAlarmPliceImpl> implements CAlarmPlice.IView {


    public static JumpOptions startJump(String url){
        return new JumpOptions();
    }
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_plice;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
    }
    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_alarm_plice);
    }

    @Override
    public void return_Data(String data) {

    }

    /**
     * A failure always toasts msg as an error. A success toasts only when showSuccessToast is set
     * and DataUtils.isNullString(msg) is false, so for example (code, "saved", true, false) shows
     * nothing.
     */
    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {

        if(!success){
            ToastTool.error(msg);
        }else if(showSuccessToast&&!DataUtils.isNullString(msg)){
            ToastTool.success(msg);
        }
    }
}
