package com.torririo.address.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.torririo.address.R;
import com.veni.tools.util.ToastTool;

/**
 * Hands a route to an address over to the Baidu or AMap navigation app; a toast when that app is
 * not installed. Coordinates come in GCJ-02 (AMap's system).
 */
public class GotoDaohang {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";

    public static void goToBaiduMap(Context context, double lat, double lng, String name) {
        // Baidu wants BD-09: GCJ-02 shifted by Baidu's published conversion.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000.0 / 180.0);
        double bdLat = z * Math.sin(theta) + 0.006;
        double bdLng = z * Math.cos(theta) + 0.0065;
        open(context, BAIDU, "baidumap://map/direction?destination=latlng:" + bdLat + "," + bdLng + "|name:"
                + Uri.encode(name) + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    public static void goToGaodeMap(Context context, double lat, double lng, String name) {
        open(context, GAODE, "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    private static void open(Context context, String pkg, String uri) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastTool.error(context.getString(R.string.daohang_not_installed));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg);
        context.startActivity(intent);
    }
}
