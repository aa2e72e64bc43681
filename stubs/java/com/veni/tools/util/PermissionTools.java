/** Stand-in for the com.veni.tools library: runtime permission checks and requests. */
package com.veni.tools.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks permissions, and collects the ones to ask for (chick...) until {@link #initPermission()}
 * asks for them with request code 1; the answer reaches the activity's
 * onRequestPermissionsResult.
 */
public class PermissionTools {
    private static final int REQUEST_CODE = 1;
    private final Activity activity;
    private final Set<String> pending = new LinkedHashSet<>();

    public PermissionTools(Activity activity) {
        this.activity = activity;
    }

    public boolean isEnabledcamear() {
        return granted(Manifest.permission.CAMERA);
    }

    public boolean isEnabledread() {
        return granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean isEnabledwrite() {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * True when coarse or fine location is granted.
     */
    public boolean isEnabledlocation() {
        return granted(Manifest.permission.ACCESS_COARSE_LOCATION) || granted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public PermissionTools chickCamear() {
        pending.add(Manifest.permission.CAMERA);
        return this;
    }

    public PermissionTools chickRead() {
        pending.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        return this;
    }

    public PermissionTools chickWrite() {
        pending.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return this;
    }

    public PermissionTools chickLocation() {
        pending.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        pending.add(Manifest.permission.ACCESS_FINE_LOCATION);
        return this;
    }

    /**
     * Asks for the collected permissions that are not granted yet, then forgets the collection.
     */
    public void initPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : pending) {
            if (!granted(permission)) {
                missing.add(permission);
            }
        }
        pending.clear();
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
