/*
 * Tests the two-step password reset against the stub server. The first test reads the captcha the
 * server issued from its state. It submits with a wrong SMS code, then a wrong captcha, then both
 * right, and checks that only the last attempt opens step two with the phone number. The second
 * test seeds the reset grant that step one leaves behind, sets a new password, and logs in with
 * it.
 */
package com.torririo.address.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.tools.AppTools;
import com.torririo.address.ui.main.LoginActivity;
import com.torririo.address.ui.personal.uipassword.ForgetPwActivity;
import com.torririo.address.ui.personal.uipassword.ForgetPwChangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forgot password: step 1 checks the captcha and the SMS code, step 2 sets the new password.
 */
public class ForgetPwTest extends ServerTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Advances the looper 600 ms before tapping, then waits until the latest toast is exactly the
     * expected text.
     */
    private void next(ForgetPwActivity a, String toast) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(R.id.forget_pw_next).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checksCaptchaAndSmsCodeThenOpensStepTwo() {
        ForgetPwActivity activity = Robolectric.buildActivity(ForgetPwActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.forget_pw_verifycode_view);
        // The test waits for the image and for exactly one issued captcha, so the stored code is
        // the one on screen.
        waitUntil(() -> image.getDrawable() != null && server.state.captchas.size() == 1);
        // With a single entry, the first value is the shown captcha.
        String captcha = server.state.captchas.values().iterator().next();
        type(activity, R.id.forget_pw_edt_phone, "13800138000");
        type(activity, R.id.forget_pw_et_verifycode, captcha);
        type(activity, R.id.forget_pw_edt_messageCode, "123456");
        // No SMS code has been requested yet, so any code is rejected.
        next(activity, "短信验证码错误或已过期");

        activity.findViewById(R.id.forget_pw_getyzm).performClick();
        // The send button is disabled once the request goes out.
        waitUntil(() -> !activity.findViewById(R.id.forget_pw_getyzm).isEnabled());
        // The real code is read from server state; that state gives the code for this phone
        // number.
        type(activity, R.id.forget_pw_edt_messageCode, server.state.smsCode("13800138000"));
        // A leading "0" spoils only the captcha, so the captcha check alone fails.
        type(activity, R.id.forget_pw_et_verifycode, "0" + captcha);
        next(activity, "图形校验码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, R.id.forget_pw_et_verifycode, captcha);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.forget_pw_next).performClick();
        // A one-slot array lets the lambda store the intent. getNextStartedActivity consumes it,
        // so it has to be kept from the call that returned it.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent step2 = started[0];
        assertEquals(ForgetPwChangeActivity.class.getName(), step2.getComponent().getClassName());
        // The phone number travels to step two in the "data" extra.
        assertEquals("13800138000", step2.getStringExtra("data"));
    }

    @Test
    public void stepTwoSetsTheNewPasswordAndTheLoginWithItWorks() {
        server.state.resetGrants.put("13800138000", System.currentTimeMillis()); // as step 1 leaves it
        Intent step2 = new Intent(RuntimeEnvironment.getApplication(), ForgetPwChangeActivity.class)
                .putExtras(ForgetPwChangeActivity.startJump("13800138000").getBundle());
        ForgetPwChangeActivity change = Robolectric.buildActivity(ForgetPwChangeActivity.class, step2).setup().get();
        type(change, R.id.forget_pw_change_password_et, "NewPass123");
        type(change, R.id.forget_pw_change_qrmm, "NewPass123");
        change.findViewById(R.id.forget_pw_change_sure).performClick();
        // The screen finishes itself on success and starts the login screen.
        waitUntil(change::isFinishing);
        Intent toLogin = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.login_edt_phone, "13800138000");
        type(login, R.id.login_edt_password, "NewPass123");
        login.findViewById(R.id.login_btn_login).performClick();
        waitUntil(login::isFinishing);
        // The login with the new password leaves the app logged in.
        assertTrue(AppTools.isLogin(login));
    }
}
