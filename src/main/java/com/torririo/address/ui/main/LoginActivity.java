/*
 * Collects a phone number and password, asks PLoginImpl to log in, and on success stores the token
 * and user before closing itself. return_WxUserInfo keeps the WeChat user info and asks the
 * presenter to check its openid. An unbound answer then opens BindPhoneActivity with that saved
 * info, so return_WxUnBind relies on return_WxUserInfo having run first. onErrorSuccess shows a
 * toast only for failures.
 */
package com.torririo.address.ui.main;

import android.os.Bundle;
import android.widget.EditText;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.WXShareUtil;
import com.torririo.address.ui.main.contract.CLogin;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.main.presenter.PLoginImpl;
import com.torririo.address.ui.personal.entity.WxUserInfo;
import com.torririo.address.ui.personal.uipassword.ForgetPwActivity;
import com.veni.tools.util.ACache;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;

/**
 * Account login, with the ways on to registration, the forgotten password and WeChat.
 */
public class LoginActivity extends BaseActivity<PLoginImpl> implements CLogin.IView {
    /**
     * Set in return_WxUserInfo and read in return_WxUnBind; it is null before any WeChat user info
     * arrives.
     */
    private WxUserInfo wxUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EditText phone = findViewById(R.id.login_edt_phone);
        EditText password = findViewById(R.id.login_edt_password);
        findViewById(R.id.login_btn_login).setOnClickListener(v -> {
            // The checks run in order and stop at the first empty field, so with both fields empty
            // only the phone message shows and no request is made.
            if (DataUtils.isNullString(phone.getText().toString())) {
                ToastTool.error("请输入手机号");
            } else if (DataUtils.isNullString(password.getText().toString())) {
                ToastTool.error("请输入密码");
            } else {
                mPresenter.getLogin(phone.getText().toString(), password.getText().toString());
            }
        });
        findViewById(R.id.login_regist).setOnClickListener(v -> startActivity(RegistActivity.class));
        findViewById(R.id.login_forget).setOnClickListener(v -> startActivity(ForgetPwActivity.class));
        findViewById(R.id.login_wx).setOnClickListener(v -> {
            // regToWeiXin runs on every tap, each time before getWXUserInfo.
            WXShareUtil.getInstance().regToWeiXin();
            WXShareUtil.getInstance().getWXUserInfo();
        });
    }

    @Override
    public void return_Data(UserBean data) {
        // The token is handed to HttpManager for the running process and also saved through
        // AppTools, alongside the user as JSON and the login flag.
        HttpManager.getInstance().setToken(data.getJwttoken());
        AppTools.saveToken(context, data.getJwttoken());
        AppTools.saveUserBean(context, JsonUtils.toJson(data));
        AppTools.saveLoginStatus(context, true);
        // When a pattern lock key exists for this username, Patternlock_ok is set to "1" with a
        // 60-second lifetime. After that, ACache returns null for the key.
        if (ACache.get(context).getAsString("Patternlock" + data.getUsername()) != null) {
            ACache.get(context).put("Patternlock_ok", "1", 60);
        }
        // Follows the same rule with the stored fingerprint key and FingerprintOK, also for 60
        // seconds.
        if (ACache.get(context).getAsString("FingerprintKey" + data.getUsername()) != null) {
            ACache.get(context).put("FingerprintOK", "1", 60);
        }
        finish();
    }

    @Override
    public void return_WxUserInfo(WxUserInfo wxUserInfo) {
        this.wxUserInfo = wxUserInfo;
        mPresenter.checkOpenId(wxUserInfo.getOpenid());
    }

    @Override
    public void return_WxUnBind() {
        startActivity(BindPhoneActivity.class, BindPhoneActivity.startJump(wxUserInfo));
    }

    @Override
    public void onErrorSuccess(String code, String msg, boolean isSuccess, boolean showSuccess) {
        // Success replies show nothing here, even when showSuccess is true; only failures toast
        // msg.
        if (!isSuccess) {
            ToastTool.error(msg);
        }
    }
}
