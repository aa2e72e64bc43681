/*
 * Shows a map centered on the cached location and marks parking lots within 5000 meters of it,
 * found by an asynchronous POI search of type "停车场" in the current city. initView binds the title,
 * passes the saved state to the MapView and configures the map in setUpMap. It then starts the
 * search, whose callback turns each PoiItem into a NearPointBean and hands the list to
 * PointForParking to draw on mMap. Tapping a marker reads a JSON NearPointBean from the marker's
 * title into the info panel and remembers that marker; tapping the map calls viewAnimate with the
 * last marker and off set. Each time the map activates its location source, that source takes one
 * fix from the "LOACTION_DATA" events on mRxManager.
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
import com.torririo.address.tools.map.PointForParking;
import com.torririo.address.ui.personal.uimore.entity.NearPointBean;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.widget.TitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NearByParkActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.nearby_park_map)
    MapView nearbyParkMap;
    @BindView(R.id.nearby_park_loc_address)
    TextView nearbyParkLocAddress;
    @BindView(R.id.nearby_park_loc_address_det)
    TextView nearbyParkLocAddressDet;
    @BindView(R.id.nearby_park_loc_dance)
    TextView nearbyParkLocDance;
    @BindView(R.id.nearby_park_loc_goto)
    TextView nearbyParkLocGoto;
    @BindView(R.id.nearby_park_loc_mark_mess_ll)
    LinearLayout nearbyParkLocMarkMessLl;
    /**
     * Set by activate and cleared by deactivate; the "LOACTION_DATA" consumer pushes the received
     * fix into it.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Taken from the MapView once in setUpMap; the search callback draws its markers on it.
     */
    private AMap mMap;

    public static JumpOptions startJump(String json) {
        return new JumpOptions();
    }

    @Override
    public void initPresenter() {

    }

    private String keyWord = "";// 要输入的poi搜索关键字
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Bean parsed from the most recently tapped titled marker. viewAnimate resets it to null
     * first, so it stays null after a tap on an untitled marker, or after a map tap before any
     * titled marker was chosen.
     */
    private NearPointBean locationBeanClickOnMap;
    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // The MapView gets onCreate before setUpMap reads its map, as the AMap MapView requires.
        nearbyParkMap.onCreate(savedInstanceState);
        setUpMap();

        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyWord, "停车场", LocationTools.get().getCity());
        // 构造 PoiSearch 对象，并设置监听
        poiSearch = new PoiSearch(context, query);
        // Limits the search to a circle of 5000 meters around the cached LocationTools position,
        // which is read once here and not updated by later fixes.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                LocationTools.get().getLatitude(),
                LocationTools.get().getLongitude()), 5000));//设置周边搜索的中心点以及半径
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A failed search (a code other than 1000) or an empty or missing list returns
                // early, so markers from earlier searches are left untouched.
                List<PoiItem> poiItemList = rCode == 1000 ? result.getPois() : null;
                if (DataUtils.isEmpty(poiItemList))
                    return;
                List<NearPointBean> nearPointBeans = new ArrayList<>();
                // Each result becomes one bean carrying its coordinates, distance, title and
                // snippet.
                for (PoiItem poiItem : poiItemList){
                    NearPointBean nearPoint = new NearPointBean();
                    nearPoint.setPointLatitude(poiItem.getLatLonPoint().getLatitude());
                    nearPoint.setPointLongitude(poiItem.getLatLonPoint().getLongitude());
                    nearPoint.setDistance(poiItem.getDistance());
                    // The title is the last ';'-separated part of the type description, so "A;B;C"
                    // gives "C" and a value without ';' is used whole; a null or empty description
                    // falls back to "停车场". Pattern.quote makes the split literal rather than a
                    // regex.
                    if (!DataUtils.isNullString(poiItem.getTypeDes())) {
                        String[] typeParts = poiItem.getTypeDes().split(Pattern.quote(";"));
                        nearPoint.setPointTitle(typeParts[typeParts.length - 1]);
                    }else nearPoint.setPointTitle("停车场");
                    // A null or empty snippet is replaced by the POI's title.
                    nearPoint.setSnippet(DataUtils.isNullString(poiItem.getSnippet()) ? poiItem.getTitle() : poiItem.getSnippet());
                    nearPointBeans.add(nearPoint);
                }
                // Markers are added only for the beans of this result, and only when its list was
                // non-empty.
                new PointForParking(context, mMap, nearPointBeans).addToMap();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        // Returns at once; results arrive later in onPoiSearched.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_by_park;
    }

    @OnClick({R.id.nearby_park_loc_goto, R.id.nearby_park_loc_mark_mess_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nearby_park_loc_goto:
                break;
            case R.id.nearby_park_loc_mark_mess_ll:
                break;
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The null check keeps an existing AMap instance if setUpMap is called again.
        if (mMap == null) {
            mMap = nearbyParkMap.getMap();
        }
        //去掉本身的放大缩小按钮
        mMap.getUiSettings().setZoomControlsEnabled(false);
        //关闭倾斜手势
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        //关闭旋转手势
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        //显示默认的定位按钮
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 191, 255));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1f);// 设置圆形的边框粗细
        myLocationStyle.showMyLocation(false);// 不显示定位蓝点

        // 设置定位蓝点样式
        mMap.setMyLocationStyle(myLocationStyle);
        // 设置定位监听
        mMap.setLocationSource(mLocationSource);
        // 设置为true表示系统定位按钮显示并响应点击，false表示隐藏，默认是false
        mMap.setMyLocationEnabled(true);
        //marker点击事件
        mMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // Returning true marks the click as handled, so AMap skips its own marker-click
            // behaviour and only the panel logic runs.
            @Override
            public boolean onMarkerClick(Marker marker) {
                //选过一次后不在显示/不再动画显示问题
                viewAnimate(marker,false);
                return true;
            }
        });

        mMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // lastMarker may still be null here, in which case viewAnimate only runs the
                // animation with off set and clears the bean.
                viewAnimate(lastMarker,true);
            }
        });

        //移动到定位位置
        // Zoom level 14 on the cached LocationTools position. This happens before any new fix
        // arrives.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationTools.get().getLatLng(), 14));
    }

    /**
     * Assigned only when a marker with a non-empty title is tapped, so a later map click can pass
     * it back to viewAnimate.
     */
    private Marker lastMarker;//上一次点击过的marker--便于使用关闭动画
    /**地图上标志是否响应过点击事(选过一次后不在显示/不再动画显示问题)
     * @param marker
     * @param off 是否使用关闭动画
     * */
    private void viewAnimate(Marker marker,boolean off){
        //将动画类型直接放在viewGoneAnimate中->转换过程放在该方法中执行
        //选过一次后不在显示/不再动画显示问题
        if (marker != null && DataUtils.isNullString(marker.getTitle()))
            off = true;
        //选过一次后不在显示/不再动画显示问题
            AnimationTools.viewGoneAnimate(nearbyParkLocMarkMessLl,off);

            locationBeanClickOnMap = null;
            // Markers without a title skip the panel update and leave lastMarker unchanged; for
            // them off was already forced to true above.
            if (marker != null && !DataUtils.isNullString(marker.getTitle())) {
                locationBeanClickOnMap = JsonUtils.parseObject(marker.getTitle(), NearPointBean.class);
                nearbyParkLocAddress.setText(locationBeanClickOnMap.getPointTitle());
                nearbyParkLocAddressDet.setText(locationBeanClickOnMap.getSnippet());
                int distance = locationBeanClickOnMap.getDistance();
                String distanceStr = distance + "";
                // Only distances strictly above 1000 switch to the thousand form, so 1000 shows as
                // "1000米".
                if (distance > 1000)
                    distanceStr = DataUtils.getBigDecimalnum(distance / 1000.0 + "", 2) + "千";// 1500 ---> 1.50 千米
                distanceStr += "米";                                                           //   20   ---> 20 米
                nearbyParkLocDance.setText(distanceStr);
                //选过一次后不在显示/不再动画显示问题
                lastMarker = marker;
            }
    }

    /**
     * 定位成功后回调函数
     */
    public LocationSource mLocationSource = new LocationSource() {
        // Called by AMap once my-location is enabled; it registers the one-shot consumer before
        // starting location updates.
        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            mListener = onLocationChangedListener;

            subOnLocationRx();//地图在位置改变后移动中心点到定位位置
            LocationTools.get().startLocation();
        }

        // Stops updates and drops the listener, so no fix is delivered until activate runs again.
        @Override
        public void deactivate() {
            mListener = null;
            LocationTools.get().stopLocation();
        }
    };

    //地图在位置改变后移动中心点到定位位置
    private void subOnLocationRx() {
        // The consumer forwards the fix to the map listener and then clears every "LOACTION_DATA"
        // subscription, so only the first fix after each activate reaches the map.
        mRxManager.on("LOACTION_DATA", new Consumer<AMapLocation>() {
            @Override
            public void accept(AMapLocation aMapLocation) throws Exception {
                mListener.onLocationChanged(aMapLocation);
                mRxManager.clear("LOACTION_DATA");
            }
        });
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_near_by_park);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView's onResume, onPause and onSaveInstanceState follow the activity's, so the
        // map renders and keeps its state with it.
        nearbyParkMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nearbyParkMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        nearbyParkMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds the views.
        nearbyParkMap.onDestroy();
        super.onDestroy();
    }
}
