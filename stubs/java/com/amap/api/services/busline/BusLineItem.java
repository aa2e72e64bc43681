package com.amap.api.services.busline;

import java.util.List;

/**
 * Stand-in for the AMap search SDK's BusLineItem: one direction of a bus line, e.g.
 * "K7路(武林广场--火车东站)", with its stops in order.
 */
public class BusLineItem {
    private final String busLineId;
    private final String busLineName;
    private final String busCompany;
    private final List<BusStationItem> busStations;

    BusLineItem(String busLineId, String busLineName, String busCompany, List<BusStationItem> busStations) {
        this.busLineId = busLineId;
        this.busLineName = busLineName;
        this.busCompany = busCompany;
        this.busStations = busStations;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusCompany() {
        return busCompany;
    }

    /** The first stop's name. */
    public String getOriginatingStation() {
        return busStations.get(0).getBusStationName();
    }

    /** The last stop's name. */
    public String getTerminalStation() {
        return busStations.get(busStations.size() - 1).getBusStationName();
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }
}
