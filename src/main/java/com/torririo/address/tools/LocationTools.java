/*
 * The first startLocation lazily creates one high-accuracy client that also returns addresses, and
 * later starts reuse it; stopLocation only stops updates and keeps the client. Every callback is
 * posted to the bus, but only a fix with error code 0 replaces the stored location. After a
 * failure the getters therefore keep returning the last good fix. Before any good fix they return
 * "" and 0.
 */
package com.torririo.address.tools;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.torririo.address.ui.AppConstant;
import com.veni.tools.VnUtils;
import com.veni.tools.baserx.RxManager;

/**
 * Runs the location client, keeps the last fix and posts every answer, a failed one too, on the
 * "LOACTION_DATA" bus tag so waiting screens go on.
 */
public class LocationTools {
    private static LocationTools locationTools;
    private final RxManager rxManager = new RxManager();
    private AMapLocationClient locationClient;
    private AMapLocation location;

    /**
     * synchronized so that two threads cannot each create an instance.
     */
    public static synchronized LocationTools get() {
        if (locationTools == null) {
            locationTools = new LocationTools();
        }
        return locationTools;
    }

    public void startLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(VnUtils.getContext());
            locationClient.setLocationOption(new AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setNeedAddress(true));
            locationClient.setLocationListener(aMapLocation -> {
                // A failed answer skips this assignment but is still posted below, so the last
                // good fix stays in place.
                if (aMapLocation.getErrorCode() == 0) {
                    location = aMapLocation;
                }
                rxManager.post(AppConstant.LOACTION_DATA, aMapLocation);
            });
        }
        locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public String getCity() {
        return location == null ? "" : location.getCity();
    }

    public String getProvince() {
        return location == null ? "" : location.getProvince();
    }

    public String getDistrict() {
        return location == null ? "" : location.getDistrict();
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public LatLng getLatLng() {
        // Without a fix this is (0, 0), which is a real point on the map, not a marker that no
        // location is known.
        return new LatLng(getLatitude(), getLongitude());
    }
}
