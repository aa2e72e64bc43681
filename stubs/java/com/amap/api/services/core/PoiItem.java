package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's PoiItem: one place found by a search, with its distance from
 * the search centre.
 */
public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String typeDes;
    private final int distance;

    /**
     * {@code snippet} is the address (for a bus stop: the line names, ";"-separated);
     * {@code typeDes} the ";"-separated category path, e.g. "交通设施服务;停车场;公共停车场".
     */
    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet, String typeDes, int distance) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
        this.distance = distance;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    /** Metres from the search centre; -1 when the search had none. */
    public int getDistance() {
        return distance;
    }
}
