/*
 * Shows the user's real-name certification status and lets a tap on the status row lead on from
 * it. Each onResume asks PNameCertifyStatusImpl for the current result. The presenter hands back a
 * NameCertifyEntity through return_CertifyResult, which sets the status label and either keeps the
 * entity in nameCertifyBean or drops it. onViewClicked reads that shared field to choose between
 * the certification form and the detail screen. Request failures reach the user as toasts through
 * onErrorSuccess.
 */
package com.torririo.address.ui.personal.uinamecertify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.uinamecertify.contract.CNameCertifyStatus;
import com.torririo.address.ui.personal.uinamecertify.entity.NameCertifyEntity;
import com.torririo.address.ui.personal.uinamecertify.presenter.PNameCertifyStatusImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * 实名认证状态
 */
public class NameCertifyStatusActivity extends BaseActivity<PNameCertifyStatusImpl> implements CNameCertifyStatus.IView {


    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.name_certify_status_sfzrz_status)
    TextView nameCertifyStatusSfzrzStatus;

    public static JumpOptions startJump(String selectWho) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {
        // Passes this activity to the presenter as its view, so the presenter's callbacks can
        // reach return_CertifyResult and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
    }

    @Override
    protected void onResume() {
        // Querying here rather than in initView refreshes the label each time the screen comes
        // back to the front, for example after the certification form is closed.
        super.onResume();

        //查询认证结果
        mPresenter.queryCertifyResult();
    }

    @OnClick({R.id.name_certify_status_sfzrz, R.id.name_certify_status_content_ll})
    public void onViewClicked(View view) {
        // When antiShake.check returns true the click is dropped, so a quick repeated tap on the
        // same view does not open a second screen.
        if (antiShake.check(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.name_certify_status_sfzrz:
                // If no result with status "0", "1" or "9" is held, this opens the certification
                // form. Otherwise it opens the detail screen with the stored result.
                if (nameCertifyBean == null)
                    startActivity(NameCertifyActivity.class);
                else
                    startActivity(NameCertifyDetActivity.class,NameCertifyDetActivity.startJump(nameCertifyBean));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_certify_status;
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_name_certify_status);
    }

    /**
     * Stays null until a return_CertifyResult with status "0", "1" or "9". Any other status
     * clears it.
     */
    private NameCertifyEntity nameCertifyBean;

    //实名认证结果
    @Override
    public void return_CertifyResult(NameCertifyEntity bean) {

        this.nameCertifyBean = bean;

        // Example: status "1" sets the label to 认证成功 and keeps the bean. Status "5" or "" takes
        // the default branch, which clears nameCertifyBean again and shows R.string.ljrz.
        switch (bean.getIdentityStatus()) {
            case "0": //认证中
                nameCertifyStatusSfzrzStatus.setText("认证中");
                break;
            case "1": //认证成功
                nameCertifyStatusSfzrzStatus.setText("认证成功");
                break;
            case "9": //认证失败
                nameCertifyStatusSfzrzStatus.setText("认证失败");
                break;
            default:
                this.nameCertifyBean = null;
                nameCertifyStatusSfzrzStatus.setText(R.string.ljrz);
                break;
        }
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean success, boolean showSuccessToast) {
        // A failure always shows msg as an error toast. A success shows msg only when
        // showSuccessToast is true and DataUtils.isNullString does not reject msg.
        if (!success)
            ToastTool.error(msg);
        else {

            if (showSuccessToast && !DataUtils.isNullString(msg))
                ToastTool.success(msg);
        }
    }
}
