/*
 * Holds one nearby place with its id, title, snippet, description, coordinates and distance in
 * metres. The position is kept as two doubles rather than a map object. Those two doubles are the
 * only source for getLatLng.
 */
package com.torririo.address.ui.personal.uimore.entity;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * A point found nearby (parking, toilet, bus stop). Map markers carry it as JSON in their title, so
 * it keeps only plain fields; getLatLng is computed.
 */
public class NearPointBean implements Serializable {
    private String pointId;
    private String pointTitle;
    private String snippet;
    private String pointDes;
    private double pointLatitude;
    /**
     * Latitude and longitude default to 0.0, so an unset point yields LatLng(0, 0) rather than an
     * error.
     */
    private double pointLongitude;
    /** Metres from the user. */
    private int distance;

    /**
     * A new LatLng is built on every call. It reflects the current coordinates, and the returned
     * object is never shared between calls.
     */
    public LatLng getLatLng() {
        return new LatLng(pointLatitude, pointLongitude);
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointTitle() {
        return pointTitle;
    }

    public void setPointTitle(String pointTitle) {
        this.pointTitle = pointTitle;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getPointDes() {
        return pointDes;
    }

    public void setPointDes(String pointDes) {
        this.pointDes = pointDes;
    }

    public double getPointLatitude() {
        return pointLatitude;
    }

    public void setPointLatitude(double pointLatitude) {
        this.pointLatitude = pointLatitude;
    }

    public double getPointLongitude() {
        return pointLongitude;
    }

    public void setPointLongitude(double pointLongitude) {
        this.pointLongitude = pointLongitude;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Stored without checks, so negative or zero distances are kept as given.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }
}
