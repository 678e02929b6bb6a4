/*
 * Reads the debuggable flag and the version name of the app's own package.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed APK.
 */
public class ApkUtil {

    public static boolean isApkInDebug(Context context) {
        // Bit test on the application flags; true for a debuggable build.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string is returned when the package lookup fails.
            return "";
        }
    }
}
