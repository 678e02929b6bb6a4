/*
 * Reports whether the GPS location provider is enabled.
 */
package com.lorlerex.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {
    public static boolean isOPen(final Context context) {
        boolean gps = false;
        try {
            // The application context is used for the system service lookup.
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            // 验证GPS是否开启
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            // Any exception during the lookup leaves gps false.
            e.printStackTrace();
        }
        return gps;
    }
}
