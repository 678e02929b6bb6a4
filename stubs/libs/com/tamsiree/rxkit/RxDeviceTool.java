/* Stand-in for RxTool's RxKit device helpers (com.tamsiree.rxkit.RxDeviceTool). */
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class RxDeviceTool {
    private RxDeviceTool() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /* The device's build properties, one "name:value" a line. */
    public static String getDeviceInfo(Context context) {
        return "ProductModel:" + Build.MODEL + "\nManufacturer:" + Build.MANUFACTURER + "\nBrand:" + Build.BRAND
                + "\nDevice:" + Build.DEVICE + "\nProduct:" + Build.PRODUCT + "\nBoard:" + Build.BOARD
                + "\nHardware:" + Build.HARDWARE + "\nFingerprint:" + Build.FINGERPRINT + "\nSDK:" + Build.VERSION.SDK_INT;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
