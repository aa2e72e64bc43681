package com.torririo.address.ui.personal;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.personal.uipassword.ForgetPwActivity;
import com.torririo.address.ui.personal.uipassword.ForgetPwChangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forgot password, step 1. ForgetPwActivity opens ForgetPwChangeActivity, which needs LoginActivity:
 * this test comes into the build with them.
 */
public class ForgetPwTest extends ServerTest {

    private static void type(ForgetPwActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void next(ForgetPwActivity a, String toast) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(R.id.forget_pw_next).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checksCaptchaAndSmsCodeThenOpensStepTwo() {
        ForgetPwActivity activity = Robolectric.buildActivity(ForgetPwActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.forget_pw_verifycode_view);
        waitUntil(() -> image.getDrawable() != null && server.state.captchas.size() == 1);
        String captcha = server.state.captchas.values().iterator().next();
        type(activity, R.id.forget_pw_edt_phone, "13800138000");
        type(activity, R.id.forget_pw_et_verifycode, captcha);
        type(activity, R.id.forget_pw_edt_messageCode, "123456");
        next(activity, "短信验证码错误或已过期");

        activity.findViewById(R.id.forget_pw_getyzm).performClick();
        waitUntil(() -> server.state.smsCode("13800138000") != null);
        assertFalse(activity.findViewById(R.id.forget_pw_getyzm).isEnabled());
        type(activity, R.id.forget_pw_edt_messageCode, server.state.smsCode("13800138000"));
        type(activity, R.id.forget_pw_et_verifycode, "0" + captcha);
        next(activity, "图形校验码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, R.id.forget_pw_et_verifycode, captcha);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.forget_pw_next).performClick();
        waitUntil(() -> server.state.resetGrants.containsKey("13800138000"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent step2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetPwChangeActivity.class.getName(), step2.getComponent().getClassName());
        assertEquals("13800138000", step2.getStringExtra("data"));
    }
}
