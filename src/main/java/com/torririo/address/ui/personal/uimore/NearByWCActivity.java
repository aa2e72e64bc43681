/*
 * Shows a map around the location stored in LocationTools, searches for public toilets ("公共厕所")
 * within 5000 m of it, and hands the hits to PointForWC to draw as markers. Tapping a marker
 * parses its title as NearPointBean JSON and fills a slide-in detail panel, and tapping the map
 * hides that panel again. The map's location source listens once on mRxManager for "LOACTION_DATA"
 * to place the blue dot. MapView lifecycle calls are forwarded from the activity's own callbacks,
 * and onCreate runs before the map is set up.
 */
package com.torririo.address.ui.personal.uimore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.AnimationTools;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.tools.map.PointForWC;
import com.torririo.address.ui.personal.uimore.entity.NearPointBean;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.widget.TitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NearByWCActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.nearby_wc_map)
    MapView nearbyWcMap;

    private AMap mMap;
    private LocationSource.OnLocationChangedListener mListener;
    @BindView(R.id.nearby_wc_loc_address)
    TextView nearbyWcLocAddress;
    @BindView(R.id.nearby_wc_loc_address_det)
    TextView nearbyWcLocAddressDet;
    @BindView(R.id.nearby_wc_loc_dance)
    TextView nearbyWcLocDance;
    @BindView(R.id.nearby_wc_loc_goto)
    TextView nearbyWcLocGoto;
    @BindView(R.id.nearby_wc_loc_mark_mess_ll)
    LinearLayout nearbyWcLocMarkMessLl;
    /**
     * Bean parsed from the title of the last tapped marker that had one; viewAnimate resets it to
     * null on every call and refills it only for a titled marker.
     */
    private NearPointBean locationBeanClickOnMap;
    /**
     * Last marker whose title was shown; a map tap passes it back to viewAnimate with hidden set,
     * so the panel hides while its texts are refreshed from this same marker.
     */
    private Marker lastMarker;

    /**
     * The data argument is ignored; an empty JumpOptions is returned.
     */
    public static JumpOptions startJump(String data) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {

    }

    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Left empty, so the search matches on the type and city alone.
     */
    private String keyWord = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // The MapView gets onCreate before setUpMap asks it for its map.
        nearbyWcMap.onCreate(savedInstanceState);
        setUpMap();

        query = new PoiSearch.Query(keyWord, "公共厕所", LocationTools.get().getCity());
        poiSearch = new PoiSearch(context, query);
        // The 5000 m circle is centred on the coordinates already stored in LocationTools, not on
        // the fix that later arrives through mLocationSource.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(LocationTools.get().getLatitude(), LocationTools.get().getLongitude()), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(final PoiResult poiResult, int rCode) {
                List<PoiItem> pois = rCode == 1000 ? poiResult.getPois() : null;
                // A failed search (a code other than 1000) or a null or empty list returns early,
                // so no markers are drawn.
                if (DataUtils.isEmpty(pois))
                    return;
                List<NearPointBean> nearPointBeans = new ArrayList<>();
                for (PoiItem item : pois) {
                    NearPointBean locationBean = new NearPointBean();
                    locationBean.setPointLatitude(item.getLatLonPoint().getLatitude());
                    locationBean.setPointLongitude(item.getLatLonPoint().getLongitude());
                    locationBean.setDistance(item.getDistance());
                    if (!DataUtils.isNullString(item.getTypeDes())) {
                        // Pattern.quote makes ";" a literal separator, and the last segment
                        // becomes the title: "A;B;C" gives "C", and a value with no ";" is used
                        // whole.
                        String[] typeParts = item.getTypeDes().split(Pattern.quote(";"));
                        locationBean.setPointTitle(typeParts[typeParts.length - 1]);
                    } else {
                        locationBean.setPointTitle("公共厕所");
                    }
                    // With no snippet, the POI title is shown as the detail line.
                    locationBean.setSnippet(DataUtils.isNullString(item.getSnippet()) ? item.getTitle() : item.getSnippet());
                    nearPointBeans.add(locationBean);
                }
                // viewAnimate parses marker titles back into NearPointBean, so markers drawn here
                // are expected to carry that JSON as their title.
                new PointForWC(context, mMap, nearPointBeans).addToMap();
            }

            @Override
            public void onPoiItemSearched(final PoiItem poiItem, int rCode) {

            }
        });
        // The search runs asynchronously, so markers appear only once onPoiSearched is called.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_by_w_c;
    }

    private void setUpMap() {
        if (mMap == null) {
            mMap = nearbyWcMap.getMap();
        }
        // Zoom buttons, tilt and rotation are turned off, while the my-location button stays on.
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        //定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 191, 255));
        myLocationStyle.strokeWidth(1.0f);   //--描边的宽度
        myLocationStyle.showMyLocation(true);   //显示定位蓝点
        mMap.setMyLocationStyle(myLocationStyle);

        // The source is set before my-location is enabled, because enabling it is what makes the
        // map call mLocationSource.activate; the field is already set, since field initializers
        // run before initView.
        mMap.setLocationSource(mLocationSource);// 设置定位监听
        mMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点

        //点击标记显示详情
        mMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            @Override
            public boolean onMarkerClick(Marker marker) {
                viewAnimate(marker, false);
                // Returning true consumes the tap, so the map's own marker handling does not run
                // on top of the panel.
                return true;
            }
        });

        mMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            //点击隐藏标记详情
            @Override
            public void onMapClick(LatLng latLng) {
                viewAnimate(lastMarker, true);
            }
        });
        //设置地图中心为当前位置

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationTools.get().getLatLng(), 14));
    }

    @OnClick({R.id.nearby_wc_loc_goto, R.id.nearby_wc_loc_mark_mess_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nearby_wc_loc_mark_mess_ll:
                break;
            case R.id.nearby_wc_loc_goto:
                break;
        }
    }

    /**
     * Slides the detail panel in or out and fills it from the marker's title; a null marker only
     * hides the panel and clears locationBeanClickOnMap.
     */
    private void viewAnimate(Marker marker, boolean hidden) {
        // A marker without a title is always hidden, whatever the caller asked for.
        if (marker != null && DataUtils.isNullString(marker.getTitle())) {
            hidden = true;
        }
        AnimationTools.viewGoneAnimate(nearbyWcLocMarkMessLl, hidden);
        locationBeanClickOnMap = null;
        if (marker != null && !DataUtils.isNullString(marker.getTitle())) {
            locationBeanClickOnMap = JsonUtils.parseObject(marker.getTitle(), NearPointBean.class);
            nearbyWcLocAddress.setText(locationBeanClickOnMap.getPointTitle());
            nearbyWcLocAddressDet.setText(locationBeanClickOnMap.getSnippet());
            String dis = "" + locationBeanClickOnMap.getDistance();
            // Over 1000 m the distance is shown in 千米 with two decimals: 1530 gives 1530 / 1000.0
            // = 1.53 and the text "1.53千米", while 800 and exactly 1000 stay as "800米" and "1000米".
            if (locationBeanClickOnMap.getDistance() > 1000) {
                dis = DataUtils.getBigDecimalnum("" + locationBeanClickOnMap.getDistance() / 1000.0, 2) + "千";
            }
            nearbyWcLocDance.setText(dis + "米");
            lastMarker = marker;
        }
    }

    /**
     * 定位监听
     */
    public LocationSource mLocationSource = new LocationSource() {
        /**
         * 激活定位
         **/
        @Override
        public void activate(OnLocationChangedListener listener) {
            mListener = listener;
            // The subscription is made before startLocation, so a result posted right after the
            // start already has a receiver.
            subOnLocationRx();
            LocationTools.get().startLocation();
        }

        /**
         * 停止定位
         **/
        @Override
        public void deactivate() {
            mListener = null;
            LocationTools.get().stopLocation();
        }
    };

    private void subOnLocationRx() {
        // The key must match, spelling included, the one under which location results are posted;
        // once cleared, later fixes no longer move the dot until activate subscribes again.
        mRxManager.on("LOACTION_DATA", (Consumer<AMapLocation>) aMapLocation -> {
            mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            mRxManager.clear("LOACTION_DATA");//只接收一次定位结果
            LogUtils.e(TAG, "address===" + aMapLocation.getAddress());
        });
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_near_by_w_c);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is paused and resumed along with the activity.
        nearbyWcMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nearbyWcMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state goes into the same bundle that initView later passes to its onCreate.
        nearbyWcMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds the views.
        nearbyWcMap.onDestroy();
        super.onDestroy();
    }
}
