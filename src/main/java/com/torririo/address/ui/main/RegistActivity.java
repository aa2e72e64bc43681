/*
 * First step of account registration: the user enters a phone number and an image verification
 * code and accepts an agreement before going on. initView loads the image code through the
 * presenter, which answers through return_ValidateCode; tapping the image reloads it. On submit,
 * the phone and code are checked locally and passed to the presenter's checkUserName. That answers
 * with return_Register, which moves to RegistPwActivity with the phone, or return_unRegister,
 * which offers a dialog that closes this screen. Errors and optional success messages come back
 * through onErrorSuccess.
 */
package com.torririo.address.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.ui.main.contract.CRegist;
import com.torririo.address.ui.main.presenter.PRegistImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class RegistActivity extends BaseActivity<PRegistImpl> implements CRegist.IView {
    @BindView(R.id.regist_edt_phone)
    EditText registEdtPhone;
    @BindView(R.id.regist_verifycode_et)
    EditText registVerifycodeEt;
    @BindView(R.id.regist_checkbox)
    CheckBox registCheckbox;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.regist_btn_next)
    Button registBtnNext;
    @BindView(R.id.regist_verifycode_view)
    ImageView registVerifycodeView;
    /**
     * Phone text captured on each submit tap before validation; return_Register forwards this
     * value, so it reflects the last submit rather than the field's current text.
     */
    private String phone;

    public static JumpOptions startJump(String data) {
        // The data argument is not stored; the returned options carry no extras.
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so its return_ callbacks reach this
        // screen.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_regist);
        // The next button follows the agreement checkbox: checking it enables submit, unchecking
        // disables it.
        registCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> registBtnNext.setEnabled(isChecked));
        // Requests the first image code as soon as the screen is built; the bitmap arrives later
        // in return_ValidateCode.
        mPresenter.getvalidateCode();
    }

    @OnClick({R.id.regist_content_ll, R.id.regist_btn_next, R.id.regist_verifycode_view, R.id.regist_xy})
    public void onViewClicked(View v) {
        // The keyboard is hidden on every handled tap, including a tap on the content container,
        // which otherwise does nothing.
        KeyboardUtils.hideSoftKeyboard(v);
        if (antiShake.check(v.getId())) return;        //需要进行屏蔽多次点击事件的view调用
        switch (v.getId()) {
            case R.id.regist_content_ll:
                break;
            case R.id.regist_verifycode_view:
                mPresenter.getvalidateCode();
                break;
            case R.id.regist_btn_next:
                // Checks run in order: empty phone, malformed phone, empty code. The first failure
                // shows an error toast and stops, so an empty phone with an empty code reports
                // only the phone.
                phone = registEdtPhone.getText().toString();
                String verifycode=registVerifycodeEt.getText().toString();
                if (DataUtils.isNullString(phone)) {
                    ToastTool.error("请输入手机号");
                    return;
                }
                if (!DataUtils.isMobile(phone)) {
                    ToastTool.error("请输入正确手机号");
                    return;
                }
                if (DataUtils.isNullString(verifycode)) {
                    ToastTool.error("请输入验证码");
                    return;
                }
                // The presenter decides whether the phone is already taken; the answer arrives in
                // return_Register or return_unRegister.
                mPresenter.checkUserName(phone,verifycode);
                break;
            case R.id.regist_xy:
                // Opens the user agreement page in a web view, with its address built from the API
                // base URL.
                startActivity(WebViewActivity.class, WebViewActivity.startJumpNoObtain(HttpManager.getBaseUrl() + "dzxx/userAgreement", "用户服务协议"));
                break;
        }
    }


    @Override
    public void return_Register(HttpRespose response) {
        // Finishes after starting the password step, so going back from there does not return
        // here.
        startActivity(RegistPwActivity.class, RegistPwActivity.startJump(phone));
        finish();
    }

    @Override
    public void return_unRegister() {
        creatDialogBuilder()
                .setDialog_title("温馨提示")
                .setDialog_message("此手机号已被注册，请使用其他手机号进行注册，或直接登录")
                .setDialog_Left("取消")
                .setDialog_Right("去登录")
                .setLeftcolor(R.color.orange)
                .setRightcolor(R.color.orange)
                .setCancelableOutside(true)
                .setRightlistener(v -> {
                    finish();
                })
                .builder()
                .show();
    }


    @Override
    public void return_ValidateCode(Bitmap bitmap) {
        // Glide loads the received bitmap straight into the code image view with default request
        // options.
        Glide.with(context).load(bitmap).apply(new RequestOptions()).into(registVerifycodeView);
    }

    @Override
    public void onErrorSuccess(String RspCode, String msg, boolean isSuccess, boolean toastSuccess) {
        // Failures always toast the message; successes toast only when the caller asks for it and
        // the message is non-empty.
        if (!isSuccess) {
            ToastTool.error(msg);
        } else if (toastSuccess && !DataUtils.isNullString(msg)) {
            ToastTool.success(msg);
        }
    }
}
