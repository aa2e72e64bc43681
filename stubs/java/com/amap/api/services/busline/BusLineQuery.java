package com.amap.api.services.busline;

/** Stand-in for the AMap search SDK's BusLineQuery: which line to look up, in which city. */
public class BusLineQuery {
    final String queryString;
    final String city;

    /**
     * {@code queryString} is a line name as people say it ("K7路"); it finds every direction of
     * that line. An empty {@code city} means any city.
     */
    public BusLineQuery(String queryString, SearchType category, String city) {
        this.queryString = queryString;
        this.city = city;
    }

    /** What {@code queryString} is. */
    public enum SearchType {
        BY_LINE_NAME
    }
}
