package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's PoiSearch: searches the places in the data file
 * {@code /com/amap/api/services/places.json} by keyword and category, within the radius of the
 * bound's centre, nearest first (great-circle distances). The query's city is not used: the bound
 * already limits the area. The answer reaches the listener later, on the main thread.
 */
public class PoiSearch {
    private static final String DATA = "/com/amap/api/services/places.json";
    private static final int CODE_OK = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(search()), CODE_OK);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Place place : readData().places) {
            LatLonPoint point = new LatLonPoint(place.lat, place.lng);
            int distance = bound == null ? -1 : distance(bound.center, point);
            if (matches(place) && (bound == null || distance <= bound.radiusInMeters)) {
                found.add(new PoiItem(place.id, point, place.name, place.snippet, place.type, distance));
            }
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return a.getDistance() - b.getDistance();
            }
        });
        return found;
    }

    /** An empty keyword or category matches every place; a category matches one level of the type path. */
    private boolean matches(Place place) {
        String keyword = query.keyword == null ? "" : query.keyword;
        boolean keywordOk = keyword.isEmpty() || place.name.contains(keyword)
                || place.type.contains(keyword) || place.snippet.contains(keyword);
        boolean typeOk = query.type == null || query.type.isEmpty()
                || Arrays.asList(place.type.split(";")).contains(query.type);
        return keywordOk && typeOk;
    }

    /** Great-circle distance in metres (rounded). */
    private static int distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static Data readData() {
        InputStream in = PoiSearch.class.getResourceAsStream(DATA);
        if (in == null) {
            throw new IllegalStateException(DATA + " is not on the class path");
        }
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return new Gson().fromJson(reader, Data.class);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
                // nothing was written
            }
        }
    }

    /** What to look for: a keyword and a category (e.g. "停车场"); the city is not used. */
    public static class Query {
        private final String keyword;
        private final String type;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
        }
    }

    /** The search area: a circle of {@code radiusInMeters} around {@code center}. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    /** Gets the search's answer; {@code rCode} 1000 means success. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /** The answer to a search by id (this stand-in offers none). */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** The data file's shape (only the part read here). */
    private static class Data {
        List<Place> places;
    }

    private static class Place {
        String id;
        String name;
        String type;
        String snippet;
        double lat;
        double lng;
    }
}
