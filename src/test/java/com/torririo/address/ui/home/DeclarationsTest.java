/*
 * Tests the police declaration form PSDeclareActivity under four titles, plus the list
 * DeclearListActivity and the detail DeclearDetActivity, against the fake server, with a login
 * before each test. form() builds the form as it is opened for a followed room and fills fields
 * from id and text pairs; submit taps the complete button, waits for the screen to finish and
 * checks the toast; last() reads the newest record in the server's declarations list. The stored
 * declareType follows the title: "出租房屋申报" gives 0, "居住证申领" 1, "暂住人口申报" 2 and "从业人员申报" 3. Tests
 * cover the ID and phone checks, the stored fields, the list filtered by tab and by user, the
 * detail lines, and a refused read of another user's record.
 */
package com.torririo.address.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.home.uigafw.PSDeclareActivity;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdsb.DeclearDetActivity;
import com.torririo.address.ui.home.uiwdsb.DeclearListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class DeclarationsTest extends ServerTest {
    /** A room of building 88 (a household address, smlx "3"). */
    private static final String ROOM = "LDPH0088U1R302";
    private static final String ROOM_TEXT = "吉林省延吉市河南街道光明街88号1单元302室";

    @Before
    public void logIn() {
        login();
    }

    /** Opens a form as PSAddressActivity does for a followed room, and fills fields (id, text pairs). */
    private PSDeclareActivity form(String title, Object... fields) {
        // The followed-room item supplies the token ROOM and the address text, which the form
        // shows and submits as its address.
        MyFollowEntity.Item item = new MyFollowEntity.Item();
        item.setToken(ROOM);
        item.setMlph(ROOM_TEXT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PSDeclareActivity.class)
                .putExtras(PSDeclareActivity.startJump(item, title).getBundle());
        PSDeclareActivity activity = Robolectric.buildActivity(PSDeclareActivity.class, intent).setup().get();
        // Fields alternate an Integer view id and a String text; an odd count or a wrong type
        // fails with an exception here.
        for (int i = 0; i < fields.length; i += 2) {
            ((TextView) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        return activity;
    }

    private static void click(View view) {
        // Runs 600 ms of pending main-looper work before the click, the reverse of MainJobsTest's
        // click, which idles after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Taps 提交 and waits for the screen to close. */
    private static void submit(PSDeclareActivity activity) {
        click(activity.findViewById(R.id.psdeclare_complete));
        waitUntil(activity::isFinishing);
        assertEquals("信息已提交", ShadowToast.getTextOfLatestToast());
    }

    private JsonObject last() {
        List<JsonObject> all = server.state.declarations;
        // The newest record is the last one added; with no declarations this throws.
        return all.get(all.size() - 1);
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** The first view of a class in a tree, or the first TextView showing a text when text is set. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given, the matched view must be a TextView, or the cast fails.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Null when the row has no such view, which happens for the empty view; the tab-switch
        // wait uses this.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void submitsEachFormAndRefusesBadIdOrPhone() {
        // The landlord ID here has 17 characters and is refused with a toast; adding the final X
        // makes 18, and the form then submits.
        PSDeclareActivity rent = form("出租房屋申报", R.id.psdeclare_fzsfhm, "22240119800101123",
                R.id.psdeclare_fzxm, "李房东", R.id.psdeclare_fzlxdh, "13904330001",
                R.id.psdeclare_czrsfhm, "222401199001011234", R.id.psdeclare_czrxm, "王租客",
                R.id.psdeclare_czrlxdh, "13904330002", R.id.psdeclare_sbrlxdh, "13904330003");
        assertEquals(ROOM_TEXT, ((TextView) rent.findViewById(R.id.psdeclare_address)).getText().toString());
        click(rent.findViewById(R.id.psdeclare_complete));
        assertEquals("请输入正确的房主身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) rent.findViewById(R.id.psdeclare_fzsfhm)).setText("22240119800101123X");
        submit(rent);
        JsonObject d = last();
        // The stored record has each typed value, declareType 0, and the room address text.
        assertEquals("李房东|22240119800101123X|13904330001|王租客|222401199001011234|13904330002|13904330003|0|" + ROOM_TEXT,
                String.join("|", s(d, "lesseeName"), s(d, "lesseeCode"), s(d, "lesseePhone"), s(d, "userName"),
                        s(d, "userCode"), s(d, "phone"), s(d, "sbrlxdh"), s(d, "declareType"), s(d, "address")));

        // The contact phone "1390433" has only 7 digits, so submitting is refused and the form
        // stays open.
        PSDeclareActivity temporary = form("暂住人口申报", R.id.psdeclare_zksfhm, "222401199202021234",
                R.id.psdeclare_zkxm, "赵暂住", R.id.psdeclare_zklxdh, "1390433");
        click(temporary.findViewById(R.id.psdeclare_complete));
        assertEquals("请输入正确的暂住人联系电话", ShadowToast.getTextOfLatestToast());
        assertFalse(temporary.isFinishing());
        ((TextView) temporary.findViewById(R.id.psdeclare_zklxdh)).setText("13904330004");
        submit(temporary);
        assertEquals("赵暂住|2", s(last(), "userName") + "|" + s(last(), "declareType"));

        submit(form("居住证申领", R.id.psdeclare_slrsfhm, "222401199303031234",
                R.id.psdeclare_slrxm, "钱申领", R.id.psdeclare_slrlxdh, "13904330005"));
        assertEquals("钱申领|1", s(last(), "userName") + "|" + s(last(), "declareType"));

        PSDeclareActivity employee = form("从业人员申报", R.id.psdeclare_cyrxm, "孙从业",
                R.id.psdeclare_cyrsfhm, "222401199404041234", R.id.psdeclare_cyrlxdh, "13904330006",
                R.id.psdeclare_cyrjzd, "延吉市公园街1号", R.id.psdeclare_sbrlxdh, "13904330007");
        click(employee.findViewById(R.id.psdeclare_cyrgygx));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picker index 2 shows a relation text on the form and is stored as employType "3".
        find(picker, NumberPicker.class, null).setValue(2);
        find(picker, TextView.class, "确定").performClick();
        assertEquals("从业者", ((TextView) employee.findViewById(R.id.psdeclare_cyrgygx)).getText().toString());
        submit(employee);
        d = last();
        assertEquals("孙从业|3|3|延吉市公园街1号|" + ROOM_TEXT + "|u1", String.join("|", s(d, "userName"),
                s(d, "declareType"), s(d, "employType"), s(d, "xz"), s(d, "address"), s(d, "userId")));
        // Four successful submits make four records; the two refused taps stored nothing.
        assertEquals(4, server.state.declarations.size());
    }

    @Test
    public void listsOwnDeclarationsPerTabAndShowsDetail() {
        submit(form("出租房屋申报", R.id.psdeclare_fzsfhm, "22240119800101123X",
                R.id.psdeclare_fzxm, "李房东", R.id.psdeclare_fzlxdh, "13904330001",
                R.id.psdeclare_czrsfhm, "222401199001011234", R.id.psdeclare_czrxm, "王租客",
                R.id.psdeclare_czrlxdh, "13904330002", R.id.psdeclare_sbrlxdh, "13904330003"));
        PSDeclareActivity employee = form("从业人员申报", R.id.psdeclare_cyrxm, "孙从业",
                R.id.psdeclare_cyrsfhm, "222401199404041234", R.id.psdeclare_cyrlxdh, "13904330006",
                R.id.psdeclare_cyrjzd, "延吉市公园街1号", R.id.psdeclare_sbrlxdh, "13904330007");
        submit(employee);
        // Another user's record never shows.
        JsonObject other = last().deepCopy();
        other.addProperty("userId", "u99");
        other.addProperty("xlh", "other");
        server.state.declarations.add(other);

        DeclearListActivity list = Robolectric.buildActivity(DeclearListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.declear_list_recycler_view);
        // The first tab lists only the rental record, once.
        waitUntil(() -> "王租客".equals(text(row(rows, 0), R.id.my_declare_item_name)));
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("13904330002|222401199001011234|" + ROOM_TEXT, text(row, R.id.my_declare_item_phone)
                + "|" + text(row, R.id.my_declare_item_idcard) + "|" + text(row, R.id.my_declare_item_address));
        assertEquals(s(server.state.declarations.get(0), "declareTime"), text(row, R.id.my_declare_item_time));

        click(list.findViewById(R.id.my_declare_jzz));
        // The jzz tab has no record for this user, so its first row is the empty view, which has
        // no name field.
        waitUntil(() -> text(row(rows, 0), R.id.my_declare_item_name) == null);
        click(list.findViewById(R.id.my_declare_cyry));
        waitUntil(() -> "孙从业".equals(text(row(rows, 0), R.id.my_declare_item_name)));
        // The cyry tab shows only the user's own employee record; the u99 copy is not counted.
        assertEquals(1, rows.getAdapter().getItemCount());

        click(row(rows, 0).findViewById(R.id.my_declare_item_rl));
        // Tapping the row starts the detail screen, which is built here from that intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        DeclearDetActivity detail = Robolectric.buildActivity(DeclearDetActivity.class, next).setup().get();
        RecyclerView lines = detail.findViewById(R.id.declear_det_recycler_view);
        // The detail has 11 lines; header lines hide the title view and show their text in tv2,
        // with no content.
        waitUntil(() -> lines.getAdapter().getItemCount() == 11);
        // A LinkedHashMap keeps the lines in display order, which the string comparison relies on.
        Map<String, String> shown = new LinkedHashMap<>();
        for (int i = 0; i < 11; i++) {
            View line = row(lines, i);
            boolean header = line.findViewById(R.id.my_declare_item_biaoti).getVisibility() != View.VISIBLE;
            shown.put(text(line, header ? R.id.my_declare_item_tv2 : R.id.my_declare_item_biaoti),
                    header ? "" : text(line, R.id.my_declare_item_neirong));
        }
        // No relation was picked in this test, so the detail shows the default relation, and the
        // review fields stay empty apart from the pending status.
        assertEquals("{从业人员信息=, 详细地址=" + ROOM_TEXT + ", 从业人姓名=孙从业, 从业人身份号码=222401199404041234, "
                + "从业人联系电话=13904330006, 从业人居住地=延吉市公园街1号, 雇佣关系=法人, 审核反馈结果=, 审核结果=待审核, "
                + "审核时间=, 审核意见=}", shown.toString());
    }

    @Test
    public void otherUsersDeclarationIsRefused() {
        submit(form("居住证申领", R.id.psdeclare_slrsfhm, "222401199303031234",
                R.id.psdeclare_slrxm, "钱申领", R.id.psdeclare_slrlxdh, "13904330005"));
        // The stored record is changed to belong to u99 after it was submitted, so opening it by
        // its xlh is refused with a toast.
        last().addProperty("userId", "u99");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclearDetActivity.class)
                .putExtras(DeclearDetActivity.startJump("1", s(last(), "xlh")).getBundle());
        Robolectric.buildActivity(DeclearDetActivity.class, intent).setup();
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
