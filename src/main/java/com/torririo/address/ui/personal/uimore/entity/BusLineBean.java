/*
 * Describes one bus line at a chosen stop. It holds the names of the line's two end stations, the
 * current stop and the next stop, plus a ViaStation list giving each station's id, name and
 * coordinates. Both classes implement Serializable, so a line and its stations can be put whole
 * into an Intent or Bundle. Every element of viaStation must also be serializable, or serializing
 * the outer object fails.
 */
package com.torririo.address.ui.personal.uimore.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One bus line passing a stop: its name, ends, the stop itself and the next stop, and the stations
 * it runs through.
 */
public class BusLineBean implements Serializable {
    /**
     * equals and hashCode are not overridden, so two beans for the same busId are still different
     * objects in sets and maps.
     */
    private String busId;
    private String busName;
    private String startStationName;
    private String endStationName;
    private String stationName;
    private String nextStationName;
    /**
     * Unlike the list beans that extend HttpRespose, this list has no empty default.
     */
    private List<ViaStation> viaStation;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getNextStationName() {
        return nextStationName;
    }

    public void setNextStationName(String nextStationName) {
        this.nextStationName = nextStationName;
    }

    /**
     * Returns null while unset, so callers must check before iterating.
     */
    public List<ViaStation> getViaStation() {
        return viaStation;
    }

    public void setViaStation(List<ViaStation> viaStation) {
        this.viaStation = viaStation;
    }

    /**
     * One station of the line.
     */
    public static class ViaStation implements Serializable {
        /**
         * stationId is the station's key. stationName alone may not be unique, so compare by
         * stationId.
         */
        private String stationId;
        private String stationName;
        /**
         * The coordinates default to 0.0 when never set, which cannot be told apart from a real
         * zero.
         */
        private double stationLatitude;
        private double stationLongitude;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public double getStationLatitude() {
            return stationLatitude;
        }

        public void setStationLatitude(double stationLatitude) {
            this.stationLatitude = stationLatitude;
        }

        public double getStationLongitude() {
            return stationLongitude;
        }

        public void setStationLongitude(double stationLongitude) {
            this.stationLongitude = stationLongitude;
        }
    }
}
