/*
 * Tests ActionPageFragment's list of nearby promotions, hosted through NoticeTest.host, once
 * LocationTools holds a GPS fix. locateAt stores a last-known fix and then starts the locator, so
 * the fix is there when the locator asks for it. The first test checks the default 100 m radius,
 * switches to 1000 m through the popup menu, checks the stored radius and the reloaded list, and
 * opens one promotion as a web page at the server's URL. The second adds 20 promotions at the
 * fix's point so that paging is needed, and checks that a failed load-more followed by a retry
 * adds the remaining row.
 */
package com.torririo.address.ui.action;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.fixedui.web.WebViewActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.AppConstant;
import com.torririo.address.ui.message.NoticeTest;
import com.veni.tools.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActionPageTest extends ServerTest {

    /** Feeds Android a GPS fix and lets LocationTools take it, as the app's start does. */
    private static void locateAt(double longitude, double latitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        fix.setTime(System.currentTimeMillis());
        // The fix is set as the last known location before startLocation, so no simulated update
        // is needed; idle() then lets the locator's main-looper work finish.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationTools.get().startLocation();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view in the tree that holds exactly this text, or null. */
    private static View find(View view, String text) {
        // Depth-first search that returns the first view whose text matches exactly, so a longer
        // text that merely contains it is skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsNearbyPromotionsChangesRadiusAndOpensOne() {
        locateAt(129.5093, 42.8915);
        FragmentActivity host = NoticeTest.host(ActionPageFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.action_page_fgmt_recycler_view);
        View title = host.findViewById(R.id.toolbar_title_view);
        waitUntil(() -> shows(list, "社区反诈宣传进万家"));
        // With the default radius of 100 m, exactly one of the server's promotions is in range.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(title, "附近100米"));

        // The radius menu: 1000 m stores the choice and reloads with it.
        ((View) find(title, "附近100米").getParent()).performClick();
        // The menu is taken as the latest popup window shown in the application.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.promotion_menu_1000).performClick();
        assertFalse(menu.isShowing());
        // The 1000 m choice closes the menu and reloads, bringing three promotions in range.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("社区反诈宣传进万家", "光明社区义诊活动", "丹英社区消防演练"),
                texts(list, R.id.action_page_fgmt_item_title));
        // The second row's praise count comes from the server's data for that promotion.
        assertEquals("27", texts(list, R.id.action_page_fgmt_item_praise).get(1));
        assertTrue(shows(title, "附近1000米"));
        // The choice is kept in SPUtils under AppConstant.RAIDUS as the string "1000".
        assertEquals("1000", SPUtils.get(host, AppConstant.RAIDUS, ""));

        row(list, 1).findViewById(R.id.action_page_fgmt_item_ll).performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the server's base URL followed by "page/act-2", and the title is the
        // row's title.
        assertEquals(server.url() + "page/act-2", web.getStringExtra(AppConstant.INTENT_WEBVIEWURL));
        assertEquals("光明社区义诊活动", web.getStringExtra(AppConstant.INTENT_WEBVIEWTITLE));
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        // Twenty promotions at the exact point of the fix; with the one already within 100 m,
        // there are 21 in range.
        for (int i = 1; i <= 20; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("title", "社区活动" + i);
            a.addProperty("pointx", "129.5093");
            a.addProperty("pointy", "42.8915");
            server.state.data.getAsJsonArray("activities").add(a);
        }
        locateAt(129.5093, 42.8915);
        FragmentActivity host = NoticeTest.host(ActionPageFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.action_page_fgmt_recycler_view);
        // The first page stops at 20 of the 21.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        loadMoreFailsThenAgain(list);
        // The retry after the failed load-more brings the 21st row.
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
    }
}
