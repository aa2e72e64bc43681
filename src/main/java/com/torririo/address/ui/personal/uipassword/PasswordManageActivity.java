/*
 * Shows the password-management screen. BaseActivity takes the layout from getLayoutId and calls
 * initView, which sets the toolbar title. A click on the login-password view opens
 * PasswordChangeActivity. A click on the content container is bound too, but it falls to the
 * default branch and does nothing.
 */
package com.torririo.address.ui.personal.uipassword;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

public class PasswordManageActivity extends BaseActivity {

    public static JumpOptions startJump(String param) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_manage;
    }

    @Override
    public void initPresenter() {
    }

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
    }

    @OnClick({R.id.password_manage_loginpw, R.id.password_manage_content_ll})
    public void onViewClicked(View view) {
        if (antiShake.check(view.getId())) return;    //防止快速点击
        switch (view.getId()) {
            // Only this id leads anywhere. password_manage_content_ll is in the OnClick list but
            // reaches default.
            case R.id.password_manage_loginpw:
                startActivity(PasswordChangeActivity.class);
                break;
            default:
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_password_manage);
    }

}
