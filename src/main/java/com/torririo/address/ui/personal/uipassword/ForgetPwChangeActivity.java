/*
 * Runs the second step of password recovery: it takes the phone number passed by ForgetPwActivity,
 * asks for the new password twice and sends it to the presenter with that phone. After a
 * successful reply it closes any LoginActivity through ActivityTManager, opens a new LoginActivity
 * and finishes itself.
 */
package com.torririo.address.ui.personal.uipassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.main.LoginActivity;
import com.torririo.address.ui.personal.uipassword.contract.CForgetPwChange;
import com.torririo.address.ui.personal.uipassword.presenter.PForgetPwChangeImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ActivityTManager;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;

public class ForgetPwChangeActivity extends BaseActivity<PForgetPwChangeImpl> implements CForgetPwChange.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.forget_pw_change_password_et)
    PasswordEditText forgetPwChangePasswordEt;
    @BindView(R.id.forget_pw_change_qrmm)
    EditText forgetPwChangeQrmm;
    @BindView(R.id.forget_pw_change_tip)
    TextView forgetPwChangeTip;

    /**
     * Stores the phone under the key "data", which initView reads back into mobile.
     */
    public static JumpOptions startJump(String data) {
        return new JumpOptions().setBundle("data", data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pw_change;
    }

    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * Phone number for editPassword, set once in initView from the launching intent.
     */
    private String mobile;

    @Override
    public void initView(Bundle bundle) {
        toolbarTitleView.setTitle(R.string.title_forget_pw);
        mobile = getIntentString("data");
        forgetPwChangeTip.setText("密码长度为8-20位，为了您的账户安全，建议至少包含字母（大小写）、数字、字符任意两种组合（不能包含特殊字符<>’’/）");
    }

    @OnClick({R.id.forget_pw_change_sure, R.id.forget_pw_content_ll})
    public void onViewClicked(View view) {
        //隐藏键盘
        KeyboardUtils.hideSoftKeyboard(view);
        //防抖
        if (antiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.forget_pw_change_sure) {
            String password = forgetPwChangePasswordEt.getText().toString();
            String pwAgain = forgetPwChangeQrmm.getText().toString();
            // Checks stop at the first failure: empty password, empty confirmation, then mismatch;
            // for example, "abc12345" against "abc1234" gives the mismatch toast. No length or
            // character rule is applied here.
            if (DataUtils.isNullString(password)) {
                ToastTool.error("请输入您的新密码");
                return;
            }
            if (DataUtils.isNullString(pwAgain)) {
                ToastTool.error("请输入确认密码");
                return;
            }
            if (!pwAgain.equals(password)) {
                ToastTool.error("两次密码输入不一致");
                return;
            }
            mPresenter.editPassword(mobile, password);
        }
    }

    @Override
    public void return_Data(HttpRespose respose) {
        // The existing LoginActivity is closed before a new one is started, and this screen
        // finishes last.
        ActivityTManager.get().finishActivity(LoginActivity.class);
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean dataSuccess, boolean showMsg) {
        // Failures toast msg; successes toast it only with showMsg set and a non-empty msg.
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
