package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AMap search SDK's BusLineSearch: looks a line name up among the bus lines of
 * the data file {@code /com/amap/api/services/places.json}. A line matches when its name before
 * "(" equals the query ("K7路" finds "K7路(武林广场--火车东站)" and its return direction) and, when
 * both are known, its city is the query's. The answer reaches the listener later, on the main
 * thread.
 */
public class BusLineSearch {
    private static final String DATA = "/com/amap/api/services/places.json";
    private static final int CODE_OK = 1000;

    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusLineAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusLineSearched(new BusLineResult(search()), CODE_OK);
                }
            }
        });
    }

    private List<BusLineItem> search() {
        Data data = readData();
        Map<String, BusStationItem> stations = new HashMap<>();
        for (Station s : data.busStations) {
            stations.put(s.id, new BusStationItem(s.id, s.name, new LatLonPoint(s.lat, s.lng)));
        }
        List<BusLineItem> found = new ArrayList<>();
        for (Line line : data.busLines) {
            int bracket = line.name.indexOf('(');
            String baseName = bracket < 0 ? line.name : line.name.substring(0, bracket);
            if (baseName.equals(query.queryString) && sameCity(line.city, query.city)) {
                List<BusStationItem> stops = new ArrayList<>();
                for (String id : line.stations) {
                    stops.add(stations.get(id));
                }
                found.add(new BusLineItem(line.id, line.name, line.company, stops));
            }
        }
        return found;
    }

    /** "杭州" and "杭州市" are the same city; an empty or missing name matches any. */
    private static boolean sameCity(String a, String b) {
        return a == null || b == null || a.isEmpty() || b.isEmpty() || a.contains(b) || b.contains(a);
    }

    private static Data readData() {
        InputStream in = BusLineSearch.class.getResourceAsStream(DATA);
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

    /** Gets the search's answer; {@code rCode} 1000 means success. */
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    /** The data file's shape (only the part read here). */
    private static class Data {
        List<Station> busStations;
        List<Line> busLines;
    }

    private static class Station {
        String id;
        String name;
        double lat;
        double lng;
    }

    private static class Line {
        String id;
        String name;
        String company;
        String city;
        List<String> stations;
    }
}
