package com.amap.api.location;

/** Stand-in for the AMap location SDK's AMapLocationClientOption: how the client locates. */
public class AMapLocationClientOption {
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    boolean needAddress = true;
    long interval = 2000;

    /** Hight_Accuracy uses both the GPS and the network provider. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    /** True: stop after the first fix. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** True (the default): look up province, city, district and address for each fix. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** The least time between fixes, in ms (default 2000). */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Which positioning sources to use. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
