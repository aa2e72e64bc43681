/*
 * Checks the nearby parking, toilet, bus and traffic screens opened from MoreActivity, all with
 * one fixed GPS fix fed through Robolectric's LocationManager shadow. Map screens are checked
 * through marker data and the marker click listener, both read from the map by reflection. The bus
 * screen is checked through its RecyclerView rows. A last test runs each map screen through to
 * destroy and checks that it leaves no location listener registered.
 */
package com.torririo.address.ui.personal;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.personal.uimore.MoreActivity;
import com.torririo.address.ui.personal.uimore.NearByBusActivity;
import com.torririo.address.ui.personal.uimore.NearByParkActivity;
import com.torririo.address.ui.personal.uimore.NearByTrafficActivity;
import com.torririo.address.ui.personal.uimore.NearByWCActivity;
import com.torririo.address.ui.personal.uimore.entity.NearPointBean;
import com.veni.tools.util.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NearByTest extends ServerTest {
    /**
     * The menu screen whose rows open every screen under test.
     */
    private MoreActivity more;
    /**
     * The shadowed system location service, used to push the fix and inspect listeners.
     */
    private LocationManager manager;
    /**
     * The fix fed in setup, pushed again by the traffic test.
     */
    private Location fix;

    /** Feeds the device a GPS fix among the places of the search data; LocationTools takes it. */
    @Before
    public void feedLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2745);
        fix.setLongitude(120.1630);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationTools.get().startLocation();
        // Waits until LocationTools reports a nonzero latitude, which the 30.2745 fix gives.
        waitUntil(() -> LocationTools.get().getLatitude() != 0);
        // Built only after the fix is taken, so screens opened from it start with a location.
        more = Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    private static void set(Class<?> cls, Object target, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Reads a field declared on the runtime class itself, not on superclasses, and throws
     * NoSuchFieldException if it is absent.
     */
    private static Object get(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * AMap's 3dmap draws nothing under Robolectric: its GL surface never gets a size, so
     * getMapScreenMarkers() answers [] and no tap reaches a marker. These read the markers and the
     * marker listener from the map's delegate (obfuscated fields of 3dmap 6.9.2).
     */
    private static List<Marker> markers(AMap map) throws Exception {
        List<Marker> markers = new ArrayList<>();
        // Follows fields "a", "b" and "f" by reflection to a list and wraps each element in a
        // Marker.
        for (Object marker : (List<?>) get(get(get(map, "a"), "b"), "f")) {
            markers.add(new Marker((IMarker) marker));
        }
        return markers;
    }

    /**
     * Calls the map's marker click listener, read by reflection, with the marker, as a tap on it
     * would.
     */
    private static void tap(AMap map, Marker marker) throws Exception {
        ((AMap.OnMarkerClickListener) get(get(map, "a"), "u")).onMarkerClick(marker);
    }

    /**
     * Clicks the menu row and builds the screen from the intent the click recorded.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> screen) {
        more.findViewById(row).performClick();
        return Robolectric.buildActivity(screen, shadowOf(more).getNextStartedActivity()).setup().get();
    }

    /** Name and distance of every marker. */
    private static List<String> places(AMap map) throws Exception {
        List<String> places = new ArrayList<>();
        for (Marker marker : markers(map)) {
            // Each marker's title holds a NearPointBean as JSON; snippet and distance are read
            // from it.
            NearPointBean point = JsonUtils.parseObject(marker.getTitle(), NearPointBean.class);
            places.add(point.getSnippet() + " " + point.getDistance());
        }
        return places;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void parkingAndToiletMarkersOpenTheirPanel() throws Exception {
        NearByParkActivity park = open(R.id.more_manage_fujintingche, NearByParkActivity.class);
        AMap map = ((MapView) park.findViewById(R.id.nearby_park_map)).getMap();
        waitUntil(() -> markers(map).size() == 5);
        // Markers come sorted by distance, nearest first.
        assertEquals(Arrays.asList("武林广场1号 73", "武林广场21号 333", "中山北路西湖文化广场 641",
                "湖滨路28号 1734", "黄龙路1号 3322"), places(map));
        View panel = park.findViewById(R.id.nearby_park_loc_mark_mess_ll);
        assertEquals(View.GONE, panel.getVisibility());
        // Index 3 is "湖滨路28号 1734".
        tap(map, markers(map).get(3));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("路边停车场", text(panel, R.id.nearby_park_loc_address));
        assertEquals("湖滨路28号", text(panel, R.id.nearby_park_loc_address_det));
        // A distance of 1734 is shown as 1734 / 1000 = 1.73 with two decimals, followed by "千米".
        assertEquals("1.73千米", text(panel, R.id.nearby_park_loc_dance));

        NearByWCActivity wc = open(R.id.more_manage_fujinwc, NearByWCActivity.class);
        AMap wcMap = ((MapView) wc.findViewById(R.id.nearby_wc_map)).getMap();
        waitUntil(() -> markers(wcMap).size() == 4);
        tap(wcMap, markers(wcMap).get(3));
        panel = wc.findViewById(R.id.nearby_wc_loc_mark_mess_ll);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("湖滨公园内", text(panel, R.id.nearby_wc_loc_address_det));
        assertEquals("2.16千米", text(panel, R.id.nearby_wc_loc_dance));
    }

    @Test
    public void busStopsShowTheirLinesAndNextStation() {
        NearByBusActivity bus = open(R.id.more_manage_chagongjiao, NearByBusActivity.class);
        RecyclerView list = bus.findViewById(R.id.nearby_bus_recyclerview);
        // Eight rows: station headers, each followed by the lines that stop there.
        waitUntil(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("武林广场(公交站)", text(row(list, 0), R.id.nearby_bus_item_head_station_name));
        // The header lists every line of the station, joined with ';'.
        assertEquals("K7路;155路", text(row(list, 0), R.id.nearby_bus_item_head_station_viabus));
        View k7 = row(list, 2);
        assertEquals("K7路", text(k7, R.id.nearby_bus_item_bus_name));
        assertEquals("火车东站", text(k7, R.id.nearby_bus_item_bus_end_station));
        assertEquals("体育场路", text(k7, R.id.nearby_bus_item_next_station_name));
        assertEquals("155路", text(row(list, 1), R.id.nearby_bus_item_bus_name));
        assertEquals("延安路", text(row(list, 1), R.id.nearby_bus_item_next_station_name));
        assertEquals("体育场路(公交站)", text(row(list, 3), R.id.nearby_bus_item_head_station_name));
        assertEquals("武林门(公交站)", text(row(list, 6), R.id.nearby_bus_item_head_station_name));

        // The other direction of K7: it ends here.
        k7.findViewById(R.id.nearby_bus_item_station_switch).performClick();
        // After the switch, the same row shows the opposite direction's end station.
        assertEquals("武林广场", text(row(list, 2), R.id.nearby_bus_item_bus_end_station));
    }

    /**
     * AMap.moveCamera does nothing under Robolectric and setTrafficEnabled stays pending (both need
     * the map engine, made with the GL surface), so this checks the fix the map gets from its
     * LocationSource.
     */
    @Test
    public void trafficMapOpensOnTheCurrentLocation() {
        NearByTrafficActivity traffic = open(R.id.more_manage_jiaotonglukuang, NearByTrafficActivity.class);
        AMap map = ((MapView) traffic.findViewById(R.id.nearby_traffic_map)).getMap();
        // Pushes the fix to the listeners registered with the manager, which is how it reaches the
        // map's location source.
        shadowOf(manager).simulateLocation(fix);
        waitUntil(() -> map.getMyLocation() != null);
        // The 1e-6 tolerance allows for rounding of the coordinates.
        assertEquals(30.2745, map.getMyLocation().getLatitude(), 1e-6);
        assertEquals(120.1630, map.getMyLocation().getLongitude(), 1e-6);
    }

    /** Leaving a map screen ends its map, which stops the location its LocationSource started. */
    @Test
    public void mapScreensStopLocatingWhenLeft() {
        // Rows and screen classes are paired by index.
        int[] rows = {R.id.more_manage_jiaotonglukuang, R.id.more_manage_fujintingche, R.id.more_manage_fujinwc};
        List<Class<? extends android.app.Activity>> screens = Arrays.asList(
                NearByTrafficActivity.class, NearByParkActivity.class, NearByWCActivity.class);
        for (int i = 0; i < rows.length; i++) {
            // Restarts location before each screen, so each check begins with location requests
            // running.
            LocationTools.get().startLocation();
            more.findViewById(rows[i]).performClick();
            Robolectric.buildActivity(screens.get(i), shadowOf(more).getNextStartedActivity())
                    .setup().pause().stop().destroy();
            // The screen's name is the failure message, and an empty listener list means no
            // location updates remain requested.
            assertTrue(screens.get(i).getSimpleName(),
                    shadowOf(manager).getRequestLocationUpdateListeners().isEmpty());
        }
    }
}
