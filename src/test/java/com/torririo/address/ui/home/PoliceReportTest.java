/*
 * Drives the police bulletin list and detail screens against the stub server behind ServerTest.
 * Each test seeds the bulletins array in server state, builds an activity with Robolectric, and
 * polls with waitUntil until the adapter count matches, because loading finishes asynchronously.
 * The tests cover the first page, load-more, pull-to-refresh, opening a row, a retried load-more,
 * and a detail request for an unknown id.
 */
package com.torririo.address.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.home.uijqfb.PoliceReportActivity;
import com.torririo.address.ui.home.uijqfb.PoliceReportDetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PoliceReportTest extends ServerTest {

    private JsonObject bulletin(String id, String title, String pubdate) {
        JsonObject b = new JsonObject();
        b.addProperty("bulletinId", id);
        b.addProperty("title", title);
        b.addProperty("pubdate", pubdate);
        b.addProperty("policename", "延吉市公安局");
        b.addProperty("content", "<p>内容</p>");
        return b;
    }

    @Test
    public void listsPagesRefreshesAndOpensBulletin() {
        JsonArray bulletins = server.state.data.getAsJsonArray("bulletins");
        // i runs from 10 to 29, which adds 20 bulletins dated 2023-01-10 to 2023-01-29. Together
        // with the bulletins the server already holds, the total is 24, so a page of 20 is
        // followed by a page of 4.
        for (int i = 10; i < 30; i++) {
            bulletins.add(bulletin("Old" + i, "旧通告" + i, "2023-01-" + i + " 08:00:00"));
        }
        PoliceReportActivity activity = Robolectric.buildActivity(PoliceReportActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.police_report_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // Row 0 is a bulletin the server already held, not a seeded one, so newer pubdates come
        // first in the list.
        assertEquals("关于端午节期间加强治安防范的通告", texts(list, R.id.police_report_item_name).get(0));
        assertEquals("2024-06-05 09:00:00", texts(list, R.id.police_report_item_time).get(0));

        // Scrolling to the last row of the first page triggers load-more, which appends the
        // remaining 4.
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 24);

        // Refresh starts again from the first page, with what the server holds now.
        bulletins.add(bulletin("New1", "最新警情通报", "2025-01-01 08:00:00"));
        ((SmartRefreshLayout) activity.findViewById(R.id.police_report_smart_refresh_layout)).autoRefresh();
        // The count falling back to 20 shows the list was replaced, not appended to. The title
        // check shows that the new 2025 bulletin now sorts first.
        waitUntil(() -> list.getAdapter().getItemCount() == 20
                && "最新警情通报".equals(texts(list, R.id.police_report_item_name).get(0)));

        // After the refresh, row 1 is the bulletin that used to be first, because the new one took
        // index 0.
        row(list, 1).findViewById(R.id.police_report_item_ll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        PoliceReportDetActivity detail = Robolectric.buildActivity(PoliceReportDetActivity.class, next).setup().get();
        TextView content = detail.findViewById(R.id.police_report_det_content);
        // The detail screen fills its content separately, so the wait is on non-empty text. The
        // expected text belongs to the pre-existing bulletin.
        waitUntil(() -> content.getText().length() > 0);
        assertEquals("关于端午节期间加强治安防范的通告", ((TextView) detail.findViewById(R.id.police_report_det_title)).getText().toString());
        assertEquals("端午节期间，全市公安机关将加强巡逻防控。\n\n请广大市民锁好门窗，保管好个人财物。", content.getText().toString().trim());
        assertEquals("2024-06-05 09:00:00", ((TextView) detail.findViewById(R.id.police_report_det_time)).getText().toString());
        assertEquals("延吉市公安局", ((TextView) detail.findViewById(R.id.police_report_det_where)).getText().toString());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        JsonArray bulletins = server.state.data.getAsJsonArray("bulletins");
        for (int i = 10; i < 30; i++) {
            bulletins.add(bulletin("Old" + i, "旧通告" + i, "2023-01-" + i + " 08:00:00"));
        }
        PoliceReportActivity activity = Robolectric.buildActivity(PoliceReportActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.police_report_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        loadMoreFailsThenAgain(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 24);
        // Index 23 is the last row. Old10 has the earliest pubdate, so it ends the list once the
        // retried page arrives.
        assertEquals("旧通告10", texts(list, R.id.police_report_item_name).get(23));
    }

    @Test
    public void unknownBulletinShowsServerMessage() {
        // startJump's bundle supplies the extras and setClassName names the target, building by
        // hand the intent a list row would send.
        Intent intent = new Intent().putExtras(PoliceReportDetActivity.startJump("NoSuchId").getBundle());
        intent.setClassName("com.torririo.address", PoliceReportDetActivity.class.getName());
        Robolectric.buildActivity(PoliceReportDetActivity.class, intent).setup();
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
