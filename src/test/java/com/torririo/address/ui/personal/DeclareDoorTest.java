/*
 * Exercises doorplate problem reporting: the report form, the address query screen the form opens
 * for a result, and the division list that the query opens in turn. Robolectric only records
 * started activities. Each test therefore builds the next screen from the recorded intent, drives
 * it, and hands its result back to the caller with answer(), replaying the form → query → division
 * chain by hand. Pickers open as dialogs holding a NumberPicker and are driven through pick().
 * Submitted reports land in the stub server's state, where their fields and Base64 photos are
 * checked.
 */
package com.torririo.address.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.personal.uideclaredoor.CitiesActivity;
import com.torririo.address.ui.personal.uideclaredoor.DeclareDoorActivity;
import com.torririo.address.ui.personal.uideclaredoor.DeclareDoorQueryActivity;
import com.veni.tools.util.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeclareDoorTest extends ServerTest {
    /**
     * The Robolectric application; it receives the permission grants and provides the cache
     * directory for the photo files.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs the demo user in as the app's login does; photos need these permissions. */
    @Before
    public void logIn() throws Exception {
        login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void click(View view) {
        // Advances the main looper clock by 600 ms first. Delayed main-thread work due in that
        // time runs before the tap, and consecutive taps are at least 600 ms apart on that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly. It
     * returns null when none matches, so click(find(...)) then fails with a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check in the loop condition makes leaf views skip the loop and fall
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search below the view, not including the view itself, returning the first
     * NumberPicker found or null.
     */
    private static NumberPicker wheel(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            NumberPicker found = child instanceof NumberPicker ? (NumberPicker) child : wheel(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the open picker's wheel to the label and taps 确定. */
    private static void pick(String label) {
        // The dialog appears asynchronously, so the wait covers the dialog existing, showing, and
        // containing a wheel.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = wheel(root);
        // The label must be one of the displayed values. Its index in that array is used as the
        // wheel value, which matches the label only when the wheel's minimum is 0.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
        click(find(root, "确定"));
    }

    /** What the screen started for a result. */
    private static Intent started(Activity screen) {
        // Consumes the most recent start-for-result; if nothing was started the call returns null
        // and `.intent` throws.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Answers the caller's request with what the finished screen set. */
    private static void answer(Activity caller, Intent request, Activity done) {
        // A result is only taken from a screen that has finished itself.
        assertTrue(done.isFinishing());
        // Feeds the finished screen's result code and data into the caller's onActivityResult
        // under the request intent the caller sent.
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Taps the photo grid's add cell and answers the picker with a new picture file. */
    private byte[] addPhoto(DeclareDoorActivity door, String content) throws IOException {
        RecyclerView grid = door.findViewById(R.id.declare_door_trouble_photo_recycler_view);
        // The add cell is always the grid's last item, after any photos already added.
        click(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.fillin_image_item_ll));
        Intent picker = started(door);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file holds only the UTF-8 bytes of `content`, not a real image. Those same bytes,
        // Base64-encoded, are what the report must carry.
        File file = new File(app.getCacheDir(), content + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        shadowOf(door).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Returns the written bytes so tests can compare them with the submitted photo fields.
        return content.getBytes("UTF-8");
    }

    private static String b64(byte[] bytes) {
        // NO_WRAP leaves out line breaks, so the string can equal the server-side value exactly.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void reportsADoorplateProblemFoundThroughTheQuery() throws Exception {
        // Started without extras, so the address has to be chosen through the query screen.
        DeclareDoorActivity door = Robolectric.buildActivity(DeclareDoorActivity.class).setup().get();
        // The reporter name is filled in from the logged-in user.
        assertEquals("张明", text(door, R.id.declare_door_trouble_upname));
        click(door.findViewById(R.id.declare_door_trouble_type));
        pick("门牌损坏");
        ((EditText) door.findViewById(R.id.declare_door_trouble_det)).setText("门牌被撞弯了");

        // The address field starts the query screen for a result.
        click(door.findViewById(R.id.declare_door_trouble_address));
        Intent toQuery = started(door);
        DeclareDoorQueryActivity query = Robolectric.buildActivity(DeclareDoorQueryActivity.class, toQuery).setup().get();
        click(query.findViewById(R.id.declare_query_door_type));
        pick("楼栋牌");
        click(query.findViewById(R.id.declare_query_ssxq));
        Intent toCities = started(query);
        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, toCities).setup().get();
        RecyclerView divisions = cities.findViewById(R.id.census_recycler_view);
        // Province, prefecture and city each load after the previous tap, so each name is awaited
        // before its row is tapped.
        for (String name : new String[]{"吉林省", "延边朝鲜族自治州", "延吉市"}) {
            waitUntil(() -> texts(divisions, R.id.census_item_tv).contains(name));
            click(row(divisions, texts(divisions, R.id.census_item_tv).indexOf(name)).findViewById(R.id.census_item_ll));
        }
        // The division screen finished on the city tap; its result sets the query's division
        // field.
        answer(query, toCities, cities);
        assertEquals("延吉市", text(query, R.id.declare_query_ssxq));
        click(query.findViewById(R.id.declare_query_pcs));
        pick("延吉市公安局河南派出所");
        click(query.findViewById(R.id.declare_query_juweihui));
        pick("光明社区居委会");
        ((EditText) query.findViewById(R.id.declare_query_guanjianzi)).setText("88号");
        click(query.findViewById(R.id.declare_query_query));
        RecyclerView addresses = query.findViewById(R.id.declare_query_recycler_view);
        // The keyword "88号" matches exactly one address.
        waitUntil(() -> addresses.getAdapter().getItemCount() == 1);
        click(row(addresses, 0).findViewById(R.id.dialog_plice_room_item_name));
        // Tapping the name selects the whole row.
        assertTrue(row(addresses, 0).isSelected());
        click(query.findViewById(R.id.declare_query_sure));
        answer(door, toQuery, query);
        // The chosen address comes back to the form as its full text.
        assertEquals("吉林省延吉市河南街道光明街88号", text(door, R.id.declare_door_trouble_address_det));

        byte[] photo = addPhoto(door, "plate");
        click(door.findViewById(R.id.declare_door_trouble_submit));
        waitUntil(() -> "信息提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit closes the form.
        assertTrue(door.isFinishing());
        assertEquals(1, server.state.reports.size());
        JsonObject report = server.state.reports.get(0);
        assertEquals("u1", report.get("userId").getAsString());
        // mplx and mpwtlx are the codes the server receives for the door type and problem type
        // picked above. dzbm and dqm come from the chosen address.
        assertEquals("2", report.get("mplx").getAsString());
        assertEquals("222401100088", report.get("dzbm").getAsString());
        assertEquals("222401", report.get("dqm").getAsString());
        assertEquals("门牌被撞弯了", report.get("bz").getAsString());
        assertEquals("2", report.get("mpwtlx").getAsString());
        assertEquals(b64(photo), report.get("photo1").getAsString());
    }

    @Test
    public void aFollowedDoorNeedsAPhotoAndKeepsTheOthersAfterADeletion() throws Exception {
        // A followed door carries its own address, so this form never needs the query screen.
        MyFollowEntity.Item followed = JsonUtils.parseObject("{\"smlx\":\"2\",\"ldphxlh\":\"222401100088\",\"dqm\":\"222401\","
                + "\"sfmc\":\"吉林省\",\"csmc\":\"延边朝鲜族自治州\",\"qxmc\":\"延吉市\",\"jlxmc\":\"光明街\",\"mlph\":\"88号\"}",
                MyFollowEntity.Item.class);
        Intent intent = new Intent(app, DeclareDoorActivity.class).putExtras(DeclareDoorActivity.startJump(followed).getBundle());
        DeclareDoorActivity door = Robolectric.buildActivity(DeclareDoorActivity.class, intent).setup().get();
        // The address joins sfmc, csmc, qxmc, jlxmc and mlph: "吉林省" + "延边朝鲜族自治州" + "延吉市" + "光明街" +
        // "88号".
        assertEquals("吉林省延边朝鲜族自治州延吉市光明街88号", text(door, R.id.declare_door_trouble_address_det2));
        click(door.findViewById(R.id.declare_door_trouble_type));
        pick("缺牌");
        ((EditText) door.findViewById(R.id.declare_door_trouble_det)).setText("门牌丢了");
        click(door.findViewById(R.id.declare_door_trouble_submit));
        // The photo check fails before any request, so the toast is read without waiting.
        assertEquals("请上传至少一张图片！", ShadowToast.getTextOfLatestToast());

        addPhoto(door, "first");
        byte[] second = addPhoto(door, "second");
        RecyclerView grid = door.findViewById(R.id.declare_door_trouble_photo_recycler_view);
        // A long press on the first photo opens a dialog with a delete choice; deleting removes
        // "first".
        row(grid, 0).findViewById(R.id.fillin_image_item_ll).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), "删除"));
        byte[] third = addPhoto(door, "third");
        // Two photos plus the add cell make 3 items.
        assertEquals(3, grid.getAdapter().getItemCount());

        click(door.findViewById(R.id.declare_door_trouble_submit));
        waitUntil(() -> server.state.reports.size() == 1);
        JsonObject report = server.state.reports.get(0);
        assertEquals("1", report.get("mpwtlx").getAsString());
        // After the deletion the remaining photos keep their order: "second" becomes photo1 and
        // "third" photo2.
        assertEquals(b64(second), report.get("photo1").getAsString());
        assertEquals(b64(third), report.get("photo2").getAsString());
    }

    @Test
    public void theQueryReopensWithAChoiceMadeWithoutStation() {
        DeclareDoorActivity door = Robolectric.buildActivity(DeclareDoorActivity.class).setup().get();
        click(door.findViewById(R.id.declare_door_trouble_address));
        Intent toQuery = started(door);
        DeclareDoorQueryActivity query = Robolectric.buildActivity(DeclareDoorQueryActivity.class, toQuery).setup().get();
        click(query.findViewById(R.id.declare_query_door_type));
        pick("街路巷牌");
        click(query.findViewById(R.id.declare_query_ssxq));
        // 延吉市, as the division picker returns it
        JsonObject division = server.state.list("xzqh").get(3);
        // Skips the division screen and returns the division JSON under "result", the extra the
        // query reads.
        shadowOf(query).receiveResult(started(query), Activity.RESULT_OK,
                new Intent().putExtra("result", division.toString()));
        // The search runs with no police station chosen.
        click(query.findViewById(R.id.declare_query_query));
        RecyclerView addresses = query.findViewById(R.id.declare_query_recycler_view);
        waitUntil(() -> addresses.getAdapter().getItemCount() > 0);
        // The count is kept so the reopened query can be checked for the same results.
        int found = addresses.getAdapter().getItemCount();
        click(row(addresses, 0).findViewById(R.id.dialog_plice_room_item_name));
        click(query.findViewById(R.id.declare_query_sure));
        answer(door, toQuery, query);

        click(door.findViewById(R.id.declare_door_trouble_address));
        // Reopening restores the door type and division, leaves the station empty, and reloads the
        // same results.
        DeclareDoorQueryActivity again = Robolectric.buildActivity(DeclareDoorQueryActivity.class, started(door)).setup().get();
        assertEquals("街路巷牌", text(again, R.id.declare_query_door_type));
        assertEquals("延吉市", text(again, R.id.declare_query_ssxq));
        assertEquals("", text(again, R.id.declare_query_pcs));
        RecyclerView reloaded = again.findViewById(R.id.declare_query_recycler_view);
        waitUntil(() -> reloaded.getAdapter().getItemCount() == found);
    }

    @Test
    public void aFailedDivisionListKeepsItsLevelAndADoorTypeChangeClearsTheChoices() throws Exception {
        DeclareDoorActivity door = Robolectric.buildActivity(DeclareDoorActivity.class).setup().get();
        click(door.findViewById(R.id.declare_door_trouble_address));
        Intent toQuery = started(door);
        DeclareDoorQueryActivity query = Robolectric.buildActivity(DeclareDoorQueryActivity.class, toQuery).setup().get();
        click(query.findViewById(R.id.declare_query_door_type));
        pick("街路巷牌");
        click(query.findViewById(R.id.declare_query_ssxq));
        Intent toCities = started(query);
        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, toCities).setup().get();
        RecyclerView divisions = cities.findViewById(R.id.census_recycler_view);
        waitUntil(() -> texts(divisions, R.id.census_item_tv).contains("吉林省"));
        // Keeps the port so the restarted server answers at the same URL the app already uses.
        int port = new URI(server.url()).getPort();
        server.stop();
        // The tap on the province makes a request while the server is down, which fails with a
        // toast.
        click(row(divisions, 0).findViewById(R.id.census_item_ll));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        server = StubServer.start(port);
        // The list still shows the province level, so the walk starts again from "吉林省".
        for (String name : new String[]{"吉林省", "延边朝鲜族自治州", "延吉市"}) {
            waitUntil(() -> texts(divisions, R.id.census_item_tv).contains(name));
            click(row(divisions, texts(divisions, R.id.census_item_tv).indexOf(name)).findViewById(R.id.census_item_ll));
        }
        answer(query, toCities, cities);
        click(query.findViewById(R.id.declare_query_query));
        RecyclerView addresses = query.findViewById(R.id.declare_query_recycler_view);
        waitUntil(() -> addresses.getAdapter().getItemCount() > 0);
        click(row(addresses, 0).findViewById(R.id.dialog_plice_room_item_name));

        click(query.findViewById(R.id.declare_query_door_type));
        // Changing the door type clears the division, so searching again is refused with a toast.
        pick("楼栋牌");
        click(query.findViewById(R.id.declare_query_query));
        assertEquals("请先选择省市县区！", ShadowToast.getTextOfLatestToast());
        // Confirming still returns to the form, which then passes the new door type and an empty
        // division to the reopened query.
        click(query.findViewById(R.id.declare_query_sure));
        answer(door, toQuery, query);
        click(door.findViewById(R.id.declare_door_trouble_address));
        DeclareDoorQueryActivity again = Robolectric.buildActivity(DeclareDoorQueryActivity.class, started(door)).setup().get();
        assertEquals("楼栋牌", text(again, R.id.declare_query_door_type));
        assertEquals("", text(again, R.id.declare_query_ssxq));
    }
}
