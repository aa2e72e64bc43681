/*
 * Walks the policy screens from the category grid, through nested categories and a paged item
 * list, to an item's sections, all served by the stub server. A category with children restarts
 * PolicysActivity one level down. A leaf opens PolicysListActivity, which loads items 20 at a time
 * and requests the next page when scrolled to its end. The second test builds the list screen
 * directly from startJump extras and checks that a failed load-more is retried for the same page.
 */
package com.torririo.address.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.ui.home.uizcjd.PolicysActivity;
import com.torririo.address.ui.home.uizcjd.PolicysDetActivity;
import com.torririo.address.ui.home.uizcjd.PolicysListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PolicysTest extends ServerTest {

    @Test
    public void browsesCategoriesThenPagedItemsThenDetails() {
        // 25 items under a leaf category: one full page of 20, then 5 more.
        JsonArray items = server.state.data.getAsJsonArray("policyItems");
        // The 24 seeded items join the ones the server already holds under policyId 12. Together
        // they make the 26 rows the list reaches after its second page.
        for (int i = 1; i <= 24; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", "X" + i);
            item.addProperty("policyId", "12");
            item.addProperty("itemTitle", "出入境须知" + i);
            item.add("sections", new JsonArray());
            items.add(item);
        }

        PolicysActivity root = Robolectric.buildActivity(PolicysActivity.class).setup().get();
        RecyclerView grid = root.findViewById(R.id.policys_recycler_view);
        // The root level shows three top categories, and the policy_xzjz view appears only at this
        // level.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("出入境业务", "户政业务", "交通管理"), texts(grid, R.id.policy_item_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.policy_xzjz).getVisibility());

        // A category with children opens the next level of categories.
        row(grid, 1).findViewById(R.id.policys_item_ll).performClick();
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(PolicysActivity.class.getName(), next.getComponent().getClassName());
        PolicysActivity level2 = Robolectric.buildActivity(PolicysActivity.class, next).setup().get();
        RecyclerView grid2 = level2.findViewById(R.id.policys_recycler_view);
        waitUntil(() -> grid2.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("户口迁移", "居民身份证"), texts(grid2, R.id.policy_item_name));
        assertEquals(View.GONE, level2.findViewById(R.id.policy_xzjz).getVisibility());

        // A leaf opens its paged item list; scrolling to the end loads the rest.
        row(grid, 0).findViewById(R.id.policys_item_ll).performClick();
        next = shadowOf(root).getNextStartedActivity();
        assertEquals(PolicysListActivity.class.getName(), next.getComponent().getClassName());
        PolicysListActivity list = Robolectric.buildActivity(PolicysListActivity.class, next).setup().get();
        assertTrue(shows(list.findViewById(R.id.toolbar_title_view), "出入境业务"));
        RecyclerView rows = list.findViewById(R.id.policys_list_recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 20);
        row(rows, 19);
        // Scrolling to index 19, the last row of the first page, makes the list request the next
        // page.
        rows.scrollToPosition(19);
        waitUntil(() -> rows.getAdapter().getItemCount() == 26);

        // An item opens its details: the title row first, then its sections.
        row(rows, 0).findViewById(R.id.policys_list_item_ll).performClick();
        next = shadowOf(list).getNextStartedActivity();
        PolicysDetActivity detail = Robolectric.buildActivity(PolicysDetActivity.class, next).setup().get();
        RecyclerView sections = detail.findViewById(R.id.policys_det_recycler_view);
        // There are three rows: one title row and two section rows. The title row hides
        // policy_det_item_ll and a section row hides policy_det_item_toptitle, so one row layout
        // serves both kinds.
        waitUntil(() -> sections.getAdapter().getItemCount() == 3);
        View title = row(sections, 0);
        assertEquals("普通护照申领", ((TextView) title.findViewById(R.id.policy_det_item_toptitle)).getText().toString());
        assertEquals(View.GONE, title.findViewById(R.id.policy_det_item_ll).getVisibility());
        View section = row(sections, 1);
        assertEquals(View.GONE, section.findViewById(R.id.policy_det_item_toptitle).getVisibility());
        assertFalse(((TextView) section.findViewById(R.id.policy_det_item_content)).getText().toString().isEmpty());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        JsonArray items = server.state.data.getAsJsonArray("policyItems");
        for (int i = 1; i <= 24; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", "X" + i);
            item.addProperty("policyId", "12");
            item.addProperty("itemTitle", "出入境须知" + i);
            // These items have no sections field, since this test never opens the detail screen.
            items.add(item);
        }
        Intent intent = new Intent().putExtras(PolicysListActivity.startJump("出入境业务", "12").getBundle());
        intent.setClassName("com.torririo.address", PolicysListActivity.class.getName());
        PolicysListActivity list = Robolectric.buildActivity(PolicysListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.policys_list_recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 20);
        loadMoreFailsThenAgain(rows);
        waitUntil(() -> rows.getAdapter().getItemCount() == 26);
    }
}
