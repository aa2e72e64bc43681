/*
 * Runs the first step of password recovery, where the user enters a phone number, an image check
 * code and an SMS code for the presenter to verify. The screen asks the presenter for a check-code
 * image on start and on taps of that image. It asks for an SMS code when the get-code view is
 * tapped and the phone passes validation. Replies come back through the return_ methods. The
 * messageId from the SMS reply goes with the next-step request, and a successful reply hands the
 * phone number to ForgetPwChangeActivity.
 */
package com.torririo.address.ui.personal.uipassword;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.torririo.address.ui.personal.uipassword.contract.CForgetPw;
import com.torririo.address.ui.personal.uipassword.presenter.PForgetPwImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class ForgetPwActivity extends BaseActivity<PForgetPwImpl> implements CForgetPw.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.forget_pw_edt_phone)
    EditText forgetPwEdtPhone;
    @BindView(R.id.forget_pw_et_verifycode)
    EditText forgetPwEtVerifycode;
    @BindView(R.id.forget_pw_verifycode_view)
    ImageView forgetPwVerifycodeView;
    @BindView(R.id.forget_pw_edt_messageCode)
    EditText forgetPwEdtMessageCode;
    @BindView(R.id.forget_pw_getyzm)
    TextView forgetPwGetyzm;
    @BindView(R.id.forget_pw_next)
    Button forgetPwNext;

    /**
     * Phone text read at the latest get-code or next tap; return_Data forwards this stored value,
     * not the live field text, to the change screen.
     */
    private String mobile;
    /**
     * This is set only in return_MessageCode, so it stays empty until an SMS code has been sent. It
     * is passed as it is to forgetPassword.
     */
    private String messageId = "";

    public static JumpOptions startJump(String phone) {
        return new JumpOptions();
    }

    /**
     * Registers this screen as the presenter's view, so its replies can come back through the
     * IView methods below.
     */
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pw;
    }

    @Override
    public void initView(Bundle bundle) {
        toolbarTitleView.setTitle(R.string.title_forget_pw);
        // Requests the first check-code image as soon as the screen opens; return_ValidateCode
        // shows it.
        mPresenter.getvalidateCode();
    }

    @OnClick({R.id.forget_pw_getyzm, R.id.forget_pw_next, R.id.forget_pw_verifycode_view, R.id.forget_pw_content_ll})
    public void onViewClicked(View view) {
        //隐藏键盘
        KeyboardUtils.hideSoftKeyboard(view);
        //防抖
        if (antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //获取验证码
            case R.id.forget_pw_getyzm:
                //获取手机号
                mobile = forgetPwEdtPhone.getText().toString();
                //判断是否为null及空值
                if (DataUtils.isNullString(mobile)) {
                    ToastTool.error("请输入手机号");
                } else {
                    //判断手机号是否合法
                    if (!DataUtils.isMobile(mobile)) {
                        ToastTool.error("请输入正确手机号");
                    } else {
                        mPresenter.sendMessageCode(mobile);
                    }
                }
                break;
            //下一步
            case R.id.forget_pw_next:
                //获取手机号
                mobile = forgetPwEdtPhone.getText().toString();
                //获取校验码
                String verifyCode = forgetPwEtVerifycode.getText().toString();
                //获取验证码
                String messageCode = forgetPwEdtMessageCode.getText().toString();
                //判断是否为null及空值
                if (DataUtils.isNullString(mobile)) {
                    ToastTool.error("请输入手机号");
                } else {
                    //判断手机号是否合法
                    if (!DataUtils.isMobile(mobile)) {
                        ToastTool.error("请输入正确手机号");
                    } else {
                        if (DataUtils.isNullString(verifyCode)) {
                            ToastTool.error("请输入校验码");
                        } else {
                            if (DataUtils.isNullString(messageCode)) {
                                ToastTool.error("请输入验证码");
                            } else {
                                mPresenter.forgetPassword(mobile, verifyCode, messageId, messageCode);
                            }
                        }
                    }
                }
                break;
            //校验码
            case R.id.forget_pw_verifycode_view:
                // Tapping the image fetches a fresh check code in place of the one shown.
                mPresenter.getvalidateCode();
                break;
        }
    }

    @Override
    public void return_ValidateCode(Bitmap bitmap) {
        // Loads the presenter's bitmap into the check-code image with default request options.
        Glide.with(context)
                .load(bitmap)
                .apply(new RequestOptions())
                .into(forgetPwVerifycodeView);
    }

    @Override
    public void return_MessageCode(MessageCodeEntity messageCode) {
        // Keeps the id of the sent SMS code for forgetPassword, then starts a CaptchaTime on the
        // get-code view with 60 as its count.
        messageId = messageCode.getMessageId();
        //倒计时
        new CaptchaTime(forgetPwGetyzm, 60);
    }

    @Override
    public void return_Data(HttpRespose respose) {
        // Called with the presenter's success reply; the phone goes to the next screen through
        // that screen's startJump.
        startActivity(ForgetPwChangeActivity.class, ForgetPwChangeActivity.startJump(mobile));
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean dataSuccess, boolean showMsg) {
        // Failures always toast msg; successes toast it only when showMsg is set and msg is
        // non-empty.
        if (!dataSuccess) {
            ToastTool.error(msg);
        } else {
            if (showMsg) {
                if (!DataUtils.isNullString(msg)) {
                    ToastTool.success(msg);
                }
            }
        }
    }

}
