/*
 * Follows the app's entry flows end to end. These cover the welcome agreement, the first-start
 * guide and advert, location permission, registration and password login, the main screen's tabs
 * and logout, QR scanning, and binding a phone to a WeChat identity. Each screen is built from the
 * intent the previous one started, so the chain mirrors what the system would launch. Location
 * comes from LocationToolsTest.locate together with the CityGeocoder shadow configured on the
 * class. Captchas, SMS codes, users and sessions are read from the stub server's state.
 */
package com.torririo.address.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.fixedui.zxing.android.CaptureActivity;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.LocationToolsTest;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.home.uiwdgz.ScanResultActivity;
import com.torririo.address.ui.personal.entity.WxUserInfo;
import com.veni.tools.util.ACache;
import com.veni.tools.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CityGeocoder shadow replaces geocoding for every test here. That is how the main title can
 * read 长春市 after grantLocation.
 */
@Config(shadows = LocationToolsTest.CityGeocoder.class)
public class MainFlowTest extends ServerTest {

    /** Builds the activity an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Intent intent) {
        try {
            // The class is looked up from the intent's component name, so one helper opens any
            // screen. A missing class fails the test with an AssertionError.
            return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity activity) {
        // A one-element array lets the lambda keep the intent it sees. getNextStartedActivity
        // removes the intent it returns, so the first non-null one must be held.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void click(View view) {
        // Idling 600 ms after the tap lets work the tap posted with up to that delay run before
        // the next assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void grantLocation() {
        // The geocoder shadow resolves this fixed position to the city the main screen's title is
        // checked against.
        LocationToolsTest.locate(43.8868, 125.3245);
    }

    @Test
    public void firstStartAgreesThenGuideThenMainAndLaterTheAdvert() {
        grantLocation();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // On a first start the agreement dialog opens, and commit accepts it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        Intent guide = next(welcome);
        assertEquals(FirstStartActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        FirstStartActivity first = open(guide);
        click(first.findViewById(R.id.tv_guide_skip));
        assertEquals(MainActivity.class.getName(), next(first).getComponent().getClassName());
        // Skipping the guide stores FIRST_TIME as 1 in ACache. The second start below then shows
        // no dialog and goes to the advert.
        assertEquals("1", ACache.get(first).getAsString(AppConstant.FIRST_TIME));

        // The next start asks nothing and shows the advert, whose skip opens the main screen.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ADBannerActivity advert = open(next(again));
        click(advert.findViewById(R.id.ad_banner_tv_rl));
        assertEquals(MainActivity.class.getName(), next(advert).getComponent().getClassName());
    }

    @Test
    public void deniedLocationStillLeavesTheWelcomeScreen() {
        // Storing the agreement as true skips the dialog, so the welcome screen goes straight to
        // the permission request.
        AppTools.saveAgreeCode(RuntimeEnvironment.getApplication(), "true");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(() -> shadowOf(welcome).getLastRequestedPermission() != null);
        // Drains any intent already started, so next(welcome) below returns only one started after
        // the denial.
        shadowOf(welcome).getNextStartedActivity();
        // Both results are denials; the array holds two entries, one for each requested
        // permission.
        welcome.onRequestPermissionsResult(1, shadowOf(welcome).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(FirstStartActivity.class.getName(), next(welcome).getComponent().getClassName());
    }

    @Test
    public void leavingTheAdvertEarlyOpensNothingLater() {
        ActivityController<ADBannerActivity> advert = Robolectric.buildActivity(ADBannerActivity.class).setup();
        advert.pause().stop().destroy();
        // Waiting six seconds of main-looper time after destroy confirms that the destroyed advert
        // has no pending start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(advert.get()).getNextStartedActivity());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(welcome.isFinishing());
        // Declining leaves no agreement stored.
        assertEquals(null, AppTools.getAgreeCode());
    }

    @Test
    public void registersThenLogsInWithTheNewAccount() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // The wait ends once a non-empty session string has been stored.
        waitUntil(() -> !((String) SPUtils.get(regist, "session", "")).isEmpty());
        // Takes the text between the first = and the first ;, so JSESSIONID=abc; Path=/ gives abc.
        // The stub server files the captcha under that key.
        String session = ((String) SPUtils.get(regist, "session", "")).split(";")[0].split("=")[1];
        type(regist, R.id.regist_edt_phone, "13900001111");
        type(regist, R.id.regist_verifycode_et, server.state.captchas.get(session));
        click(regist.findViewById(R.id.regist_checkbox));
        click(regist.findViewById(R.id.regist_btn_next));
        RegistPwActivity setPassword = open(next(regist));

        click(setPassword.findViewById(R.id.regist_pw_getyzm));
        // The code button disables itself once a code is sent, which marks the point when smsCode
        // has a value to read.
        waitUntil(() -> !setPassword.findViewById(R.id.regist_pw_getyzm).isEnabled());
        type(setPassword, R.id.regist_pw_edt_messageCode, server.state.smsCode("13900001111"));
        type(setPassword, R.id.regist_pw_password_et, "Secret123");
        click(setPassword.findViewById(R.id.regist_pw_btn_sure));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜!账号以成功注册"));
        // user returns non-null only after the server has created the account.
        assertTrue(server.state.user("13900001111") != null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_edt_phone, "13900001111");
        type(login, R.id.login_edt_password, "wrong-pass");
        click(login.findViewById(R.id.login_btn_login));
        // A wrong password yields the server's message and leaves the app logged out.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppTools.isLogin(login));

        type(login, R.id.login_edt_password, "Secret123");
        click(login.findViewById(R.id.login_btn_login));
        waitUntil(login::isFinishing);
        String token = AppTools.getToken();
        // The saved token is a key in the server's sessions map, and its value is the new user's
        // id.
        assertEquals(server.state.user("13900001111").userId, server.state.sessions.get(token));
        assertTrue(AppTools.isLogin(login));
        // The password travels in the request bodies, not in the request lines a server logs.
        assertFalse(server.requests.toString().contains("Secret123"));
    }

    @Test
    public void mainScreenSwitchesTabsShowsBadgeAndLogsOut() {
        State.User user = login();
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.main_message_num);
        // The unread badge appears once messages load, showing a count other than 0.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertFalse("0".equals(badge.getText().toString()));
        // home_banner is looked up while the home tab shows, so isShown later tells whether that
        // tab is hidden.
        View home = main.findViewById(R.id.home_banner);
        waitUntil(() -> shows(main.findViewById(R.id.toolbar_title_view), "长春市"));

        click(main.findViewById(R.id.main_tab_actionpage));
        assertTrue(main.findViewById(R.id.main_tab_actionpage).isSelected());
        assertFalse(home.isShown());
        click(main.findViewById(R.id.main_tab_msgpage));
        assertTrue(main.findViewById(R.id.main_tab_msgpage).isSelected());
        click(main.findViewById(R.id.main_tab_personalpage));
        // The personal tab's views exist only after the tab is first shown, so the wait checks for
        // null before reading the name.
        waitUntil(() -> main.findViewById(R.id.personal_name) != null
                && user.name.equals(((TextView) main.findViewById(R.id.personal_name)).getText().toString()));

        click(main.findViewById(R.id.personal_exit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(findText(dialog.getWindow().getDecorView(), "退出"));
        assertFalse(AppTools.isLogin(main));
        // Logging out returns to the home tab, hides the badge and removes the personal views, so
        // personal_name is no longer found.
        assertTrue(main.findViewById(R.id.main_tab_homepage).isSelected());
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(null, main.findViewById(R.id.personal_name));
    }

    @Test
    public void scanFromTheMainScreenOpensTheAddress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_center_qrcode));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The parts 0088, 1 and 302 of the scanned text reappear in the token as 0088, U1 and
        // R302. dqm is passed along as a separate extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "YJMP-H-0088-1-302"));
        Intent detail = next(main);
        assertEquals(ScanResultActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("LDPH0088U1R302", detail.getStringExtra("token"));
        assertEquals("222401", detail.getStringExtra("dqm"));
    }

    @Test
    public void bindingAPhoneToAWeChatIdentityLogsIn() {
        WxUserInfo info = new WxUserInfo();
        info.setOpenid("wx-open-1");
        info.setNickname("微信用户");
        info.setHeadimgurl("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtras(BindPhoneActivity.startJump(info).getBundle());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(bind, R.id.bind_phone_edt_phone, "13800138000");
        type(bind, R.id.bind_phone_edt_password, "Demo1234");
        click(bind.findViewById(R.id.bind_phone_getyzm));
        waitUntil(() -> !bind.findViewById(R.id.bind_phone_getyzm).isEnabled());
        type(bind, R.id.bind_phone_edt_messageCode, server.state.smsCode("13800138000"));
        click(bind.findViewById(R.id.bind_phone_btn_bind));
        assertEquals(MainActivity.class.getName(), next(bind).getComponent().getClassName());
        assertTrue(AppTools.isLogin(bind));
        // Binding attaches the openid to the account for that phone.
        assertEquals("wx-open-1", server.state.user("13800138000").openId);
    }
}
