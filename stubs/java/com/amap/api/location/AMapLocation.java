package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation: an Android {@link Location} plus the place
 * it is in (empty strings when unknown, never null) and an error code (0 = a good fix; otherwise
 * there is no fix and the coordinates are 0).
 */
public class AMapLocation extends Location {
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private int errorCode;

    /** A fix copied from {@code location} (its extras are left out). */
    public AMapLocation(Location location) {
        super(location);
        setExtras(null);
    }

    /** A failed fix from {@code provider}. */
    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    void setPlace(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
