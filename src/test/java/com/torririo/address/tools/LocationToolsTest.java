/*
 * Tests LocationTools under Robolectric, with a shadow Geocoder that answers every point with one
 * fixed Address. Before each test, the static singleton is cleared through reflection and `posted`
 * subscribes to the RxManager bus under AppConstant.LOACTION_DATA, collecting each AMapLocation
 * the locator posts. locate() grants fine location, enables GPS, starts the locator, simulates one
 * GPS fix and drains the main looper, so the post and the reverse-geocoded place are there before
 * the assertions run. The refused-permission test skips the grant and checks that a result is
 * still posted while the getters stay empty.
 */
package com.torririo.address.tools;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.torririo.address.ui.AppConstant;
import com.veni.tools.baserx.RxManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationToolsTest.CityGeocoder.class)
public class LocationToolsTest {

    /** Android's Geocoder, fed one place for every point (Robolectric's own answers nothing). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Reports a geocoder as present, so a caller that checks Geocoder.isPresent() before
         * looking up a place goes ahead with the lookup.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored, so every query gets this single address;
            // its admin area, locality and sub-locality are what the first test reads back as
            // province, city and district.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("吉林省");
            address.setLocality("长春市");
            address.setSubLocality("南关区");
            address.setAddressLine(0, "吉林省长春市南关区人民大街");
            return Collections.singletonList(address);
        }
    }

    /**
     * JUnit builds a new test object for each method, so each test gets its own bus subscription
     * and an empty `posted` list.
     */
    private final RxManager bus = new RxManager();
    private final List<AMapLocation> posted = new ArrayList<>();

    /**
     * Forgets the locator of an earlier test: it holds that test's application and its
     * LocationManager.
     */
    public static void reset() {
        try {
            Field f = LocationTools.class.getDeclaredField("locationTools");
            f.setAccessible(true);
            // The field is static, so the receiver passed to set is null.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a fresh locator with the permission granted and GPS on, and feeds it one fix. */
    public static void locate(double latitude, double longitude) {
        reset();
        // The grant comes before startLocation; without it the locator posts the refused result
        // that the second test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationTools.get().startLocation();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners the locator registered; idle() then runs
        // what that queued on the main looper, so the bus post and the stored place exist when
        // locate returns.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void listen() {
        // Cleared here as well because the second test calls LocationTools.get() directly rather
        // than through locate(), which does its own reset.
        reset();
        // The cast picks the Consumer overload of on(), so each posted AMapLocation is appended to
        // this test's list.
        bus.on(AppConstant.LOACTION_DATA, (Consumer<AMapLocation>) posted::add);
    }

    @After
    public void stopListening() {
        // Drops the subscription so posts after this test no longer reach its list.
        bus.clear();
    }

    @Test
    public void postsTheFixAndKeepsItWithItsPlace() {
        // The fix uses latitude first, then longitude.
        locate(43.8868, 125.3245);

        assertEquals(1, posted.size());
        assertEquals(43.8868, posted.get(0).getLatitude(), 1e-9);
        LocationTools tools = LocationTools.get();
        assertEquals(43.8868, tools.getLatitude(), 1e-9);
        // Latitude comes back from getLatitude(), and longitude from the getLatLng() pair, both
        // equal to the simulated fix within 1e-9.
        assertEquals(125.3245, tools.getLatLng().longitude, 1e-9);
        // These three values come from the shadow geocoder's fixed address, not from the
        // coordinates.
        assertEquals("吉林省", tools.getProvince());
        assertEquals("长春市", tools.getCity());
        assertEquals("南关区", tools.getDistrict());
    }

    @Test
    public void refusedPermissionStillPostsAndGettersStayEmpty() {
        LocationTools.get().startLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted.size());
        // With no grant, exactly one result is still posted, carrying error code 12, and the
        // locator keeps no place or position: city is the empty string and latitude is 0.
        assertEquals(12, posted.get(0).getErrorCode());
        assertEquals("", LocationTools.get().getCity());
        assertEquals(0, LocationTools.get().getLatitude(), 0);
    }
}
