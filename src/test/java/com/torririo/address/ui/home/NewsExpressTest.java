/*
 * Robolectric tests of the news list and detail screens against the test server, with the city
 * resolved through the Geocoder shadow from LocationToolsTest. Items are seeded into
 * server.state.news with addNews, the list pages by scrolling and reloads by pull to refresh, and
 * details open from the intent a row tap queues. Checks read rows through row and texts, and
 * compare server state for likes and view counts.
 */
package com.torririo.address.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.tools.LocationToolsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = LocationToolsTest.CityGeocoder.class)
public class NewsExpressTest extends ServerTest {

    /**
     * Seeds one item for 长春市 under its id, replacing any item with that id; its content is the
     * title in a paragraph.
     */
    private void addNews(String id, String title, String pubdate) {
        JsonObject n = new JsonObject();
        n.addProperty("newsId", id);
        n.addProperty("city", "长春市");
        n.addProperty("title", title);
        n.addProperty("keyword", "快讯");
        n.addProperty("pubdate", pubdate);
        n.addProperty("isTop", "0");
        n.addProperty("content", "<p>" + title + "</p>");
        server.state.news.put(id, n);
    }

    /**
     * Kept so openDetail can read the intent a row tap queued on this activity.
     */
    private NewsExpressActivity listScreen;

    private RecyclerView openList() {
        listScreen = Robolectric.buildActivity(NewsExpressActivity.class).setup().get();
        return listScreen.findViewById(R.id.news_express_recycler_view);
    }

    /** Opens the detail of a list row as a tap on it does. */
    private NewsExpressDetActivity openDetail(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.express_new_item_ll).performClick();
        Intent next = shadowOf(listScreen).getNextStartedActivity();
        return Robolectric.buildActivity(NewsExpressDetActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the main thread and the server run a while, for checks that nothing more happens. */
    private static void settle() throws InterruptedException {
        // 25 rounds of idle plus a 20 ms sleep give about half a second for any further request to
        // arrive.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsTheCitysNewsByPagesUntilTheTotalAndRefreshes() throws Exception {
        // i from 10 to 30 seeds 21 items, dated days 10 to 30 of April.
        for (int i = 10; i <= 30; i++) {
            addNews("C" + i, "长春快讯" + i, "2024-04-" + i + " 08:00:00");
        }
        // 长春市 now has 25 items: its own 23 and the 2 without a city.
        LocationToolsTest.locate(43.8868, 125.3245);
        RecyclerView list = openList();
        // The first page holds 20 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        List<String> titles = texts(list, R.id.express_new_item_title);
        assertEquals("长春市优化户籍迁移流程", titles.get(0));
        assertEquals("南关区开展消防安全检查", titles.get(1));
        assertFalse(titles.contains("延吉市启用新版智慧门牌"));
        assertEquals("2024-06-02", texts(list, R.id.express_new_item_time).get(0));
        assertEquals("95", texts(list, R.id.express_new_item_liulan).get(0));

        // Scrolling to the last row loads the next page, which brings the rest: 20 + 5 = 25.
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);

        // All 25 are held: no third page is asked for, though the server now has one.
        for (int i = 1; i <= 20; i++) {
            // Days 10 to 29 of March, older than every item shown.
            addNews("D" + i, "旧快讯" + i, "2024-03-" + (i + 9) + " 08:00:00");
        }
        addNews("New", "最新快讯", "2024-07-01 08:00:00");
        // Scrolling to the end again must ask for nothing, since 25 already equals the total.
        list.scrollToPosition(24);
        settle();
        assertEquals(25, list.getAdapter().getItemCount());

        ((SmartRefreshLayout) listScreen.findViewById(R.id.news_express_smart_refresh_layout)).autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 20
                && "最新快讯".equals(texts(list, R.id.express_new_item_title).get(1)));
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        for (int i = 10; i < 30; i++) {
            addNews("C" + i, "长春快讯" + i, "2024-04-" + i + " 08:00:00");
        }
        RecyclerView list = openList();
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        loadMoreFailsThenAgain(list);
        // 28 is the 20 seeded items plus the 8 the list shows without them; the failed page is
        // asked for again and then adds the remaining 8.
        waitUntil(() -> list.getAdapter().getItemCount() == 28);
    }

    @Test
    public void likesInListAndDetailAreHeldForTheUser() {
        // Likes are stored per user, as userId/newsId.
        login();
        RecyclerView list = openList();
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        TextView like = row(list, 0).findViewById(R.id.express_new_item_dianzhan);
        assertEquals("12", like.getText().toString());
        assertFalse(like.isSelected());

        like.performClick();
        // The row is looked up again, as the adapter may rebind it after the reply.
        waitUntil(() -> row(list, 0).findViewById(R.id.express_new_item_dianzhan).isSelected());
        assertEquals("13", ((TextView) row(list, 0).findViewById(R.id.express_new_item_dianzhan)).getText().toString());
        assertTrue(server.state.likes.contains("u1/N1001"));
        assertEquals(13, server.state.news.get("N1001").get("thumbsUpCount").getAsInt());

        NewsExpressDetActivity detail = openDetail(list, 1);
        waitUntil(() -> "7".equals(text(detail, R.id.express_new_det_dianzhan)));
        detail.findViewById(R.id.express_new_det_dianzhan_ll).performClick();
        // The detail updates the count and selection at once, before the server has the like,
        // which the test then waits for.
        assertEquals("8", text(detail, R.id.express_new_det_dianzhan));
        assertTrue(detail.findViewById(R.id.express_new_det_dianzhan_ll).isSelected());
        waitUntil(() -> server.state.likes.contains("u1/N2001"));
        assertEquals(8, server.state.news.get("N2001").get("thumbsUpCount").getAsInt());
    }

    @Test
    public void detailShowsTheNewsAndCountsTheView() {
        RecyclerView list = openList();
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        NewsExpressDetActivity detail = openDetail(list, 0);
        // The count shown already includes this open, matching the 129 stored on the server.
        waitUntil(() -> "已有129人浏览".equals(text(detail, R.id.express_new_det_liulan)));
        assertEquals("延吉市启用新版智慧门牌", text(detail, R.id.express_new_det_title));
        assertEquals("2024-06-01", text(detail, R.id.express_new_det_time));
        assertTrue(text(detail, R.id.express_new_det_text_view).startsWith("延吉市近日完成河南街道智慧门牌更换工作"));
        assertEquals(129, server.state.news.get("N1001").get("viewCount").getAsInt());
    }

    @Test
    public void unknownNewsShowsServerMessage() {
        // The detail reads the news id from a JSON data extra; an id the server lacks should bring
        // the server's message as a toast.
        Intent intent = new Intent().putExtra("data", "{\"newsId\":\"NoSuchId\"}");
        // The component is set by package and class name because no app screen built this intent.
        intent.setClassName("com.torririo.address", NewsExpressDetActivity.class.getName());
        Robolectric.buildActivity(NewsExpressDetActivity.class, intent).setup();
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
