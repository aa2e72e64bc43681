/*
 * Robolectric tests of the fee payment flow for one room: listing its fee types, binding an
 * account number, binding an institution and handing the bill to a payment app. logIn signs in
 * before each test, and account records are written and read in server state under the key
 * userId/ROOM/paytype, the same key the screens go through. Each next screen is built from the
 * intent the previous one queued, via next, and waits use waitUntil because server replies arrive
 * asynchronously.
 */
package com.torririo.address.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uizsjf.BindInstitutionsActivity;
import com.torririo.address.ui.home.uizsjf.BindLifeAccountActivity;
import com.torririo.address.ui.home.uizsjf.LifePaymentActivity;
import com.veni.tools.widget.ClearableEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LifePaymentTest extends ServerTest {
    private static final String ROOM = "LDPH0088U1R101";
    /**
     * Set by logIn before each test; it is the first part of every account key.
     */
    private String userId;

    @Before
    public void logIn() {
        userId = login().userId;
    }

    /** An account of the room as the server holds it after a binding. */
    private void bind(String paytype, String userno, String alipayInstid, String weixinInstid) {
        JsonObject a = new JsonObject();
        a.addProperty("paytype", paytype);
        a.addProperty("userno", userno);
        a.addProperty("bindtime", "2024-06-01 10:00:00");
        a.addProperty("alipayInstid", alipayInstid);
        a.addProperty("weixinInstid", weixinInstid);
        // The key is user/room/paytype, for example <userId>/LDPH0088U1R101/2, so account with the
        // same paytype finds it; paytype "2" is the fee shown in row 2 of the full list.
        server.state.lifeAccounts.put(userId + "/" + ROOM + "/" + paytype, a);
    }

    private JsonObject account(String paytype) {
        return server.state.lifeAccounts.get(userId + "/" + ROOM + "/" + paytype);
    }

    /** LifePaymentActivity opened with the followed room, as PSAddressActivity opens it. */
    private LifePaymentActivity open(String dataType, int rows) {
        MyFollowEntity.Item room = new MyFollowEntity.Item();
        room.setToken(ROOM);
        room.setSmlx("3");
        room.setMlph("吉林省延吉市光明街88号1单元101室");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifePaymentActivity.class)
                .putExtras(LifePaymentActivity.startJump(room, dataType).getBundle());
        LifePaymentActivity activity = Robolectric.buildActivity(LifePaymentActivity.class, intent).setup().get();
        RecyclerView list = list(activity);
        // The adapter holds one header row for the address plus one row per fee, so it waits for
        // rows + 1 items; all seven fees give 8.
        waitUntil(() -> list.getAdapter().getItemCount() == rows + 1);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.life_payment_recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts the activity the screen asked for, from the intent it built. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the tap started a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the account number of row 1 and then a channel in the sheet that opens. */
    private static void pay(LifePaymentActivity activity, int channel) {
        // Lets 600 ms of looper time pass before tapping, as the other click helpers do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        row(list(activity), 1).findViewById(R.id.life_payment_item_action).performClick();
        // channel is a view id inside the latest dialog, the channel sheet the tap opened.
        ShadowDialog.getLatestDialog().findViewById(channel).performClick();
    }

    @Test
    public void listsEveryFeeTypeOfTheAddressFilteredByTheChosenOne() {
        bind("2", "D100", "", "");
        // An empty dataType lists all seven fee types; "3" below lists only the third.
        LifePaymentActivity all = open("", 7);
        RecyclerView list = list(all);
        assertEquals("吉林省延吉市光明街88号1单元101室", text(row(list, 0), R.id.life_payment_head_address));
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            names.add(text(row(list, i), R.id.life_payment_item_name));
        }
        assertEquals(Arrays.asList("水费", "电费", "煤气费", "供热费", "物业费", "宽带缴费", "有线电视费"), names);
        // Row 1 has no bound account, so it offers binding and hides its action; row 2, bound to
        // D100 above, shows the number and hides its arrow.
        assertTrue(shows(row(list, 1), "绑定户号"));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.life_payment_item_action_ll).getVisibility());
        assertTrue(shows(row(list, 2), "已绑定") && shows(row(list, 2), "D100"));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.life_payment_item_right_back).getVisibility());

        LifePaymentActivity gas = open("3", 1);
        assertEquals("煤气费", text(row(list(gas), 1), R.id.life_payment_item_name));
    }

    @Test
    public void bindsAnAccountNumberAndTheListShowsIt() {
        LifePaymentActivity payment = open("3", 1);
        // Tapping the type of an unbound row opens the binding screen for this room.
        row(list(payment), 1).findViewById(R.id.life_payment_item_type).performClick();
        BindLifeAccountActivity bind = next(payment, BindLifeAccountActivity.class);
        assertEquals("吉林省延吉市光明街88号1单元101室", ((TextView) bind.findViewById(R.id.bind_lp_address)).getText().toString());

        // An empty number is refused before any request.
        bind.findViewById(R.id.bind_lp_bangding).performClick();
        assertEquals("请输入用户编号", ShadowToast.getTextOfLatestToast());
        assertNull(account("3"));

        ((ClearableEditText) bind.findViewById(R.id.bind_lp_yhbh)).setText("M200");
        // 600 ms of looper time pass before the second tap on the bind button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        bind.findViewById(R.id.bind_lp_bangding).performClick();
        // Success is shown as a dialog; every dialog shown so far is searched for one still
        // showing the success text.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && shows(d.getWindow().getDecorView(), "绑定成功，请返回缴费页面进行缴费")));
        assertEquals("M200", account("3").get("userno").getAsString());
        // The payment list reloads on LIFE_PAYMENT_REFRESH.
        waitUntil(() -> shows(row(list(payment), 1), "M200"));
        assertTrue(shows(row(list(payment), 1), "已绑定"));
    }

    @Test
    public void paysAfterBindingAnInstitutionAndRefusesWeChat() {
        bind("2", "D100", "", "");
        // The payment app package is registered so its installed check passes; the last test
        // leaves it out and expects a toast instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay());
        LifePaymentActivity payment = open("2", 1);

        // No institution bound yet: the institutions of this fee type and channel are offered.
        pay(payment, R.id.life_payment_share_zfb);
        // The institution lookup is asynchronous, so the test waits for a screen to be started
        // before reading it.
        waitUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        BindInstitutionsActivity institutions = next(payment, BindInstitutionsActivity.class);
        RecyclerView names = institutions.findViewById(R.id.bind_institutions_recycler_view);
        waitUntil(() -> names.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("国网延边供电公司"), texts(names, R.id.bind_instid_item_name));
        row(names, 0).findViewById(R.id.bind_instid_item_ll).performClick();
        // Choosing the row stores its id on the server as the account's alipayInstid.
        waitUntil(() -> "YBGD001".equals(account("2").get("alipayInstid").getAsString()));

        // Now the bill goes to Alipay by its link.
        pay(payment, R.id.life_payment_share_zfb);
        waitUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent alipay = shadowOf(payment).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        // The encoded URL carries billKey D100, the bound number, and instId YBGD001, the
        // institution just bound.
        assertEquals("alipays://platformapi/startapp?appId=20000193&url=%2Fwww%2FeBill.htm%3Freferer%3DGOPAY"
                + "%26billKey%3DD100%26instId%3DYBGD001%26subBizType%3DELECTRIC", alipay.getDataString());

        // With a WeChat institution bound, WeChat still does not pay.
        account("2").addProperty("weixinInstid", "YBGD001W");
        pay(payment, R.id.life_payment_share_wx);
        waitUntil(() -> "该渠道暂不支持缴费！".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started: that channel only shows the toast.
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void withoutAlipayTheBillStaysAndTheUserIsTold() {
        // The institution is already bound but the payment app package is not registered, so the
        // installed check fails.
        bind("2", "D100", "YBGD001", "");
        LifePaymentActivity payment = open("2", 1);
        pay(payment, R.id.life_payment_share_zfb);
        waitUntil(() -> "请先安装支付宝app！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    /**
     * Package info for the payment app, with only the package name set.
     */
    private static PackageInfo alipay() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        return info;
    }
}
