/*
 * Drives the personal-centre screens under Robolectric against the stub server that ServerTest
 * provides, checking both what each screen shows and what the server state holds afterwards. Each
 * test logs in through the base class, builds an activity, clicks views by id and follows each
 * started intent with next(), which checks the target class before building it. Asynchronous work
 * is awaited with the inherited waitUntil on a toast, a text or isFinishing, and idle() advances
 * the main looper between clicks on the same screen. The fill() and captcha() helpers read the SMS
 * code and the captcha straight from server.state rather than from the UI.
 */
package com.torririo.address.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.personal.uinamecertify.NameCertifyActivity;
import com.torririo.address.ui.personal.uinamecertify.NameCertifyDetActivity;
import com.torririo.address.ui.personal.uinamecertify.NameCertifyStatusActivity;
import com.torririo.address.ui.personal.uipassword.PasswordChangeActivity;
import com.torririo.address.ui.personal.uipassword.PasswordManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTest extends ServerTest {

    /** Starts the screen the activity just asked for. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Robolectric hands out each recorded start only once, so a second call sees the next one;
        // if the screen started nothing the intent is null and the next line fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the same intent passes its extras to the new screen, and setup() takes it
        // through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper clock by 600 ms so that posted and delayed tasks due in that
        // window run; the tests call it between two clicks on the same screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void changesPasswordAndShowsSuccessPage() {
        // login() returns the server-side user record, and its password field shows whether the
        // server accepted a change.
        State.User u = login();
        PasswordManageActivity manage = Robolectric.buildActivity(PasswordManageActivity.class).setup().get();
        manage.findViewById(R.id.password_manage_loginpw).performClick();
        PasswordChangeActivity change = next(manage, PasswordChangeActivity.class);

        type(change, R.id.change_pw_old, "Wrong1234");
        type(change, R.id.change_pw_new, "NewPass99");
        type(change, R.id.change_pw_again, "NewPass99");
        change.findViewById(R.id.change_pw_next).performClick();
        // A wrong old password must be rejected by the server with this toast, leaving the stored
        // password at Demo1234.
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Demo1234", u.password);

        type(change, R.id.change_pw_old, "Demo1234");
        // An empty confirmation field makes the screen refuse with the newloginpwagain_tips
        // string; the assert follows the click without waiting, so this check happens before any
        // server call.
        type(change, R.id.change_pw_again, "");
        idle();
        change.findViewById(R.id.change_pw_next).performClick();
        assertEquals(change.getString(R.string.newloginpwagain_tips), ShadowToast.getTextOfLatestToast());
        type(change, R.id.change_pw_again, "NewPass99");
        idle();
        change.findViewById(R.id.change_pw_next).performClick();
        // Success finishes the change screen and opens the success page, whose title and message
        // are checked below; its confirm button finishes it.
        waitUntil(change::isFinishing);
        assertEquals("NewPass99", u.password);
        SucessTipsActivity tips = next(change, SucessTipsActivity.class);
        assertTrue(shows(tips.getWindow().getDecorView(), "修改登录密码"));
        assertEquals("密码修改成功", text(tips, R.id.sucess_tips_content));
        tips.findViewById(R.id.sucess_tips_sure).performClick();
        assertTrue(tips.isFinishing());
    }

    /**
     * Asks for the SMS code, picks both ID card photos through the picker and fills the form with
     * the code sent, or with wrongCode.
     */
    private void fill(NameCertifyActivity form, String wrongCode) throws IOException {
        // Camera and storage permissions are granted up front, so the photo buttons start the
        // picker, as the assert below expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.name_certify_getyzm).performClick();
        // The code has to be requested and acknowledged first, because the correct value is then
        // read from the server state for this phone number.
        waitUntil(() -> "校验码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Front and back photos go through the same flow: click, capture the GET_CONTENT request,
        // write a small file in the cache dir and return its file Uri as an OK result.
        for (int id : new int[]{R.id.name_certify_idcardzm, R.id.name_certify_idcardfm}) {
            idle();
            form.findViewById(id).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            File photo = new File(form.getCacheDir(), "idcard" + id + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        type(form, R.id.name_certify_name_et, "张明");
        type(form, R.id.name_certify_idcard_et, "222401199001011230");
        // A null wrongCode asks for the valid code the stub server issued to 13800138000.
        type(form, R.id.name_certify_yzm_et, wrongCode != null ? wrongCode : server.state.smsCode("13800138000"));
        idle();
    }

    @Test
    public void certifiesRealNameThroughStatusFormAndDetail() throws IOException {
        login();
        ActivityController<NameCertifyStatusActivity> controller = Robolectric.buildActivity(NameCertifyStatusActivity.class).setup();
        NameCertifyStatusActivity status = controller.get();
        // An uncertified user gets this toast, and the status row offers the 立即认证 action.
        waitUntil(() -> "您尚未进行实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即认证", text(status, R.id.name_certify_status_sfzrz_status));
        status.findViewById(R.id.name_certify_status_sfzrz).performClick();
        NameCertifyActivity form = next(status, NameCertifyActivity.class);
        // The form shows the logged-in user's phone, the same number fill() looks up the SMS code
        // for.
        assertEquals("13800138000", text(form, R.id.name_certify_phone));

        fill(form, null);
        form.findViewById(R.id.name_certify_submitcertify).performClick();
        waitUntil(form::isFinishing);
        SucessTipsActivity tips = next(form, SucessTipsActivity.class);
        assertTrue(text(tips, R.id.sucess_tips_content).startsWith("资料已提交，请耐心等待审核"));
        // The server records the submission as identityStatus 0, while a user who never submitted
        // keeps the empty string.
        assertEquals("0", server.state.user("13800138000").identityStatus);

        // Pausing and resuming the status screen reruns its onResume, and the wait below expects
        // the label to turn to 认证中 from the new server state.
        controller.pause().resume();
        waitUntil(() -> "认证中".equals(text(status, R.id.name_certify_status_sfzrz_status)));
        idle();
        status.findViewById(R.id.name_certify_status_sfzrz).performClick();
        NameCertifyDetActivity det = next(status, NameCertifyDetActivity.class);
        assertEquals("张明", text(det, R.id.namecertify_det_zsxm));
        // The ID number is masked: of the 18 digits 222401199001011230 the first four and the last
        // four stay and the middle ten become asterisks.
        assertEquals("2224**********1230", text(det, R.id.namecertify_det_sfzh));
        // While the review is pending, the detail page shows namecertify_det_sfzrz and hides
        // namecertify_det_cxrz.
        assertEquals(View.VISIBLE, det.findViewById(R.id.namecertify_det_sfzrz).getVisibility());
        assertEquals(View.GONE, det.findViewById(R.id.namecertify_det_cxrz).getVisibility());
    }

    @Test
    public void wrongSmsCodeLeavesUserUncertified() throws IOException {
        login();
        // The form is opened directly, without the status screen, because only the submission is
        // under test.
        NameCertifyActivity form = Robolectric.buildActivity(NameCertifyActivity.class).setup().get();
        fill(form, "000000");
        form.findViewById(R.id.name_certify_submitcertify).performClick();
        waitUntil(() -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals("", server.state.user("13800138000").identityStatus);
    }

    @Test
    public void showsMyQrCodeAndAvatar() {
        login();
        MyQRCodeActivity activity = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.my_qrcode_codeiv);
        ImageView head = activity.findViewById(R.id.my_qrcode_headiv);
        // Both images load asynchronously, so the test waits until each ImageView has a drawable.
        waitUntil(() -> code.getDrawable() != null && head.getDrawable() != null);
    }

    /** The captcha the server drew for the session the app keeps. */
    private String captcha() {
        // Waits for exactly one stored captcha, so that taking the first value of the map gives
        // the one for this screen.
        waitUntil(() -> server.state.captchas.size() == 1);
        return server.state.captchas.values().iterator().next();
    }

    @Test
    public void storesFeedbackCheckedByCaptcha() {
        State.User u = login();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.feedback_verifycode_view);
        waitUntil(() -> image.getDrawable() != null);
        assertEquals("13800138000", text(activity, R.id.feedback_phone_et));
        type(activity, R.id.feedback_substance_et, "APP 扫码有时很慢");

        // Prefixing x makes the answer wrong but not empty, so the server's captcha check rejects
        // it and no feedback is stored.
        type(activity, R.id.feedback_verifycode_et, "x" + captcha());
        activity.findViewById(R.id.feedback_verifycode_submit).performClick();
        waitUntil(() -> "图形校验码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.feedback.isEmpty());

        // Reads the captcha from the server state again rather than reusing the earlier value.
        type(activity, R.id.feedback_verifycode_et, captcha());
        idle();
        activity.findViewById(R.id.feedback_verifycode_submit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored entry keeps the typed content and the id of the logged-in user.
        JsonObject stored = server.state.feedback.get(0);
        assertEquals("APP 扫码有时很慢", stored.get("content").getAsString());
        assertEquals(u.userId, stored.get("userId").getAsString());
    }

    @Test
    public void showsAgreementsAboutAndVersionHistory() {
        // Agreements, About and the version history are opened without calling login().
        AgareementManageActivity manage = Robolectric.buildActivity(AgareementManageActivity.class).setup().get();
        manage.findViewById(R.id.agareement_manage_yszc).performClick();
        AgareementDetActivity det = next(manage, AgareementDetActivity.class);
        waitUntil(() -> text(det, R.id.agareement_det_content).startsWith("我们仅为提供服务收集必要的信息"));
        assertTrue(shows(det.getWindow().getDecorView(), "隐私政策"));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(shows(about.getWindow().getDecorView(), "城市e码通"));

        VersionIntrActivity versions = Robolectric.buildActivity(VersionIntrActivity.class).setup().get();
        RecyclerView list = versions.findViewById(R.id.version_intr_recycler_view);
        // The list fills asynchronously; the items come newest first, and the third, V1.0.0, has
        // the description checked below after trimming.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("V1.2.0", "V1.1.0", "V1.0.0"), texts(list, R.id.version_intr_item_version));
        assertEquals("首个版本发布", texts(list, R.id.version_intr_item_desc).get(2).trim());
    }

    @Test
    public void showsWeChatBindingAndUnbinds() {
        State.User u = login();
        // Setting openId and nickName on the server record before the screen opens makes it load
        // as bound, with the nickname shown in the status.
        u.openId = "wx-open-1";
        u.nickName = "小明";
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        waitUntil(() -> "已绑定（小明）".equals(text(activity, R.id.bind_account_wx_status)));
        assertEquals("解除绑定", text(activity, R.id.bind_account_wx_action));

        // Unbinding clears openId on the server to an empty string and turns the action back to
        // 绑定.
        activity.findViewById(R.id.bind_account_wx_action).performClick();
        waitUntil(() -> "未绑定".equals(text(activity, R.id.bind_account_wx_status)));
        assertEquals("", u.openId);
        assertEquals("绑定", text(activity, R.id.bind_account_wx_action));

        // Binding goes through the WeChat app, which this device does not have.
        idle();
        activity.findViewById(R.id.bind_account_wx_action).performClick();
        assertEquals("未安装微信！", ShadowToast.getTextOfLatestToast());
        // The failed bind leaves openId empty.
        assertFalse(u.openId.length() > 0);
    }
}
