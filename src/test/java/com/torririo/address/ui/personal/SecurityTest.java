/*
 * Exercises the gesture and fingerprint lock settings under Robolectric: each test starts from the
 * security page opened in logIn(), follows the intents that its rows and toggles start, and checks
 * toggle state, tip text, toasts and what ACache holds for the user. Gestures are drawn by feeding
 * synthetic touch events to the PatternLockView. The fingerprint tests shape the device through
 * Robolectric shadows of KeyguardManager, FingerprintManager, PackageManager and ServiceManager.
 * Lock settings are stored in ACache under a setting name followed by the demo user's phone
 * number, which stored() rebuilds.
 */
package com.torririo.address.ui.personal;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.personal.uisecurity.FingerprintLockActivity;
import com.torririo.address.ui.personal.uisecurity.PatternlockActivity;
import com.torririo.address.ui.personal.uisecurity.SecurityFingerprintActivity;
import com.torririo.address.ui.personal.uisecurity.SecurityGestureActivity;
import com.torririo.address.ui.personal.uisecurity.SecurityManageActivity;
import com.torririo.address.widget.PatternLockView;
import com.veni.tools.util.ACache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SecurityTest extends ServerTest {
    /**
     * The test application, whose ACache holds the lock settings that stored() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built afresh before each test; tap() on its rows gives the intent for the gesture or the
     * fingerprint settings screen.
     */
    private SecurityManageActivity manage;

    /** Logs the demo user in as the app's login does, and opens the security page. */
    @Before
    public void logIn() throws Exception {
        login();
        manage = Robolectric.buildActivity(SecurityManageActivity.class).setup().get();
    }

    private Intent tap(Activity screen, int id) {
        // Runs the main looper 600 ms ahead before the click, then returns the intent the click
        // started, or null if it started none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Joins the dots with one finger stroke on a 900 x 900 pad. */
    private static void draw(Activity screen, int... dots) {
        PatternLockView pad = screen.findViewById(R.id.patternlock_view);
        // Laying the pad out at 900 x 900 gives it a size, so the coordinates below fall inside
        // its 3 x 3 grid of 300 px cells.
        pad.layout(0, 0, 900, 900);
        long t = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < dots.length; i++) {
            // Dot d is at column d % 3 and row d / 3 and is touched at the cell centre: dot 5
            // gives x = 2 * 300 + 150 = 750 and y = 1 * 300 + 150 = 450.
            x = dots[i] % 3 * 300 + 150;
            y = dots[i] / 3 * 300 + 150;
            // The first dot opens the stroke with ACTION_DOWN and each later dot extends it with
            // ACTION_MOVE, all with the same timestamp.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // ACTION_UP at the last point ends the stroke, which is when the screen judges the
        // pattern.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String tips(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String stored(String key) {
        // The key is the setting name followed by the phone number, so stored("Patternlock") reads
        // Patternlock13800138000, the same key the change test writes directly.
        return ACache.get(app).getAsString(key + "13800138000");
    }

    @Test
    public void gestureLockIsCreatedThenTurnedOff() {
        ActivityController<SecurityGestureActivity> gesture = Robolectric.buildActivity(SecurityGestureActivity.class,
                tap(manage, R.id.security_manage_shoushi)).setup();
        View toggle = gesture.get().findViewById(R.id.security_pw_det_loginby);
        // With no stored pattern the toggle starts unselected and the change row is hidden.
        assertFalse(toggle.isSelected());
        assertEquals(View.GONE, gesture.get().findViewById(R.id.security_pw_det_change).getVisibility());

        Intent create = tap(gesture.get(), R.id.security_pw_det_loginby);
        // Turning the toggle on starts PatternlockActivity with the data extra CJPatternlock1,
        // under which it takes a new pattern.
        assertEquals("CJPatternlock1", create.getStringExtra("data"));
        PatternlockActivity lock = Robolectric.buildActivity(PatternlockActivity.class, create).setup().get();
        // A new pattern must be drawn twice, and the value stored is the dot indexes joined, so 0,
        // 1, 2, 5, 8 becomes 01258.
        draw(lock, 0, 1, 2, 5, 8);
        assertEquals("请再次绘制手势密码", tips(lock, R.id.patternlock_tips));
        draw(lock, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("01258", stored("Patternlock"));

        // Resuming the settings screen reads the stored pattern again, so the toggle shows as
        // selected and the change row appears.
        gesture.pause().resume();
        assertTrue(toggle.isSelected());
        assertEquals(View.VISIBLE, gesture.get().findViewById(R.id.security_pw_det_change).getVisibility());
        // Turning the toggle off removes the stored entry, so the lookup returns null rather than
        // an empty string.
        tap(gesture.get(), R.id.security_pw_det_loginby);
        assertFalse(toggle.isSelected());
        assertNull(stored("Patternlock"));
    }

    @Test
    public void gestureMustBeLongAndRepeatedAndChangingChecksTheOldOne() {
        PatternlockActivity lock = Robolectric.buildActivity(PatternlockActivity.class, new Intent(app, PatternlockActivity.class)
                .putExtras(PatternlockActivity.startJump("CJPatternlock1").getBundle())).setup().get();
        // Three dots fall below the four-dot minimum and are rejected with a tip.
        draw(lock, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", tips(lock, R.id.patternlock_tips));
        // Two different four-dot patterns fail the repeat check and store nothing.
        draw(lock, 0, 1, 2, 5);
        draw(lock, 0, 1, 2, 4);
        assertEquals("两次绘制不一致，请重新绘制", tips(lock, R.id.patternlock_tips));
        assertNull(stored("Patternlock"));

        // Storing 01258 first gives the XGPatternlock1 mode an old pattern to ask for.
        ACache.get(app).put("Patternlock13800138000", "01258");
        lock = Robolectric.buildActivity(PatternlockActivity.class, new Intent(app, PatternlockActivity.class)
                .putExtras(PatternlockActivity.startJump("XGPatternlock1").getBundle())).setup().get();
        assertEquals("请绘制原手势密码", tips(lock, R.id.patternlock_tips));
        // The old pattern must match before a new one is taken; after 01258 is accepted, 2468 is
        // drawn twice and replaces it.
        draw(lock, 0, 3, 6, 7);
        assertEquals("手势密码错误，请重新绘制", tips(lock, R.id.patternlock_tips));
        draw(lock, 0, 1, 2, 5, 8);
        draw(lock, 2, 4, 6, 8);
        draw(lock, 2, 4, 6, 8);
        assertTrue(lock.isFinishing());
        assertEquals("2468", stored("Patternlock"));
    }

    /** A device with a secure lock screen and a fingerprint sensor. */
    private ShadowFingerprintManager sensor(boolean enrolled) {
        // A secure lock screen and detected hardware are set up so that the enrolled flag is what
        // the tests vary.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Shadow.extract returns the Robolectric shadow behind the system FingerprintManager,
        // through which the test scripts scan results.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(enrolled);
        return sensor;
    }

    @Test
    public void fingerprintLockIsEnabledByAMatchThenTurnedOff() {
        ShadowFingerprintManager sensor = sensor(true);
        ActivityController<SecurityFingerprintActivity> fingerprint = Robolectric.buildActivity(SecurityFingerprintActivity.class,
                tap(manage, R.id.security_manage_zhiwen)).setup();
        Intent enable = tap(fingerprint.get(), R.id.security_pw_det_loginby);
        assertEquals("FingerprintKey1", enable.getStringExtra("data"));
        FingerprintLockActivity lock = Robolectric.buildActivity(FingerprintLockActivity.class, enable).setup().get();
        // The scan result reaches the screen through the main looper, so the looper is idled
        // before checking that the lock screen finished and stored 1.
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isFinishing());
        assertEquals("1", stored("FingerprintKey"));

        fingerprint.pause().resume();
        View toggle = fingerprint.get().findViewById(R.id.security_pw_det_loginby);
        assertTrue(toggle.isSelected());
        tap(fingerprint.get(), R.id.security_pw_det_loginby);
        assertFalse(toggle.isSelected());
        assertNull(stored("FingerprintKey"));
    }

    @Test
    public void fingerprintNeedsAnEnrolledFingerAndAMatch() {
        ShadowFingerprintManager sensor = sensor(false);
        SecurityFingerprintActivity fingerprint = Robolectric.buildActivity(SecurityFingerprintActivity.class).setup().get();
        // With no enrolled finger the toggle starts no screen and shows a toast instead.
        assertNull(tap(fingerprint, R.id.security_pw_det_loginby));
        assertEquals("您至少需要在系统设置中添加一个指纹", ShadowToast.getTextOfLatestToast());

        sensor.setHasEnrolledFingerprints(true);
        Intent enable = tap(fingerprint, R.id.security_pw_det_loginby);
        FingerprintLockActivity lock = Robolectric.buildActivity(FingerprintLockActivity.class, enable).setup().get();
        // A failed match keeps the lock screen open with a retry tip and stores nothing.
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isFinishing());
        assertEquals("指纹不匹配，请重试", tips(lock, R.id.fingerprint_lock_tips));
        assertNull(stored("FingerprintKey"));
    }

    @Test
    public void aDeviceWithoutAFingerprintSensorSaysSo() {
        // Removing both the fingerprint feature and the fingerprint service makes the screen
        // report an unsupported phone instead of opening the lock.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, false);
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);
        SecurityFingerprintActivity fingerprint = Robolectric.buildActivity(SecurityFingerprintActivity.class).setup().get();
        assertNull(tap(fingerprint, R.id.security_pw_det_loginby));
        assertEquals("您的手机不支持指纹功能", ShadowToast.getTextOfLatestToast());
    }
}
