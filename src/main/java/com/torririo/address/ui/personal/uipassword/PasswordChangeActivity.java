/*
 * Changes the login password of a signed-in user, who types the old password, the new one and a
 * confirmation into three fields. Each field has a watcher that strips every character other than
 * ASCII letters and digits and copies the accepted text into a field. On the next tap, loginJudge
 * validates those copied values, and if all pass the presenter is asked to change the password. A
 * successful reply opens SucessTipsActivity with two string resources and closes this screen;
 * failures are shown as toasts.
 */
package com.torririo.address.ui.personal.uipassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.ui.personal.SucessTipsActivity;
import com.torririo.address.ui.personal.uipassword.contract.CPasswordChange;
import com.torririo.address.ui.personal.uipassword.presenter.PPasswordChangeImpl;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;

public class PasswordChangeActivity extends BaseActivity<PPasswordChangeImpl> implements CPasswordChange.IView {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.change_pw_old)
    PasswordEditText changePwOld;
    @BindView(R.id.change_pw_new)
    PasswordEditText changePwNew;
    @BindView(R.id.change_pw_again)
    PasswordEditText changePwAgain;
    @BindView(R.id.change_pw_tips)
    TextView changePwTips;
    @BindView(R.id.password_change_content_ll)
    LinearLayout changePwDetLl;

    /**
     * These hold the last text the watchers accepted, not the live field text. They start empty so
     * loginJudge rejects fields that were never typed in. Clearing a field empties its value here
     * as well.
     */
    private String oldpw = "";
    private String newpw = "";
    private String newpwagain = "";

    public static JumpOptions startJump(String userId) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {
        // Registers this screen as the presenter's view for return_EditPassword and
        // onErrorSuccess.
        mPresenter.setVM(this);
    }

    public int getLayoutId() {
        return R.layout.activity_password_change;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle(R.string.title_password_change);
        //提示
        changePwTips.setText("密码长度为8-20位，为了您的账户安全，建议至少包含字母（大小 写）、数字组合（不能包含特殊字符<>’’/）");
        // Watchers are attached once here; until the user types, the stored values stay empty.
        initListener();
    }

    @OnClick(R.id.change_pw_next)
    public void onViewClicked(View view) {
        //防抖
        if (antiShake.check(view.getId())) {
            return;
        }
        //修改登录密码
        if (view.getId() == R.id.change_pw_next) {
            if (loginJudge()) {
                // Sends the watcher-held values, not the field text, so only filtered input
                // reaches the presenter.
                mPresenter.loginEditPassword(oldpw, newpw);
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: old empty, new
     * empty, new shorter than 8, confirmation empty, confirmation differs. Only the lower length
     * bound is checked here. For example, old "abc12345" with new "abc1234" fails on length before
     * the confirmation is looked at.
     */
    private boolean loginJudge() {
        //老密码
        if (DataUtils.isNullString(oldpw)) {
            ToastTool.error(R.string.oldloginpw_tips);
            return false;
        }
        //新密码
        if (DataUtils.isNullString(newpw)) {
            ToastTool.error(R.string.newloginpw_tips);
            return false;
        } else {
            //验证密码长度
            if (newpw.length() < 8) {
                ToastTool.error("请输入8-20位密码");
                return false;
            }
        }
        if (DataUtils.isNullString(newpwagain)) {
            ToastTool.error(R.string.newloginpwagain_tips);
            return false;
        } else {
            if (!newpw.equals(newpwagain)) {
                ToastTool.error("两次输入密码不一致");
                return false;
            }
        }
        return true;
    }


    private void initListener() {
        //老登录密码
        changePwOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears the stored value, so deleting a password makes loginJudge
                // reject it again.
                if (s.toString().isEmpty()) {
                    oldpw = "";
                    return;
                }
                // The whole text must be letters or digits. Every other character is removed,
                // which fires this watcher again with the cleaned text. For example, "ab!cd"
                // becomes "abcd", and "abcd" is stored.
                if (!s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    ToastTool.error("请输入数字或字母");
                    // If nothing survives the filter, as with "!!", the text becomes empty and the
                    // re-fired watcher stores "".
                    s.replace(0, temp.length(), temp.replaceAll("[^A-Za-z0-9]", ""));
                    // Moves the cursor to the end of the cleaned text.
                    changePwOld.setSelection(s.length());
                    return;
                }
                // Only text made wholly of letters and digits is stored.
                oldpw = s.toString();
            }
        });
        //新登录密码
        changePwNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same filtering as the old-password watcher, storing into newpw.
                if (s.toString().isEmpty()) {
                    newpw = "";
                    return;
                }
                if (!s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    ToastTool.error("请输入数字或字母");
                    s.replace(0, temp.length(), temp.replaceAll("[^A-Za-z0-9]", ""));
                    changePwNew.setSelection(s.length());
                    return;
                }
                newpw = s.toString();
            }
        });
        //确认登录密码
        changePwAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same filtering again, storing into newpwagain for the equality check in
                // loginJudge.
                if (s.toString().isEmpty()) {
                    newpwagain = "";
                    return;
                }
                if (!s.toString().matches("[A-Za-z0-9]+")) {
                    String temp = s.toString();
                    ToastTool.error("请输入数字或字母");
                    s.replace(0, temp.length(), temp.replaceAll("[^A-Za-z0-9]", ""));
                    changePwAgain.setSelection(s.length());
                    return;
                }
                newpwagain = s.toString();
            }
        });
    }

    @Override
    public void return_EditPassword(HttpRespose respose) {
        // Both texts for the tips screen come from string resources, and this screen finishes so
        // that going back does not return to the form.
        startActivity(SucessTipsActivity.class, SucessTipsActivity.startJump(getResources().getString(R.string.xgloginpw), getResources().getString(R.string.xgsuccess)));
        finish();
    }

    public void onErrorSuccess(String code, String msg, boolean dataSuccess, boolean showMsg) {
        // Only failures are shown; success messages from the presenter are not toasted here.
        if (!dataSuccess) {
            ToastTool.error(msg);
        }
    }
}
