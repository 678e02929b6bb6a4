/*
 * Checks whether the Baidu map app is installed. It then opens a destination either in that app,
 * as a driving route through its URI scheme, or in a browser, as a marker on Baidu's web map. The
 * place name is URI-encoded in both cases. Both launches add FLAG_ACTIVITY_NEW_TASK so that any
 * Context, not only an Activity, can start them.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Navigation to a place in the Baidu map app, or in Baidu's web map when the app is missing.
 */
public class OpenLocalMapUtil {
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isBaiduMapInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that becomes
            // false.
            context.getPackageManager().getPackageInfo(BAIDU_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiduMapNative(Context context, String latitude, String longitude, String name) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(name) + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
        // If no app handles the scheme, startActivity throws ActivityNotFoundException, so this
        // call belongs after a true isBaiduMapInstalled.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Takes longitude before latitude, the reverse of openBaiduMapNative, but still writes
     * latitude first into the location parameter.
     */
    public static void openBaiduBrowserNaviMap(Context context, String longitude, String latitude, String name) {
        Uri uri = Uri.parse("http://api.map.baidu.com/marker?location=" + latitude + "," + longitude
                + "&title=" + Uri.encode(name) + "&content=" + Uri.encode(name) + "&output=html&src=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
