package com.amap.api.location;

/** Stand-in for the AMap location SDK's AMapLocationListener: gets each fix, or an error. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
