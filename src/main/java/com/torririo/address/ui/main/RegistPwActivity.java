/*
 * Second step of registration: the user requests an SMS code for the phone passed from the first
 * step, then enters that code and a password to create the account. Tapping the get-code view asks
 * the presenter to send the code. Its reply, through return_MessageCode, stores the message id
 * that registUser later needs. On submit the code and password are checked for emptiness and sent
 * with the phone and message id. A successful registration clears the saved token and login state
 * and shows a dialog whose button closes the screen.
 */
package com.torririo.address.ui.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.contract.CRegistPw;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.main.presenter.PRegistPwImpl;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class RegistPwActivity extends BaseActivity<PRegistPwImpl> implements CRegistPw.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.regist_pw_password_et)
    EditText registPwPasswordEt;
    @BindView(R.id.regist_pw_btn_sure)
    Button registPwBtnSure;
    @BindView(R.id.regist_pw_tip)
    TextView registPwTip;
    @BindView(R.id.regist_pw_edt_messageCode)
    EditText registPwEdtMessageCode;
    @BindView(R.id.regist_pw_getyzm)
    TextView registPwGetyzm;
    /**
     * Id returned with the SMS code; it is null until return_MessageCode has run, and registUser
     * receives whatever is stored at submit time.
     */
    private String messageId;
    /**
     * Phone from the first step, read from the data extra in initView.
     */
    private String phone;

    public static JumpOptions startJump(String data) {
        // Stores the phone under the key data, which initView reads back with getIntentString.
        return new JumpOptions().setBundle("data", data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_pw;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_regist);
        // The second setTitle call replaces the first, so the password-step title is the one
        // shown.
        toolbarTitleView.setTitle(R.string.title_regist_pw);
        registPwTip.setText("密码长度为8-20位，为了您的账户安全，建议至少包含字母（大小写）、数字、字符任意两种组合（不能包含特殊字符<>’’/）");
        // Read before any click can happen, so sendMessageCode and registUser both see the phone
        // passed in the data extra.
        phone = getIntentString("data");
        registPwPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the password has at least 8 characters: seven
                // characters such as abc1234 keep it disabled, and abc12345 enables it.
                registPwBtnSure.setEnabled(s.toString().length() >= 8);
            }
        });
    }

    @OnClick({R.id.regist_pw_content_ll, R.id.regist_pw_btn_sure, R.id.regist_pw_getyzm})
    public void onViewClicked(View v) {
        KeyboardUtils.hideSoftKeyboard(v);
        if (antiShake.check(v.getId())) return;        //需要进行屏蔽多次点击事件的view调用
        switch (v.getId()) {
            case R.id.regist_pw_content_ll:
                break;
            case R.id.regist_pw_getyzm:
                // Sends the code to the stored phone; the reply arrives in return_MessageCode.
                mPresenter.sendMessageCode(phone);
                break;
            case R.id.regist_pw_btn_sure:
                String code=registPwEdtMessageCode.getText().toString();
                String password=registPwPasswordEt.getText().toString();
                // The code is checked before the password, so with both empty only the code error
                // is shown.
                if (DataUtils.isNullString(code)){
                    ToastTool.error("请输入验证码");
                    return;
                }
                if (DataUtils.isNullString(password)){
                    ToastTool.error("请输入您的密码");
                    return;
                }
                mPresenter.registUser(phone,password,messageId,code);
                break;
        }
    }


    @Override
    public void return_Data(UserBean userBean) {
        // Clears the HTTP token, the saved user and the login flag, so the app is left signed out
        // after registering.
        HttpManager.getInstance().setToken("");
        AppTools.saveUserBean(context, "");
        AppTools.saveLoginStatus(context, false);
        creatDialogBuilder()
                .setDialog_title("温馨提示")
                .setDialog_message("恭喜!账号以成功注册")
                .setDialog_Right("去登录")
                .setRightcolor(R.color.orange)
                .setCancelableOutside(true)
                .setRightlistener(v -> {
                    finish();
                })
                .builder()
                .show();
    }

    @Override
    public void return_MessageCode(MessageCodeEntity messageCodeEntity) {
        messageId=messageCodeEntity.getMessageId();
        // Starts a CaptchaTime on the get-code view with 60L; it runs only after a send has
        // succeeded.
        new CaptchaTime(registPwGetyzm, 60L);
    }

    @Override
    public void onErrorSuccess(String RspCode, String msg, boolean isSuccess, boolean toastSuccess) {
        // Failures always toast the message; successes toast only when asked to and when the
        // message is non-empty.
        if (!isSuccess) {
            ToastTool.error(msg);
        } else if (toastSuccess && !DataUtils.isNullString(msg)) {
            ToastTool.success(msg);
        }
    }
}
