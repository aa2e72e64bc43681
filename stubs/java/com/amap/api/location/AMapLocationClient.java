/*
 * Uses the device's LocationManager and Geocoder in place of AMap's own positioning service, so a
 * fix needs an enabled GPS or network provider on the device, and place names depend on the
 * device's geocoder.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient: the fix comes from Android's
 * {@link LocationManager} (GPS and network providers: the last known fix at once, then updates),
 * the place names from {@link Geocoder}. Without a location permission or an enabled provider the
 * listener gets one {@link AMapLocation} with a non-zero error code instead. Everything reaches
 * the listener on the main thread.
 */
public class AMapLocationClient {
    private static final String TAG = "AMapLocationClient";
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_PROVIDER = 13;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts locating; a second call while started does nothing. */
    public void startLocation() {
        if (started) {
            return;
        }
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(ERROR_NO_PERMISSION);
            return;
        }
        // Coarse permission allows the network provider only.
        List<String> providers = new ArrayList<>();
        if (fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            fail(ERROR_NO_PROVIDER);
            return;
        }
        started = true;
        Location last = null;
        for (String provider : providers) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            final Location fix = last;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
        }
        for (String provider : providers) {
            // Updates come every 2000 ms with no minimum distance, fixed here because the option
            // class carries no interval.
            locationManager.requestLocationUpdates(provider, 2000, 0f, updates, Looper.getMainLooper());
        }
    }

    /** Stops locating; fixes not yet delivered are dropped. */
    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        // The coordinates are passed on as the platform reports them (WGS-84), whereas AMap's
        // client reports GCJ-02 in mainland China.
        AMapLocation fix = new AMapLocation(location);
        if (option.needAddress) {
            lookUpPlace(fix);
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }

    /** Fills in the place names from the Geocoder; they stay empty when it knows none. */
    private void lookUpPlace(AMapLocation fix) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                // Municipalities have no locality; their city is the admin area.
                String city = a.getLocality() != null ? a.getLocality() : a.getAdminArea();
                fix.setPlace(orEmpty(a.getAdminArea()), orEmpty(city), orEmpty(a.getSubLocality()),
                        orEmpty(a.getAddressLine(0)));
            }
        } catch (IOException e) {
            Log.w(TAG, "Geocoder failed", e);
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private void fail(int errorCode) {
        final AMapLocation error = new AMapLocation("lbs", errorCode);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(error);
                }
            }
        });
    }
}
