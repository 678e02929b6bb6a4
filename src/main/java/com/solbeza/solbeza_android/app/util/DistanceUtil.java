/*
 * Turns an optional distance in meters into a display string.
 */
package com.solbeza.solbeza_android.app.util;

import android.content.Context;

import com.lorlerex.util.AppContext;
import com.solbeza.solbeza_android.R;

/**
 * Formats a distance in meters: whole meters below 1000, kilometers from 1000 on.
 */
public class DistanceUtil {
    public static String format(Double distance) {
        // A missing distance gives an empty string rather than a number.
        if (distance == null) {
            return "";
        }
        // The fraction is dropped first: 999.9 becomes 999 and is shown in meters, while 1534.7
        // becomes 1534 and is shown as 1.534 km through the kilometer format.
        int meters = distance.intValue();
        Context context = AppContext.getContext();
        if (meters < 1000) {
            return context.getString(R.string.common_distance_int_meter, meters);
        }
        return context.getString(R.string.common_distance_float_kilometer, meters / 1000.0);
    }
}
