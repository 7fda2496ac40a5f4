// Stand-in for RxTool's com.vondear.rxtool.RxAppTool (not served by any registry): the app's
// version name.
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App information.
 */
public class RxAppTool {

    /**
     * The installed version name of this app (the manifest's versionName), "" when not found.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
