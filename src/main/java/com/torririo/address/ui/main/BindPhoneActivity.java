/*
 * Lets a user whose WxUserInfo profile arrived as JSON in the "data" extra link a phone number;
 * without a profile, the screen sends the user to LoginActivity. The send-code button validates
 * the phone and asks the presenter to send a message code; the reply stores messageId and starts a
 * 60 second countdown on the button. The bind button validates phone, password and code, then
 * sends them with messageId and the profile's openid, nickname and headimgurl. A successful reply
 * saves the login and opens MainActivity. Back must be pressed twice within two seconds to exit.
 */
package com.torririo.address.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torririo.address.R;
import com.torririo.address.api.HttpManager;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.contract.CBindPhone;
import com.torririo.address.ui.main.entity.UserBean;
import com.torririo.address.ui.main.presenter.PBindPhoneImpl;
import com.torririo.address.ui.personal.entity.WxUserInfo;
import com.torririo.address.ui.personal.uinamecertify.entity.MessageCodeEntity;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.ACache;
import com.veni.tools.util.ActivityTManager;
import com.veni.tools.util.CaptchaTime;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity<PBindPhoneImpl> implements CBindPhone.IView {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.bind_phone_edt_phone)
    EditText bindPhoneEdtPhone;
    @BindView(R.id.bind_phone_edt_password)
    EditText bindPhoneEdtPassword;
    @BindView(R.id.bind_phone_edt_messageCode)
    EditText bindPhoneEdtMessageCode;
    @BindView(R.id.bind_phone_getyzm)
    TextView bindPhoneGetyzm;


    /**
     * Serializes the profile to JSON under "data", the key initView reads it back from.
     */
    public static JumpOptions startJump(WxUserInfo entity) {
        JumpOptions options = new JumpOptions();
        options.setBundle("data", JsonUtils.toJson(entity));
        return options;
    }

    private WxUserInfo wxUserInfo;

    /**
     * True for the two seconds after a first back press; a second press while it is set exits the
     * app.
     */
    private boolean isExit = false;

    /**
     * Filled by return_MessageCode from the send-code reply and passed unchanged to wxbinding; it
     * stays null until a code has been requested.
     */
    private String messageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle state) {
        toolbarTitleView.setTitle(R.string.title_bind_phone);
        // Hides and detaches the toolbar's left control, so the title bar offers no back action
        // and leaving goes through onBackPressed.
        toolbarTitleView.setLeftIconVisibility(false);
        toolbarTitleView.setLeftTextVisibility(false);
        toolbarTitleView.setLeftOnClickListener(null);
        wxUserInfo = JsonUtils.parseObject(getIntentString("data"), WxUserInfo.class);
        // When parsing gives no profile, the screen gives way to LoginActivity, since binding
        // needs the profile's openid.
        if (wxUserInfo == null) {
            startActivity(LoginActivity.class);
            finish();
        }
    }


    @OnClick({R.id.bind_phone_btn_bind, R.id.bind_phone_content_ll, R.id.bind_phone_getyzm})
    public void onViewClicked(View view) {
        // 隐藏软键盘
        KeyboardUtils.hideSoftKeyboard(view);
        // 防止快速点击
        if (antiShake.check(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.bind_phone_btn_bind) {
            String phone = bindPhoneEdtPhone.getText().toString();
            String password = bindPhoneEdtPassword.getText().toString();
            String messageCode = bindPhoneEdtMessageCode.getText().toString();
            // Checks run in order and stop at the first failure, so only one error toast shows:
            // empty phone, malformed phone, empty password, then empty code.
            if (DataUtils.isNullString(phone)) {
                ToastTool.error("请输入手机号");
                return;
            }
            if (!DataUtils.isMobile(phone)) {
                ToastTool.error("请输入正确手机号");
                return;
            }
            if (DataUtils.isNullString(password)) {
                ToastTool.error("请输入密码");
                return;
            }
            if (DataUtils.isNullString(messageCode)) {
                ToastTool.error("请输入验证码");
                return;
            }
            mPresenter.wxbinding(phone, password, messageId, messageCode, wxUserInfo.getOpenid(), wxUserInfo.getNickname(), wxUserInfo.getHeadimgurl());
        } else if (id == R.id.bind_phone_getyzm) {
            String phone = bindPhoneEdtPhone.getText().toString();
            if (DataUtils.isNullString(phone)) {
                ToastTool.error("请输入手机号");
                return;
            }
            if (!DataUtils.isMobile(phone)) {
                ToastTool.error("请输入正确手机号");
                return;
            }
            // Only the phone is checked here; the countdown starts in return_MessageCode once the
            // server replies, not on the tap itself.
            mPresenter.sendMessageCode(phone);
        }

    }

    @Override
    public void return_Data(UserBean data) {
        // Puts the returned jwttoken on HttpManager before saving the user and the login status,
        // so later requests carry the new token.
        HttpManager.getInstance().setToken(data.getJwttoken());
        AppTools.saveUserBean(context, JsonUtils.toJson(data));
        AppTools.saveLoginStatus(context, true);
        String username = data.getUsername();
        // Cache keys are per username: an existing pattern lock or fingerprint key for this user
        // marks that check as passed, with a 60 second lifetime.
        final String patternlock = ACache.get(context).getAsString("Patternlock" + username);
        if (patternlock != null) {
            ACache.get(context).put("Patternlock_ok", "1", 60);
        }
        String fingerprintKey = ACache.get(context).getAsString("FingerprintKey" + username);
        if (fingerprintKey != null) {
            ACache.get(context).put("FingerprintOK", "1", 60);
        }
        startActivityFinish(MainActivity.class);
    }

    @Override
    public void return_MessageCode(MessageCodeEntity data) {
        messageId = data.getMessageId();
        // Starts a 60 second countdown on the send-code button only after the server confirms the
        // send.
        new CaptchaTime(bindPhoneGetyzm, 60L);

    }

    @Override
    public void onErrorSuccess(String errCode, String msg, boolean isSuccess, boolean isSuccessNext) {
        // Same rule as the banner screen: errors always toast, while a success toasts only with
        // isSuccessNext true and a non-empty message.
        if (!isSuccess) {
            ToastTool.error(msg);
        } else {

            if (isSuccessNext) {
                if (!DataUtils.isNullString(msg)) {
                    ToastTool.success(msg);
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        if (!isExit) {
            isExit = true; // 准备退出
            ToastTool.normal("再按一次退出程序");
            // A two second timer clears isExit, so a second press after that window starts the
            // prompt over.
            mRxManager.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isExit = false; // 取消退出
                        }
                    }));

        } else {
            // The second press within the window calls AppExit on the activity manager, leaving
            // the whole app rather than just this screen.
            ActivityTManager.get().AppExit(context, false);
        }
    }
}
