/*
 * Walks the jobs reached from MainActivity the way a user taps through them, against the fake
 * server of ServerTest. tap finds a view by its text and climbs to the nearest ancestor with a
 * click listener, next waits for the intent an activity started, and open builds the activity that
 * intent names. scan and pick return results with receiveResult, which is how a screen receives
 * the outcome of a scanner or a chooser. Tests seed the server (follows, addresses), drive the
 * screens, and then check what the server stored (follows, orders) or what the screens show; jobs
 * that need an account are tried once before login() and once after.
 */
package com.torririo.address.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.fixedui.bigimage.BigImagePagerActivity;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.ui.home.uiwdgz.ScanResultActivity;
import com.torririo.address.ui.main.LoginActivity;
import com.torririo.address.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs reached from the main screen, walked as the user taps through them (on a screen tall
 * enough to show the whole home grid).
 */
@Config(qualifiers = "h1200dp")
public class MainJobsTest extends ServerTest {
    /**
     * The token the server stores for the followed room; a scan of ROOM_CODE leads to a follow
     * saved under this token, not under the code.
     */
    private static final String ROOM = "LDPH0088U1R302";
    /** The text of the room's QR code. */
    private static final String ROOM_CODE = "YJMP-H-0088-1-302";

    /** Builds the activity an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Intent intent) {
        try {
            // The intent must be explicit, because its component's class name picks the activity
            // class; setup() takes the activity through create, start, resume and visible.
            return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity activity) {
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started intent is seen
        // once; waiting covers starts that happen only after server replies arrive.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void click(View view) {
        view.performClick();
        // Advances the main looper by 600 ms after the click, so work the click queued, including
        // anything delayed up to that long, has run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps the button, tile or row that shows a text. */
    private static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Labels usually carry no listener of their own, so the walk goes up to the row or tile
        // that does; the text must sit inside some clickable ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Opens what a tap on a text starts. */
    private static <A extends Activity> A go(Activity from, String text) {
        tap(from, text);
        return open(next(from));
    }

    /** Scans a code with the screen's scan button (the main screen's, or the toolbar's). */
    private static void scan(Activity activity, String code) {
        View button = activity.findViewById(R.id.main_center_qrcode);
        // Only the main screen has main_center_qrcode; elsewhere findViewById returns null and the
        // third child of the toolbar title view is tapped instead.
        click(button != null ? button : ((ViewGroup) activity.findViewById(R.id.toolbar_title_view)).getChildAt(2));
        // The scanner's intent is answered with RESULT_OK and the code in the "result" extra, as
        // the scanning screen would return it.
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    /** Taps a button that opens a list for a result, picks the first row there and hands the result back. */
    private static void pick(Activity from, int button, int list, int rowButton) {
        click(from.findViewById(button));
        Intent intent = next(from);
        Activity chooser = open(intent);
        // Waits until the adapter reports exactly one item, which can be the empty view before the
        // data arrives.
        RecyclerView rows = rows(chooser, list, 1);
        // Until the list arrives, its one row is the empty view.
        waitUntil(() -> row(rows, 0).findViewById(rowButton) != null);
        click(row(rows, 0).findViewById(rowButton));
        // The chooser's own result intent, set by the row tap, is handed back to the opening
        // screen for the intent that started the chooser.
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Asks the user to log in: a toast, and the login screen. */
    private static void assertLoginAsked(Activity activity) {
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    private void follow(String... tokens) {
        for (String token : tokens) {
            // Each follow belongs to user u1 with a fixed scan time, and its token is the only
            // field that varies between calls.
            JsonObject f = new JsonObject();
            f.addProperty("userId", "u1");
            f.addProperty("token", token);
            f.addProperty("smsj", "2024-06-01 10:00:00");
            server.state.follows.add(f);
        }
    }

    private static MainActivity main() {
        // Builds a new MainActivity each call; tests that go back to the main screen keep one
        // instance in a local variable.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A list of a screen, once it holds a number of rows. */
    private static RecyclerView rows(Activity activity, int list, int count) {
        RecyclerView rows = activity.findViewById(list);
        // Waits for an exact item count, so a list that settles at another count never satisfies
        // the wait.
        waitUntil(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Before
    public void grantCamera() {
        // The camera permission is granted before each test, ahead of any scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void addressDetailFollowedFromAScanListedInMyFollows() {
        login();
        MainActivity main = main();
        // The scan result comes back on the main screen, which then starts the detail screen that
        // open builds.
        scan(main, ROOM_CODE);
        ScanResultActivity detail = open(next(main));
        // The detail list holds six rows once loaded; its second row carries the full room
        // address.
        RecyclerView rows = rows(detail, R.id.scan_result_recyclerview, 6);
        assertEquals("吉林省延吉市河南街道光明街88号1单元302室", texts(rows, R.id.scan_result_item_det).get(1));
        assertEquals("网格员：李红", texts(detail.findViewById(R.id.scan_result_guanjia_recyclerview), R.id.scan_result_gjitem_name).get(0));
        assertEquals("延吉市公安局河南派出所", text(detail.findViewById(R.id.scan_result_pcs_gypcs_tv)));
        assertEquals("社区民警：金成浩", text(detail.findViewById(R.id.scan_result_pcs_sqmj_name)));
        ViewPager images = (ViewPager) ((ViewGroup) detail.findViewById(R.id.scan_result_shijing_banner)).getChildAt(0);
        // The banner's ViewPager creates its pages only when measured, so each check measures it
        // at 1080 by 600 exactly until a page exists.
        waitUntil(() -> {
            images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            return images.getChildCount() > 0;
        });
        click(images.getChildAt(0));
        assertEquals(BigImagePagerActivity.class.getName(), next(detail).getComponent().getClassName());

        tap(detail, "关注地址");
        waitUntil(() -> "取消关注".equals(text(detail.findViewById(R.id.scan_result_aixin_tv))));
        // Following from the scanned code stores the room token ROOM on the server, as the first
        // follow.
        assertEquals(ROOM, server.state.follows.get(0).get("token").getAsString());

        // The follows screen is reached from the same main screen; its single row reopens the
        // room's detail, which already shows the followed state.
        Activity follows = go(main, "我的关注");
        RecyclerView list = rows(follows, R.id.my_follow_recycler_view, 1);
        click(row(list, 0).findViewById(R.id.my_follow_item_det));
        ScanResultActivity again = open(next(follows));
        waitUntil(() -> "取消关注".equals(text(again.findViewById(R.id.scan_result_aixin_tv))));
        tap(again, "取消关注");
        waitUntil(() -> "关注地址".equals(text(again.findViewById(R.id.scan_result_aixin_tv))));
        // Unfollowing from the reopened detail removes the follow on the server, leaving the list
        // empty.
        assertTrue(server.state.follows.isEmpty());
    }

    @Test
    public void policeDeclarationAsksLoginThenTakesAFollowedRoomOrAScannedOne() {
        // No login has happened yet, so the declaration tile only asks for one.
        Activity services = go(main(), "公安服务");
        tap(services, "出租房屋申报");
        assertLoginAsked(services);

        login();
        // Two follows are seeded: one whose token is the first eight characters of ROOM, and ROOM
        // itself.
        follow("LDPH0088", ROOM);
        Activity address = go(services, "出租房屋申报");
        RecyclerView list = rows(address, R.id.ps_address_recycler_view, 2);
        click(row(list, 1).findViewById(R.id.ps_address_item_ll));
        // Of the two rows, the second answers a tap with a dialog asking for a specific room, and
        // no form opens.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请您选择具体房间进行申报！"));
        click(row(list, 0).findViewById(R.id.ps_address_item_ll));
        Activity form = open(next(address));
        assertEquals("吉林省延吉市光明街88号1单元302室", text(form.findViewById(R.id.psdeclare_address)));
        // Choosing the room opens the form and finishes the address screen.
        assertTrue(address.isFinishing());

        // The second declaration reaches the same form by scanning instead, which gives the
        // address with the street area included.
        Activity scanned = go(services, "暂住人口申报");
        scan(scanned, ROOM_CODE);
        form = open(next(scanned));
        assertEquals("暂住人口申报", text(form.findViewById(R.id.psdeclare_title_tips)));
        assertEquals("吉林省延吉市河南街道光明街88号1单元302室", text(form.findViewById(R.id.psdeclare_address)));
    }

    @Test
    public void parcelSentFromCommunityServicesWithAFollowedRoomAsSender() {
        login();
        follow(ROOM);
        JsonObject to = new JsonObject();
        // One stored receiver address for user u1, with id A1, so the receiver chooser has one row
        // to pick.
        for (String[] kv : new String[][]{{"id", "A1"}, {"userId", "u1"}, {"name", "李四"}, {"phone", "13900000001"},
                {"prov", "北京市"}, {"city", "北京市"}, {"county", "东城区"}, {"address", "王府井大街1号"}}) {
            to.addProperty(kv[0], kv[1]);
        }
        server.state.addresses.add(to);
        // The postal screen is kept so later steps can open its order and address lists from it.
        Activity postal = go(go(main(), "社区服务"), "邮政快递");
        Activity ems = go(postal, "我要寄件");
        click(ems.findViewById(R.id.post_ems_post));
        // The add-sender form is opened for a result; its result intent is handed back to the
        // posting screen once it is saved.
        Intent toForm = next(ems);
        Activity form = open(toForm);
        type(form, R.id.add_address_edt_name, "张明");
        type(form, R.id.add_address_edt_phone, "13800138000");
        type(form, R.id.add_address_edt_postcode, "133000");
        // The sender's place comes from the followed-room chooser rather than from typed text.
        pick(form, R.id.select_loca, R.id.follow_address_recycler_view, R.id.follow_address_item_ll);
        click(form.findViewById(R.id.add_address_save));
        shadowOf(ems).receiveResult(toForm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The sender name field shows the value the screen sets after handling the form's result.
        waitUntil(() -> "朴志勇".equals(text(ems.findViewById(R.id.post_ems_name))));
        pick(ems, R.id.post_ems_postend, R.id.postal_address_recycler_view, R.id.postal_address_item_click);
        click(ems.findViewById(R.id.post_ems_time));
        // The time picker opens as a dialog, and its confirm button is found by text in the
        // dialog's views.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(ems, R.id.post_ems_edt_weight, "1");
        click(ems.findViewById(R.id.btn_ok));
        waitUntil(ems::isFinishing);
        JsonObject order = server.state.orders.get(0);
        // The order stores the typed sender name, the picked receiver's name and the emsId the
        // server assigned.
        assertEquals("张明|李四|EMS0433001", order.get("senderName").getAsString() + "|"
                + order.get("receiverName").getAsString() + "|" + order.get("emsId").getAsString());

        // After one order, the postal screen's order list and address list each hold one row.
        rows(go(postal, "我的快递"), R.id.postal_order_recycler_view, 1);
        rows(go(postal, "我的地址"), R.id.postal_address_recycler_view, 1);
    }

    @Test
    public void paymentFromTheHomeShortcutAndFromAllApps() {
        login();
        follow(ROOM);
        MainActivity main = main();
        // The fee tile opens an address chooser first; its single row is the followed room.
        Activity address = go(go(main, "掌上缴费"), "电费");
        assertTrue(shows(address.findViewById(R.id.toolbar_title_view), "选择地址"));
        RecyclerView list = rows(address, R.id.ps_address_recycler_view, 1);
        click(row(list, 0).findViewById(R.id.ps_address_item_ll));
        Activity payment = open(next(address));
        // The payment list has two rows, and the second names the fee that was picked.
        assertEquals("电费", text(row(rows(payment, R.id.life_payment_recycler_view, 2), 1).findViewById(R.id.life_payment_item_name)));

        // From the all-apps screen the fee leads to a scan instead of the address chooser.
        Activity scanned = go(go(main, "全部应用"), "煤气费");
        scan(scanned, ROOM_CODE);
        payment = open(next(scanned));
        assertEquals("煤气费", text(row(rows(payment, R.id.life_payment_recycler_view, 2), 1).findViewById(R.id.life_payment_item_name)));
    }

    @Test
    public void governmentSitesOpenAndAllAppsPaymentAsksLoginFirst() {
        MainActivity main = main();
        Activity government = go(main, "政务服务");
        tap(government, "延边州医保局");
        Intent page = next(government);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page's title extra carries the tapped item's text.
        assertEquals("延边州医保局", page.getStringExtra(AppConstant.INTENT_WEBVIEWTITLE));
        tap(government, "医保查询");
        assertEquals("该功能暂未开放，敬请期待！", ShadowToast.getTextOfLatestToast());

        Activity all = go(main, "全部应用");
        tap(all, "水费");
        assertLoginAsked(all);
    }

    @Test
    public void readingAMessageLowersTheMainScreenBadge() {
        login();
        MainActivity main = main();
        TextView badge = main.findViewById(R.id.main_message_num);
        // The badge shows 6 unread once the main screen has loaded the messages.
        waitUntil(() -> "6".equals(badge.getText().toString()));
        click(main.findViewById(R.id.main_tab_msgpage));
        RecyclerView list = rows(main, R.id.message_recyclerview, 3);
        click(row(list, 0).findViewById(R.id.message_item_ll));
        // Building the message screen for the first row is what lowers the badge from 6 to 5.
        open(next(main));
        waitUntil(() -> "5".equals(badge.getText().toString()));
    }
}
