/*
 * Shows a map with the live traffic layer on, centered at zoom level 14 on the cached
 * LocationTools position, with zoom buttons, tilt and rotate gestures off and the my-location
 * button on. initView binds the title, gives the saved state to the MapView and then configures it
 * in setUpMap. Each time AMap activates the location source, it subscribes to "LOACTION_DATA"
 * events on mRxManager and passes only the first fix to the map. MapView lifecycle calls follow
 * the activity's.
 */
package com.torririo.address.ui.personal.uimore;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.torririo.address.R;
import com.torririo.address.base.BaseActivity;
import com.torririo.address.tools.LocationTools;
import com.veni.tools.base.ui.JumpOptions;
import com.veni.tools.widget.TitleView;

import io.reactivex.functions.Consumer;

public class NearByTrafficActivity extends BaseActivity {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.nearby_traffic_map)
    MapView nearbyTrafficMap;
    /**
     * Obtained once from the MapView in setUpMap.
     */
    private AMap mMap;
    /**
     * Held between activate and deactivate; the event consumer delivers the fix through it.
     */
    private LocationSource.OnLocationChangedListener mListener;

    public static JumpOptions startJump(String json) {
        return new JumpOptions();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindTitleView();
        // onCreate must reach the MapView before setUpMap reads its map.
        nearbyTrafficMap.onCreate(savedInstanceState);
        setUpMap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_by_traffic;
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Keeps an existing map instance if setUpMap runs again.
        if (mMap == null) {
            mMap = nearbyTrafficMap.getMap();
        }
        //去掉本身的放大缩小按钮
        mMap.getUiSettings().setZoomControlsEnabled(false);
        //关闭倾斜手势
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        //关闭旋转手势
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        //显示默认的定位按钮
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        //显示实时路况
        mMap.setTrafficEnabled(true);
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

        //移动到定位位置
        // Zoom level 14 on the cached LocationTools position. This happens before any new fix
        // arrives.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationTools.get().getLatLng(), 14));
    }

    /**
     * 定位成功后回调函数
     */
    public LocationSource mLocationSource = new LocationSource() {
        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            // The consumer is registered before location updates start.
            mListener = onLocationChangedListener;

            subOnLocationRx();//地图在位置改变后移动中心点到定位位置
            LocationTools.get().startLocation();
        }

        @Override
        public void deactivate() {
            // Stops updates and drops the listener until the next activate.
            mListener = null;
            LocationTools.get().stopLocation();
        }
    };

    //地图在位置改变后移动中心点到定位位置
    private void subOnLocationRx() {
        // After forwarding the fix, clearing "LOACTION_DATA" removes this subscription, so later
        // fixes do not reach the map until activate subscribes again.
        mRxManager.on("LOACTION_DATA", new Consumer<AMapLocation>() {
            @Override
            public void accept(AMapLocation aMapLocation) throws Exception {
                mListener.onLocationChanged(aMapLocation);
                mRxManager.clear("LOACTION_DATA");
            }
        });
    }

    private void bindTitleView() {
        toolbarTitleView.setTitle(R.string.title_near_by_traffic);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume, pause and state saving to the MapView so it renders and keeps its state
        // along with the activity.
        nearbyTrafficMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nearbyTrafficMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        nearbyTrafficMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds the views.
        nearbyTrafficMap.onDestroy();
        super.onDestroy();
    }


    @Override
    public void initPresenter() {

    }

}
