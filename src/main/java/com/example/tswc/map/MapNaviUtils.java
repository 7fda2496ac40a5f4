/*
 * Checks for and starts the Gaode map app. isGdMapInstalled asks the package manager for the
 * package and treats NameNotFoundException as not installed. openGaoDeNavi builds the route URI
 * one parameter at a time, with the names URI-encoded, and sends it as a VIEW intent limited to
 * that package. Callers check the install first, because startActivity throws when no activity
 * takes the intent.
 */
package com.example.tswc.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.example.tswc.App;

/**
 * Navigation through the Gaode (AMap) app, which is started by its androidamap:// route intent.
 */
public class MapNaviUtils {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * Whether the Gaode map app is installed on the device (checked with the application's
     * package manager).
     */
    public static boolean isGdMapInstalled() {
        try {
            App.getInstance().getPackageManager().getPackageInfo(PN_GAODE_MAP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the Gaode app with a driving route to (dLat, dLng) named dName. A start of 0,0 leaves
     * the start out, so the app starts from the device's own position.
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("androidamap://route?sourceApplication=")
                .append(Uri.encode(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()));
        // Either coordinate being non-zero counts as a start, e.g. (0, 116.4) still sends
        // slat=0.0.
        if (sLat != 0 || sLng != 0) {
            uri.append("&slat=").append(sLat)
                    .append("&slon=").append(sLng)
                    .append("&sname=").append(Uri.encode(sName == null ? "" : sName));
        }
        uri.append("&dlat=").append(dLat)
                .append("&dlon=").append(dLng)
                .append("&dname=").append(Uri.encode(dName == null ? "" : dName))
                // dev 0: the coordinates are Gaode's own (GCJ-02); t 0: by car.
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(PN_GAODE_MAP);
        context.startActivity(intent);
    }
}
