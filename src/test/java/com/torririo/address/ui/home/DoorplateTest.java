/*
 * Robolectric tests that drive the address screens and the address presenter against the test
 * server from ServerTest, then check what reaches views, started intents, toasts, dialogs and the
 * server's recorded state. Presenter tests wire a PScanResultImpl to ScanView, which records every
 * callback, and poll with waitUntil because replies arrive asynchronously. Screen tests build each
 * activity from the intent its predecessor queued, so each step relies on the click before it
 * having started that intent. Clicks mostly go through idleClick. Some tests register installed
 * packages, a location fix or a Geocoder shadow before the screen under test starts.
 */
package com.torririo.address.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.google.gson.JsonObject;
import com.torririo.address.R;
import com.torririo.address.ServerTest;
import com.torririo.address.api.HttpManager;
import com.torririo.address.api.HttpRespose;
import com.torririo.address.fixedui.bigimage.BigImageBean;
import com.torririo.address.fixedui.bigimage.BigImagePagerActivity;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.home.uigafw.PSDeclareActivity;
import com.torririo.address.ui.home.uiwdgz.CommunityPoliceActivity;
import com.torririo.address.ui.home.uiwdgz.FindNearActivity;
import com.torririo.address.ui.home.uiwdgz.HouseHoldActivity;
import com.torririo.address.ui.home.uiwdgz.MyLocationActivity;
import com.torririo.address.ui.home.uiwdgz.PersonProfileActivity;
import com.torririo.address.ui.home.uiwdgz.PoliceStationActivity;
import com.torririo.address.ui.home.uiwdgz.ScanResultActivity;
import com.torririo.address.ui.home.uiwdgz.UserDiagramActivity;
import com.torririo.address.ui.main.contract.CScanResult;
import com.torririo.address.ui.main.entity.HIndexEntity;
import com.torririo.address.ui.main.entity.LIndexEntity;
import com.torririo.address.ui.main.entity.MIndexEntity;
import com.torririo.address.ui.main.presenter.PScanResultImpl;
import com.veni.tools.base.ui.JumpOptions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DoorplateTest extends ServerTest {
    /**
     * Used as the room in presenter calls, in the building flow and in the keeper profile; the
     * follow record and the declaration intent are expected to carry it verbatim.
     */
    private static final String ROOM = "LDPH0088U1R302";

    /** Collects what the address presenter hands its view. */
    private static class ScanView implements CScanResult.IView {
        /**
         * Each field stays null until its callback fires, which is what the waitUntil conditions
         * poll for.
         */
        HIndexEntity h;
        LIndexEntity l;
        MIndexEntity m;
        /**
         * Set to "1" by the add callback and "0" by the cancel callback, so a test can wait for
         * either reply in turn.
         */
        String followed;
        String msg;

        public void return_addFoucs(HttpRespose data) {
            followed = "1";
        }

        public void return_cancelFoucs(HttpRespose data) {
            followed = "0";
        }

        public void return_HIndex(HIndexEntity e) {
            h = e;
        }

        public void return_MIndex(MIndexEntity e) {
            m = e;
        }

        public void return_LIndex(LIndexEntity e) {
            l = e;
        }

        /**
         * Keeps the message only for failures; a success report resets msg to null, so a non-null
         * msg means the last report was an error.
         */
        public void onErrorSuccess(String code, String msg, boolean success, boolean toast) {
            this.msg = success ? null : msg;
        }
    }

    /**
     * Replaced by every presenter() call, so it belongs to the most recently built presenter.
     */
    private ScanView view;

    /**
     * Gives the presenter a context from a set-up plain Activity and a fresh ScanView; call it
     * before reading view.
     */
    private PScanResultImpl presenter() {
        PScanResultImpl p = new PScanResultImpl();
        p.mContext = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ScanView();
        p.setVM(view);
        return p;
    }

    /**
     * Copies the JumpOptions bundle into the intent's extras, as the app's own jumps do, and runs
     * the activity through setup (create, start, resume) before returning it.
     */
    private <T extends Activity> T start(Class<T> cls, JumpOptions options) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(options.getBundle());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Advances the main looper's clock by 600 ms before tapping, running tasks due in that time,
     * then idles after the tap so whatever the click posted, such as a dialog, has run.
     */
    private static void idleClick(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the package with the shadow package manager, so a check for that app being
     * installed finds it.
     */
    private static void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void addressDetailsReachTheView() {
        PScanResultImpl p = presenter();
        p.findHIndex(ROOM, "222401");
        // findHIndex replies asynchronously, so the test waits for the view to receive the entity
        // before asserting.
        waitUntil(() -> view.h != null);
        assertEquals("吉林省延吉市河南街道光明街88号1单元302室", view.h.getMlxz());
        assertEquals("光明社区居委会", view.h.getSqjcwhmc());
        assertEquals("延吉市公安局河南派出所", view.h.getPcsmc());
        assertEquals("李红", view.h.getWgy_xm());
        assertEquals("0", view.h.getFocusFlag());
        // Image paths are expected back as absolute URLs built on the test server's base URL.
        assertEquals(server.url() + "static/building-88-1.png", view.h.getZpXlhList().get(0).getXlh());

        p.findLIndex("LDPH0088", "222401");
        p.findMIndex("JLXM0001", "222401");
        // Both requests are in flight together; the wait holds until both callbacks have arrived,
        // in either order.
        waitUntil(() -> view.l != null && view.m != null);
        assertEquals("吉林省延吉市河南街道光明街88号", view.l.getMlxz());
        assertEquals("金成浩", view.l.getXm());
        assertEquals("光明街东起局子街、西至河南街，全长1.2公里，沿街有住宅楼12栋。", view.m.getMpjj());

        // A token of another kind is not this page's address.
        p.findHIndex("LDPH0088", "222401");
        // The refusal reaches the test through onErrorSuccess, which keeps the message because
        // success is false.
        waitUntil(() -> "二维码识别错误".equals(view.msg));
    }

    @Test
    public void followingAnAddressIsKeptPerUser() {
        // Follows are stored per user, so a sign-in comes before adding one.
        login();
        PScanResultImpl p = presenter();
        p.adduserfoucs(ROOM);
        waitUntil(() -> "1".equals(view.followed));
        // Exactly one follow is recorded, and its token field is the room token sent.
        assertEquals(1, server.state.follows.size());
        assertEquals(ROOM, server.state.follows.get(0).get("token").getAsString());
        p.findHIndex(ROOM, "222401");
        waitUntil(() -> view.h != null);
        // Reading the address again returns focus flag "1" now that the follow exists.
        assertEquals("1", view.h.getFocusFlag());

        p.cancelUserFocus(ROOM);
        waitUntil(() -> "0".equals(view.followed));
        assertTrue(server.state.follows.isEmpty());

        // Following needs a signed-in user.
        HttpManager.getInstance().setToken("");
        p.adduserfoucs(ROOM);
        // Any error message is enough here; the real check is that no follow was stored.
        waitUntil(() -> view.msg != null);
        assertTrue(server.state.follows.isEmpty());
    }

    @Test
    public void buildingListsUnitsAndAUnitItsFloorsAndRooms() {
        login();
        // Opens the building page for the building token; the button tapped next starts the unit
        // diagram.
        ScanResultActivity building = start(ScanResultActivity.class, ScanResultActivity.startJump("222401", "LDPH0088", "index"));
        idleClick(building.findViewById(R.id.scan_result_gzfw_czfwsb));
        // Each next screen is built from the intent the previous screen queued, so it gets exactly
        // the extras the app passed.
        UserDiagramActivity units = Robolectric.buildActivity(UserDiagramActivity.class,
                shadowOf(building).getNextStartedActivity()).setup().get();
        RecyclerView unitList = units.findViewById(R.id.user_diagram_recycler_view);
        // Two units are expected, in the order the server lists them.
        waitUntil(() -> unitList.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("1单元", "2单元"), texts(unitList, R.id.user_diagram_item_dyh));

        idleClick(row(unitList, 0).findViewById(R.id.user_diagram_item_ll));
        HouseHoldActivity rooms = Robolectric.buildActivity(HouseHoldActivity.class,
                shadowOf(units).getNextStartedActivity()).setup().get();
        RecyclerView floors = rooms.findViewById(R.id.house_hold_recycler_view);
        // Six floors are expected; index 2 is the third floor, whose nested list holds rooms 301
        // and 302.
        waitUntil(() -> floors.getAdapter().getItemCount() == 6);
        assertEquals("3层", texts(floors, R.id.house_hold_item_lch).get(2));
        // Each floor row carries its own RecyclerView of rooms.
        RecyclerView third = row(floors, 2).findViewById(R.id.house_hold_item_recycleview);
        assertEquals(Arrays.asList("301", "302"), texts(third, R.id.house_hold_itemchild_tv));

        // A room opens the chosen declaration for that room.
        idleClick(row(third, 1).findViewById(R.id.house_hold_itemchild_ll));
        // Row 1 of the third floor is room 302, whose token is ROOM, so the form's data extra must
        // contain it.
        Intent form = shadowOf(rooms).getNextStartedActivity();
        assertEquals(PSDeclareActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("出租房屋申报", form.getStringExtra("data_title"));
        assertTrue(form.getStringExtra("data").contains(ROOM));
    }

    @Test
    public void keeperProfileListsKeepersAndDials() {
        PersonProfileActivity activity = start(PersonProfileActivity.class, PersonProfileActivity.startJump(ROOM, "10"));
        RecyclerView list = activity.findViewById(R.id.person_profile_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("李红", "崔英"), texts(list, R.id.person_profile_item_name));
        assertEquals("13604330011", texts(list, R.id.person_profile_item_phone).get(1));
        // Tapping the phone icon of row 1 dials that row's number: 13604330011 becomes
        // tel:13604330011.
        row(list, 1).findViewById(R.id.person_profile_item_img_phone).performClick();
        assertEquals("tel:13604330011", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void policePagesShowTheServerDataAndDial() {
        PoliceStationActivity station = start(PoliceStationActivity.class, PoliceStationActivity.startJump("222401510000"));
        View call = station.findViewById(R.id.police_station_call_phone);
        // The call button's visibility serves as the sign that the station data has loaded.
        waitUntil(() -> call.getVisibility() == View.VISIBLE);
        // The station text is rendered in a WebView through loadDataWithBaseURL and read back from
        // its shadow.
        assertTrue(shadowOf((android.webkit.WebView) station.findViewById(R.id.police_station_content))
                .getLastLoadDataWithBaseURL().data.contains("河南派出所负责河南街道辖区治安管理和户籍服务。"));
        call.performClick();
        assertEquals("tel:0433-2512110", shadowOf(station).getNextStartedActivity().getData().toString());

        // Navigate: the Baidu app is missing, AMap gets the station's point.
        installed("com.autonavi.minimap");
        idleClick(station.findViewById(R.id.police_station_loca));
        Dialog sheet = ShadowDialog.getLatestDialog();
        idleClick(sheet.findViewById(R.id.follow_share_baidu));
        assertEquals("未安装该地图应用", ShadowToast.getTextOfLatestToast());
        // Opening the sheet again gives a new latest dialog to choose from.
        idleClick(station.findViewById(R.id.police_station_loca));
        idleClick(ShadowDialog.getLatestDialog().findViewById(R.id.follow_share_gaode));
        Intent nav = shadowOf(station).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The navigation URI carries the station's point as dlat and dlon.
        assertTrue(nav.getDataString().contains("dlat=42.887&dlon=129.515"));

        CommunityPoliceActivity man = start(CommunityPoliceActivity.class, CommunityPoliceActivity.startJump("072315"));
        View manCall = man.findViewById(R.id.community_police_img_call_phone);
        waitUntil(() -> manCall.getVisibility() == View.VISIBLE);
        manCall.performClick();
        assertEquals("tel:13904331234", shadowOf(man).getNextStartedActivity().getData().toString());

        // An unknown station keeps the call button hidden and says why.
        PoliceStationActivity unknown = start(PoliceStationActivity.class, PoliceStationActivity.startJump("000"));
        waitUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, unknown.findViewById(R.id.police_station_call_phone).getVisibility());
        // Nor is there a point to navigate to.
        Dialog sheetBefore = ShadowDialog.getLatestDialog();
        idleClick(unknown.findViewById(R.id.police_station_loca));
        // The same latest dialog before and after the tap means the tap showed no new sheet.
        assertSame(sheetBefore, ShadowDialog.getLatestDialog());
    }

    @Test
    public void myLocationShowsTheMapAndMyFollows() {
        login();
        // Seeds a follow for user u1 straight into server state, so the follow list has one entry
        // without going through the app.
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", "u1");
        follow.addProperty("token", "JLXM0001");
        follow.addProperty("smsj", "2024-06-01 10:00:00");
        server.state.follows.add(follow);
        MyLocationActivity activity = start(MyLocationActivity.class,
                MyLocationActivity.startJump("吉林省延吉市河南街道光明街88号", "吉林省延边朝鲜族自治州延吉市光明街", "129.5132", "42.8895"));
        assertNotNull(activity.findViewById(R.id.my_location_fgmt_map));

        // The follow tab loads the followed addresses; the seeded one is expected with its address
        // text.
        idleClick(activity.findViewById(R.id.my_location_gz));
        RecyclerView list = activity.findViewById(R.id.my_location_fgmt_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("吉林省延吉市光明街", texts(list, R.id.my_location_fgmt_item_address).get(0));

        installed("com.baidu.BaiduMap");
        // The row tap opens a dialog, its goto button opens a second dialog, and the map choice
        // there starts navigation; each is read as the latest dialog.
        idleClick(row(list, 0).findViewById(R.id.my_location_fgmt_item_ll));
        idleClick(ShadowDialog.getLatestDialog().findViewById(R.id.Ll_goto));
        idleClick(ShadowDialog.getLatestDialog().findViewById(R.id.baidu));
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", nav.getPackage());
        // Only the start of the destination latitude is compared.
        assertTrue(nav.getDataString().startsWith("baidumap://map/direction?destination=latlng:42.89"));
    }

    /**
     * Looks up a field declared on the object's own class by name and bypasses access checks; a
     * field inherited from a superclass is not found and throws NoSuchFieldException.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void myLocationWithoutAPointKeepsOneMapPageAndReleasesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLocationActivity.class)
                .putExtras(MyLocationActivity.startJump("吉林省延吉市光明街", "", "", "").getBundle());
        ActivityController<MyLocationActivity> controller = Robolectric.buildActivity(MyLocationActivity.class, intent).setup();
        // recreate tears the activity down and builds it again from saved state; a fragment count
        // of 1 afterwards shows the map page was restored, not added a second time.
        controller.recreate();
        MyLocationActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        // The marker sits at the device's fix; its navigate icon has no point to hand over. The
        // marker and the info window adapter (also the marker listener) are read from obfuscated
        // fields of 3dmap 6.9.2, as NearByTest does.
        MapView mapView = activity.findViewById(R.id.my_location_fgmt_map);
        AMap map = mapView.getMap();
        Object delegate = field(map, "a");
        Marker marker = new Marker((IMarker) ((List<?>) field(field(delegate, "b"), "f")).get(0));
        ((AMap.InfoWindowAdapter) field(delegate, "u")).getInfoWindow(marker).findViewById(R.id.img_maker).performClick();
        // No dialog at all was shown, so there is no navigation sheet; the toast says why.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("暂无详细经纬度", ShadowToast.getTextOfLatestToast());

        // Driving the lifecycle to destroy releases the map, so getMap afterwards returns a
        // different AMap than before.
        controller.pause().stop().destroy();
        assertNotSame(map, mapView.getMap());
    }

    /** Names every point as in Tumen: the location stand-in asks a Geocoder of its own. */
    @Implements(Geocoder.class)
    public static class TumenGeocoder {
        @Implementation
        protected void __constructor__(android.content.Context context, Locale locale) {
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setAdminArea("吉林省");
            place.setLocality("延边朝鲜族自治州");
            place.setSubLocality("图们市");
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = TumenGeocoder.class)
    public void findNearShowsTheWeatherOfTheFixedCity() {
        // A system property, set before the screen starts, so the weather request goes to the test
        // server's api/ path.
        System.setProperty("weather.url", server.url() + "api/");
        Application app = RuntimeEnvironment.getApplication();
        // Permission, an enabled GPS provider and a simulated fix are set before startLocation, so
        // LocationTools has a fix to report.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(42.9666);
        fix.setLongitude(129.8467);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        LocationTools.get().startLocation();
        // The district comes from TumenGeocoder, not from the coordinates.
        waitUntil(() -> "图们市".equals(LocationTools.get().getDistrict()));

        // Started only once the district is known, so its weather is expected for that city.
        FindNearActivity activity = start(FindNearActivity.class, FindNearActivity.startJump(""));
        TextView tem = activity.findViewById(R.id.find_nearby_temperature);
        waitUntil(() -> tem.getText().length() > 0);
        assertEquals("15°", tem.getText().toString());
        assertEquals("小雨", ((TextView) activity.findViewById(R.id.find_nearby_weather_det)).getText().toString());
        assertEquals("雨天路滑，出行注意安全。",
                ((TextView) activity.findViewById(R.id.find_nearby_weather_qualitydet)).getText().toString());
        // The rain icon is checked through the resource id the drawable was created from.
        assertEquals(R.mipmap.yu, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.find_nearby_weather_img))
                .getDrawable()).getCreatedFromResId());
        // LocationTools is one instance from get(); stopping it here keeps its updates from
        // running on into other tests.
        LocationTools.get().stopLocation();
    }

    @Test
    public void streetViewOpensFullScreenAtTheTappedImage() {
        // Three images with start index 1 should show the second image and the label 2/3, that is
        // index plus one over the count.
        BigImagePagerActivity activity = start(BigImagePagerActivity.class, BigImagePagerActivity.startJump(Arrays.asList(
                new BigImageBean(server.url() + "static/a.png"), new BigImageBean(server.url() + "static/b.png"),
                new BigImageBean(server.url() + "static/c.png")), 1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.big_image_pager)).getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.big_image_index)).getText().toString());
    }
}
