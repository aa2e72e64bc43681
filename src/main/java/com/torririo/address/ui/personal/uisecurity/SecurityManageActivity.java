/*
 * Security settings menu: initView sets the title, and clicks on the gesture and fingerprint rows
 * open SecurityGestureActivity and SecurityFingerprintActivity. Clicks go through the antiShake
 * repeat check before being dispatched by view id.
 */
package com.torririo.address.ui.personal.uisecurity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

public class SecurityManageActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    /**
     * The content argument is ignored and an empty JumpOptions is returned.
     */
    public static JumpOptions startJump(String content) {
        return new JumpOptions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_manage;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
    }

    @OnClick({R.id.security_manage_shoushi, R.id.security_manage_zhiwen, R.id.security_manage_shengwen})
    public void onViewClicked(View view) {
        // A repeated tap on the same row is dropped, so a screen is not opened twice.
        if (antiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.security_manage_shoushi:
                startActivity(SecurityGestureActivity.class);
                break;
            case R.id.security_manage_zhiwen:
                startActivity(SecurityFingerprintActivity.class);
                break;
            case R.id.security_manage_shengwen:
                break;
        }
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_security_manage);
    }
}
