/*
 * Drives the message list fragment and the notice detail screen against the stub server held in
 * `server`, checking titles, unread marks, paging and the server's unread counts. Each test logs
 * in, hosts the fragment in a bare activity, and waits for the RecyclerView adapter to fill. A row
 * click only records an intent under Robolectric, so the test builds the detail activity from that
 * intent itself. Unread counts come straight from the HTTP service, so they show server state
 * rather than what the list displays.
 */
package com.torririo.address.ui.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.api.HttpManager;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.main.entity.MessageNumEntity;
import com.torririo.address.ui.message.entity.MessageListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends ServerTest {

    /** A plain FragmentActivity holding the fragment, as a tab host does. */
    public static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a resumed activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow applies the transaction at once, so the fragment's views can be found as soon
        // as host returns; with commit() they would only exist after the main looper ran.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Returns a View visibility constant for the unread indicator in the row at the given adapter
     * position.
     */
    private static int unreadMark(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.message_item_title_unread).getVisibility();
    }

    private static MessageNumEntity unreadCounts() {
        // blockingFirst holds the test thread until the request's first emission, so each call
        // makes a fresh, synchronous read of the counts; a failed request throws here.
        return HttpManager.getInstance().getOkHttpUrlService().unreadMessageNum().blockingFirst();
    }

    @Test
    public void readsSystemMessageAndMarksItRead() {
        login();
        FragmentActivity host = host(NoticeFragment.newInstance(AppConstant.TYPE_DATA_SYS));
        RecyclerView list = host.findViewById(R.id.message_recyclerview);
        // The stub data holds three system messages.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("系统维护通知", "欢迎使用智慧门牌", "实名认证功能上线"), texts(list, R.id.message_item_title));
        assertEquals("2024-06-04 22:00:00", texts(list, R.id.message_item_det).get(0));
        // The first message starts out unread.
        assertEquals(View.VISIBLE, unreadMark(list, 0));

        row(list, 0).findViewById(R.id.message_item_ll).performClick();
        // Robolectric does not launch the activity; the shadow records the intent, and this call
        // consumes it.
        Intent next = shadowOf(host).getNextStartedActivity();
        NoticeDetActivity detail = Robolectric.buildActivity(NoticeDetActivity.class, next).setup().get();
        TextView content = detail.findViewById(R.id.notic_det_rich);
        // The detail text is fetched and set asynchronously, so the test waits for any text before
        // reading it.
        waitUntil(() -> content.getText().length() > 0);
        assertEquals("系统将于6月6日0:00-2:00进行维护，期间部分功能暂停使用。", content.getText().toString().trim());
        assertTrue(shows(detail.findViewById(R.id.toolbar_title_view), "系统维护通知"));

        // The list reloads on its own: the opened message lost its mark, the server counts one fewer.
        waitUntil(() -> unreadMark(list, 0) != View.VISIBLE);
        assertEquals(View.VISIBLE, unreadMark(list, 1));
        // Messages drop by one after a single read; the notice count in the next line stays at 3
        // because only a system message was opened.
        assertEquals(2, unreadCounts().getUnreadMessageCount());
        assertEquals(3, unreadCounts().getUnreadNoticeCount());
    }

    @Test
    public void noticesLoadPageByPageAndOpenAsNotices() {
        login();
        // The added entries go into the stub's data before the fragment exists, so its first
        // request already sees them.
        JsonArray notices = server.state.data.getAsJsonArray("notices");
        // Days 10 to 31 inclusive add 22 notices. With the 3 already stored that makes 25: a first
        // page of 20 and a second page of 5.
        for (int day = 10; day <= 31; day++) {
            JsonObject n = new JsonObject();
            n.addProperty("id", "N" + day);
            n.addProperty("title", "旧公告" + day);
            n.addProperty("pubdate", "2023-01-" + day + " 08:00:00");
            n.addProperty("content", "<p>旧公告</p>");
            notices.add(n);
        }
        FragmentActivity host = host(NoticeFragment.newInstance(AppConstant.TYPE_DATA_NOT));
        RecyclerView list = host.findViewById(R.id.message_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // Row 19 is the last row of the first page.
        row(list, 19);
        loadMoreFailsThenAgain(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // Row 24 is the day-10 notice, so the list ends with the oldest entry added.
        assertEquals("旧公告10", texts(list, R.id.message_item_title).get(24));

        row(list, 0).findViewById(R.id.message_item_ll).performClick();
        NoticeDetActivity detail = Robolectric.buildActivity(NoticeDetActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.notic_det_rich);
        waitUntil(() -> content.getText().length() > 0);
        assertTrue(shows(detail.findViewById(R.id.toolbar_title_view), "端午节放假安排"));
        // All 25 notices start unread; opening one leaves 25 − 1 = 24.
        assertEquals(24, unreadCounts().getUnreadNoticeCount());
    }

    @Test
    public void unknownMessageShowsServerError() {
        // An item whose id the server has no record of.
        MessageListBean.ItemBean gone = new MessageListBean.ItemBean();
        gone.setMessageId("NoSuchId");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetActivity.class)
                .putExtras(NoticeDetActivity.startJump(gone, AppConstant.TYPE_DATA_SYS).getBundle());
        NoticeDetActivity detail = Robolectric.buildActivity(NoticeDetActivity.class, intent).setup().get();
        // The server's error text reaches the user as a toast.
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No content is shown for the failed load.
        assertEquals(0, ((TextView) detail.findViewById(R.id.notic_det_rich)).getText().length());
    }
}
