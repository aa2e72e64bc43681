/*
 * Shows one point on an AMap map view with a custom info window, and offers a bottom dialog that
 * hands that point to the Baidu or Gaode map apps through GotoDaohang. newInstance packs two
 * titles and the pointx/pointy strings into arguments. initView reads them back, sets up the map,
 * and centers on that point or falls back to the latitude and longitude from LocationTools.
 * addMarker puts the titles on the marker, and WindowAdapter reads them back from the marker to
 * build the info window, whose image click opens the dialog only when the argument point is
 * present.
 */
package com.torririo.address.ui.home.uiwdgz;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.torririo.address.R;
import com.torririo.address.base.BaseFragment;
import com.torririo.address.tools.GotoDaohang;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.home.uiwdgz.contract.CMyLocation;
import com.torririo.address.ui.home.uiwdgz.entity.MyFollowEntity;
import com.torririo.address.ui.home.uiwdgz.presenter.PMyLocationImpl;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import io.reactivex.functions.Consumer;

/**
 * describe：我的位置
 */
public class MyLocationFragment extends BaseFragment<PMyLocationImpl> implements CMyLocation.IView {
    /**
     * Forwarded the host's lifecycle calls below (onCreate, onResume, onPause,
     * onSaveInstanceState, onDestroy), which the map view needs in order to draw, keep its state
     * and release it.
     */
    @BindView(R.id.my_location_fgmt_map)
    MapView myLocationFgmtMap;
    private AMap aMap;
    private Dialog dialog;
    /**
     * These start empty and keep that value only when the fragment has no arguments; a bundle that
     * lacks a key sets the field to null.
     */
    private String title1 = "";
    private String title2 = "";
    private String pointx = "";
    private String pointy = "";

    /**
     * The four keys written here are the ones initView reads back. pointx is used as the longitude
     * and pointy as the latitude, both as decimal strings parsed with Double.parseDouble.
     */
    public static MyLocationFragment newInstance(String title1, String title2, String pointx, String pointy) {
        MyLocationFragment newInstance = new MyLocationFragment();
        Bundle args = new Bundle();
        args.putString("title1", title1);
        args.putString("title2", title2);
        args.putString("pointx", pointx);
        args.putString("pointy", pointy);
        newInstance.setArguments(args);
        return newInstance;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are read before the map is set up because addMarker below takes its title and
        // snippet from title1 and title2.
        Bundle args = getArguments();
        if (args != null) {
            title1 = args.getString("title1");
            title2 = args.getString("title2");
            pointx = args.getString("pointx");
            pointy = args.getString("pointy");
        }
        // The MapView gets its onCreate call, with any saved state, before getMap, so the map it
        // returns is set up for use.
        myLocationFgmtMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = myLocationFgmtMap.getMap();
        }
        // With both coordinates present, the argument point is shown: pointx "120.5" and pointy
        // "30.2" give LatLng(30.2, 120.5) at zoom 14. Otherwise the position held by LocationTools
        // is used. A non-numeric string makes Double.parseDouble throw NumberFormatException here.
        if ((DataUtils.unNullString(pointx)) && (DataUtils.unNullString(pointy))) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(pointy), Double.parseDouble(pointx)), 14f));
            addMarker(Double.parseDouble(pointy), Double.parseDouble(pointx));
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(LocationTools.get().getLatitude(), LocationTools.get().getLongitude()), 14f));
            addMarker(LocationTools.get().getLatitude(), LocationTools.get().getLongitude());
        }
    }

    /**
     * Starts location updates through LocationTools when the location check passes; otherwise it
     * starts the location permission request from the base class's permissionTools.
     */
    public void checkPermission_Location() {
        if (permissionTools.isEnabledlocation()) {
            //开启定位
            LocationTools.get().startLocation();
        } else {
            //检查定位权限
            permissionTools.chickLocation().initPermission();
        }
    }

    /**
     * Listens on mRxManager under the key LOACTION_DATA, which the sender must use spelled exactly
     * so. For each reported AMapLocation it recenters the map and adds a marker through addMarker,
     * so the marker gets the same titles and info window.
     */
    private void subOnLocationRx() {
        mRxManager.on("LOACTION_DATA", new Consumer<AMapLocation>() {
            @Override
            public void accept(AMapLocation mAMapLocation) throws Exception {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude()), 14f));
                addMarker(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
            }
        });
    }

    /**
     * Adds a non-draggable marker with the ic_wz icon, title1 as title and title2 as snippet, and
     * then centers the camera there at zoom 14. Every call adds one more marker and replaces the
     * three map handlers with new WindowAdapter instances.
     */
    public void addMarker(double lat, double lng) {
        aMap.addMarker(new MarkerOptions()
                .anchor(1.5f, 3.5f)
                .position(new LatLng(lat, lng))
                .title(title1)
                .snippet(title2)
                .draggable(false)//设置Marker不可拖动
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_wz))
        );
        aMap.setInfoWindowAdapter(new WindowAdapter(getActivity()));
        aMap.setOnInfoWindowClickListener(new WindowAdapter(getActivity()));
        aMap.setOnMarkerClickListener(new WindowAdapter(getActivity()));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 14f));

    }

    /**
     * 分享弹框
     */
    private void sharedialog(final String pointx, final String pointy) {
        // Any dialog still held in the field is cancelled before a new one is made, so repeated
        // taps show one dialog at a time. The parameters shadow the fields of the same names.
        if (dialog != null) dialog.cancel();
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.activity_my_follow_share, null);
        //点击百度
        view.findViewById(R.id.follow_share_baidu).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Latitude (pointy) goes first and longitude (pointx) second, the same order the
                // LatLng calls in this class use. Each button cancels whatever dialog the field
                // holds when it is tapped.
                GotoDaohang.goToBaiduMap(context, Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                dialog.cancel();
            }
        });
        //点击高德
        view.findViewById(R.id.follow_share_gaode).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GotoDaohang.goToGaodeMap(context, Double.parseDouble(pointy), Double.parseDouble(pointx), "");
                dialog.cancel();
            }
        });
        //点击取消
        view.findViewById(R.id.follow_share_cancel).setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);//点击取消
        dialog.setCanceledOnTouchOutside(true);//点击屏幕取消
        //初始化dialog大小
        Window window = dialog.getWindow();
        // Full screen width, content height and bottom gravity make the dialog sit as a sheet
        // along the bottom edge.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceUtils.getScreenWidth(context);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);//设置dialog显示在底部
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The binding clears the map field in super.onDestroyView, so the map is released first.
        myLocationFgmtMap.onDestroy();
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        myLocationFgmtMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        myLocationFgmtMap.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The base class saves its state first, and then the map view writes its own state into
        // the same bundle, which initView later passes to MapView.onCreate.
        super.onSaveInstanceState(outState);
        myLocationFgmtMap.onSaveInstanceState(outState);
    }

    /**
     * 获取对象数据
     *
     * @param mFollowEntity
     */
    @Override
    public void return_Data(MyFollowEntity mFollowEntity) {

    }

    /**
     * ！！错误提示/成功提示
     *
     * @param code             结果码
     * @param message          错误提示
     * @param success          请求是否成功
     * @param showSuccessToast 是否展示成功提示
     */
    @Override
    public void onErrorSuccess(String code, String message, boolean success, boolean showSuccessToast) {
        // A failure always shows an error toast. A success shows a toast only when
        // showSuccessToast is set and the message is non-empty.
        if (!success) {
            ToastTool.error(message);
        } else {
            if (showSuccessToast) {
                if (!DataUtils.isNullString(message)) {
                    ToastTool.success(message);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_location;
    }

    /**
     * Reads pointx and pointy from the enclosing fragment, not from the marker, so a marker placed
     * at the LocationTools fallback still checks the argument point.
     */
    class WindowAdapter implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
        private static final String TAG = "WindowAdapter";
        private Context context;

        public WindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A fresh location_maker view is inflated on each call and filled from the marker's
            // title and snippet.
            View view = LayoutInflater.from(context).inflate(R.layout.location_maker, null);
            TextView title = view.findViewById(R.id.title);
            TextView title2 = view.findViewById(R.id.title2);
            title.setText(marker.getTitle());
            title2.setText(marker.getSnippet());
            ImageView imageView = view.findViewById(R.id.img_maker);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the argument coordinates can open the share dialog; without them an
                    // error toast is shown instead.
                    if (DataUtils.unNullString(pointx) && DataUtils.unNullString(pointy)) {
                        sharedialog(pointx, pointy);
                    } else {
                        ToastTool.error("暂无详细经纬度");
                    }
                }
            });
            return view;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Returns null because getInfoWindow already supplies the whole window view.
            return null;
        }

        @Override
        public void onInfoWindowClick(Marker marker) {

        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            Log.e(TAG, "Marker被点击了");
            // Returning false does not consume the click, so the map's own marker-click handling
            // still runs.
            return false;
        }
    }
}
