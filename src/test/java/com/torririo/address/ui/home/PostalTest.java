/*
 * Exercises the postal features as a logged-in user: the address book, the parcel order form, and
 * the order list with cancel and send-again. Helpers drive the UI by view id, advance the main
 * looper so posted work runs, and answer picker dialogs by walking their view tree. Child screens
 * are built from the intent the parent just started. Their result is handed back with
 * receiveResult, so each parent sees what a real return would deliver. Assertions check both the
 * screens and the stub server's addresses, follows and orders lists.
 */
package com.torririo.address.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.home.uisqfw.AddAddressActivity;
import com.torririo.address.ui.home.uisqfw.FollowAddressActivity;
import com.torririo.address.ui.home.uisqfw.PostEmsActivity;
import com.torririo.address.ui.home.uisqfw.PostEmsStatusActivity;
import com.torririo.address.ui.home.uisqfw.PostalAddressActivity;
import com.torririo.address.ui.home.uisqfw.PostalOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostalTest extends ServerTest {

    @Before
    public void logIn() {
        // Every test here needs a session, so login runs before each one.
        login();
    }

    private static void click(Activity activity, int id) {
        // Advancing the clock 600 ms before each tap keeps consecutive taps at least that far
        // apart on the simulated clock. Idling afterwards runs whatever the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every view of a class in a tree. */
    private static <T extends View> List<T> all(View view, Class<T> cls, List<T> out) {
        // This is a pre-order depth-first walk: a node is checked before its children. Matches are
        // appended to the shared out list, which is also returned.
        if (cls.isInstance(view)) {
            out.add(cls.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), cls, out);
            }
        }
        return out;
    }

    /** Waits for a picker dialog, turns its last wheel to an index (if given) and taps "确定". */
    private static void pick(Integer lastWheel) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = all(root, NumberPicker.class, new ArrayList<>());
        if (lastWheel != null) {
            // Only the last wheel moves and earlier wheels keep their values. So pick(1) on the
            // region picker changes the county but not the province or city.
            wheels.get(wheels.size() - 1).setValue(lastWheel);
        }
        // Every TextView reading 确定 is clicked, not only the first one found.
        for (TextView v : all(root, TextView.class, new ArrayList<>())) {
            if ("确定".equals(v.getText().toString())) {
                v.performClick();
            }
        }
        // Resetting clears the latest dialog, so the next pick waits for a new picker instead of
        // finding this one again.
        ShadowDialog.reset();
    }

    private JsonObject address(String name, String prov, String city, String county, String detail) {
        JsonObject a = new JsonObject();
        // The id is derived from the name, so 李四 gives A李四. phone and mobile share one number.
        a.addProperty("id", "A" + name);
        a.addProperty("userId", "u1");
        for (String[] kv : new String[][]{{"name", name}, {"phone", "13900000001"}, {"mobile", "13900000001"},
                {"postCode", "100010"}, {"prov", prov}, {"provCode", ""}, {"city", city}, {"cityCode", ""},
                {"county", county}, {"countyCode", ""}, {"address", detail}}) {
            a.addProperty(kv[0], kv[1]);
        }
        return a;
    }

    @Test
    public void addsEditsAndDeletesAddresses() {
        ActivityController<PostalAddressActivity> book = Robolectric.buildActivity(PostalAddressActivity.class).setup();
        RecyclerView list = book.get().findViewById(R.id.postal_address_recycler_view);
        click(book.get(), R.id.postal_address_add);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(book.get()).getNextStartedActivity()).setup().get();
        type(add, R.id.add_address_edt_name, "王芳");
        type(add, R.id.add_address_edt_phone, "13900000002");
        type(add, R.id.add_address_edt_postcode, "100010");
        click(add, R.id.select_loca);
        // With no wheel moved, the first region is taken. The field shows province, city and
        // county joined: 北京市北京市东城区.
        pick(null); // the wheels open at the first region
        assertEquals("北京市北京市东城区", text(add, R.id.add_address_city));
        type(add, R.id.add_address_edt_address, "王府井大街1号");
        click(add, R.id.add_address_save);
        waitUntil(add::isFinishing);
        // saved is the object held in server state. The later county check reads this same
        // reference, so it passes only if the edit updates the stored object in place.
        JsonObject saved = server.state.addresses.get(0);
        assertEquals("110101", saved.get("countyCode").getAsString());

        // The list reaches one row only after this pause-resume cycle, which is when the book
        // reloads.
        book.pause().resume();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The row line is the name, four spaces, then the phone.
        assertEquals("王芳    13900000002", texts(list, R.id.postal_address_item_address).get(0));

        row(list, 0).findViewById(R.id.postal_address_item_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(book.get()).getNextStartedActivity()).setup().get();
        assertEquals("王府井大街1号", text(edit, R.id.add_address_edt_address));
        click(edit, R.id.select_loca);
        pick(1); // same province and city, second county
        click(edit, R.id.add_address_save);
        waitUntil(edit::isFinishing);
        // The edit updates the address instead of adding one, so exactly one remains.
        assertEquals(1, server.state.addresses.size());
        assertEquals("西城区", saved.get("county").getAsString());

        book.pause().resume();
        waitUntil(() -> texts(list, R.id.postal_address_item_address_det).equals(Arrays.asList("北京市北京市西城区王府井大街1号")));
        // The delete tap below bypasses click, so the clock is advanced here by the same 600 ms
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        row(list, 0).findViewById(R.id.postal_address_item_delete).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.addresses.isEmpty());
    }

    @Test
    public void sendsParcelFromFollowedRoomToAddressBook() {
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", "u1");
        // This token ties the user to a followed room, whose address later fills the sender form.
        follow.addProperty("token", "LDPH0088U1R101");
        follow.addProperty("smsj", "2024-06-01 10:00:00");
        server.state.follows.add(follow);
        // A receiver city without "省" in its address line.
        server.state.addresses.add(address("李四", "北京市", "北京市", "东城区", "王府井大街1号"));

        PostEmsActivity ems = Robolectric.buildActivity(PostEmsActivity.class).setup().get();
        // Sender: the form, filled from a followed room.
        click(ems, R.id.post_ems_post);
        Intent toForm = shadowOf(ems).getNextStartedActivity();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, toForm).setup().get();
        type(form, R.id.add_address_edt_name, "张明");
        type(form, R.id.add_address_edt_phone, "13800138000");
        type(form, R.id.add_address_edt_postcode, "133000");
        click(form, R.id.select_loca);
        // When the form is opened from the order screen, select_loca starts the followed-room list
        // instead of the region picker the address book uses.
        Intent toFollow = shadowOf(form).getNextStartedActivity();
        FollowAddressActivity rooms = Robolectric.buildActivity(FollowAddressActivity.class, toFollow).setup().get();
        RecyclerView roomList = rooms.findViewById(R.id.follow_address_recycler_view);
        waitUntil(() -> roomList.getAdapter().getItemCount() == 1 && row(roomList, 0).findViewById(R.id.follow_address_item_ll) != null);
        row(roomList, 0).findViewById(R.id.follow_address_item_ll).performClick();
        // The room's result intent is fed back to the form as its activity result, which fills the
        // address line.
        shadowOf(form).receiveResult(toFollow, Activity.RESULT_OK, shadowOf(rooms).getResultIntent());
        assertEquals("吉林省延吉市光明街88号1单元101室", text(form, R.id.add_address_edt_address));
        click(form, R.id.add_address_save);
        // The form's save result becomes the order's sender. Once the server replies, the order
        // screen shows 朴志勇 in post_ems_name.
        shadowOf(ems).receiveResult(toForm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitUntil(() -> "朴志勇".equals(text(ems, R.id.post_ems_name)));

        // Without a receiver the order is refused.
        click(ems, R.id.btn_ok);
        assertEquals("请选择收件人地址", ShadowToast.getTextOfLatestToast());

        click(ems, R.id.post_ems_postend);
        Intent toBook = shadowOf(ems).getNextStartedActivity();
        PostalAddressActivity book = Robolectric.buildActivity(PostalAddressActivity.class, toBook).setup().get();
        RecyclerView list = book.findViewById(R.id.postal_address_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Tapping postal_address_item_click picks the address as a result instead of editing it.
        // That result goes back to the order screen as the receiver.
        row(list, 0).findViewById(R.id.postal_address_item_click).performClick();
        shadowOf(ems).receiveResult(toBook, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        type(ems, R.id.post_ems_edt_weight, "2.5");
        // Without a pickup time the order is refused.
        click(ems, R.id.btn_ok);
        assertEquals("请选择预约上门时间", ShadowToast.getTextOfLatestToast());
        // A refused order never reaches the server.
        assertTrue(server.state.orders.isEmpty());

        click(ems, R.id.post_ems_time);
        // pick(1) turns the time picker's last wheel to its second slot, which the status screen
        // later shows as 今天10:00~11:00.
        pick(1);
        click(ems, R.id.post_ems_baojia);
        Dialog fee = ShadowDialog.getLatestDialog();
        ((EditText) fee.findViewById(R.id.post_ems_dialog_edt_price)).setText("1000");
        // A declared value of 1000 gives a fee of 5.0. The order stores that fee, not the 1000, as
        // insuredAmount.
        assertEquals("预估费用：5.0元", ((TextView) fee.findViewById(R.id.post_ems_dialog_baofei)).getText().toString());
        fee.findViewById(R.id.post_ems_dialog_price_ok).performClick();
        click(ems, R.id.btn_ok);
        // Submitting finishes the order screen and starts the status screen.
        waitUntil(ems::isFinishing);

        JsonObject order = server.state.orders.get(0);
        assertEquals("李四", order.get("receiverName").getAsString());
        assertEquals("EMS0433001", order.get("emsId").getAsString());
        assertEquals("5.0", order.get("insuredAmount").getAsString());
        Intent toStatus = shadowOf(ems).getNextStartedActivity();
        assertEquals(PostEmsStatusActivity.class.getName(), toStatus.getComponent().getClassName());
        PostEmsStatusActivity status = Robolectric.buildActivity(PostEmsStatusActivity.class, toStatus).setup().get();
        // Cities appear in short form. 延吉 comes from the sender line 吉林省延吉市…, and 北京 from 北京市,
        // whose line has no province part.
        assertEquals("延吉", text(status, R.id.start_city));
        assertEquals("张明", text(status, R.id.start_name));
        assertEquals("北京", text(status, R.id.end_city));
        assertEquals("李四", text(status, R.id.end_name));
        assertEquals("今天10:00~11:00", text(status, R.id.tv_time2));
    }

    private JsonObject order(String id, String finishStatus) {
        JsonObject o = new JsonObject();
        for (String[] kv : new String[][]{{"id", id}, {"userId", "u1"}, {"emsXm", "朴志勇"}, {"emsZp", ""},
                {"placeTime", "2024-06-01 10:00:00"}, {"senderCity", "延边朝鲜族自治州"}, {"senderName", "张明"},
                {"receiverCity", "长春市"}, {"receiverName", "李四"}, {"mailNum", id.equals("O1") ? "" : "1100000000001"},
                {"placeStatus", "0"}, {"finishStatus", finishStatus}, {"cancelStatus", "0"}}) {
            o.addProperty(kv[0], kv[1]);
        }
        return o;
    }

    @Test
    public void listsParcelsCancelsOnlyWaitingOnesAndSendsAgain() {
        server.state.orders.add(order("O1", "0"));
        server.state.orders.add(order("O2", "1"));
        PostalOrderActivity orders = Robolectric.buildActivity(PostalOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.postal_order_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // O2 is row 0 and O1 is row 1, as the cancel below that lands on O1 shows. The waiting
        // parcel hides its send-again button.
        assertEquals(Arrays.asList("已寄出", "待揽收"), texts(list, R.id.postal_order_item_order_status));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.postal_order_item_agien).getVisibility());

        // A parcel already picked up stays.
        row(list, 0).findViewById(R.id.postal_order_item_cancle).performClick();
        waitUntil(() -> "订单已揽收，无法取消".equals(ShadowToast.getTextOfLatestToast()));
        // The next tap calls performClick directly, so the clock is advanced 600 ms first, as
        // click does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        row(list, 1).findViewById(R.id.postal_order_item_cancle).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Cancelling sets cancelStatus to 1 on the stored order. The order stays in server state
        // while the list drops it.
        assertEquals("1", server.state.orders.get(0).get("cancelStatus").getAsString());

        // The only row left, O2, offers send-again, which opens a fresh order form.
        row(list, 0).findViewById(R.id.postal_order_item_agien).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PostEmsActivity.class.getName(), next.getComponent().getClassName());
    }
}
