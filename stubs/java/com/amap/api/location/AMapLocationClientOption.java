package com.amap.api.location;

/** Stand-in for the AMap location SDK's AMapLocationClientOption: how the client locates. */
public class AMapLocationClientOption {
    boolean needAddress = true;

    /** Hight_Accuracy (the only mode): the client always uses both GPS and network provider. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** True (the default): look up province, city, district and address for each fix. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Which positioning sources to use. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
