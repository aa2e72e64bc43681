/*
 * Stops are built by BusLineSearch from the bundled data file, not from the AMap search service.
 */
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for the AMap search SDK's BusStationItem: one stop of a bus line. */
public class BusStationItem {
    private final String busStationId;
    private final String busStationName;
    private final LatLonPoint latLonPoint;

    BusStationItem(String busStationId, String busStationName, LatLonPoint latLonPoint) {
        this.busStationId = busStationId;
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationId() {
        return busStationId;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
