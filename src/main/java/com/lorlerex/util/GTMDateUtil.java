package com.lorlerex.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns a GMT "yyyy-MM-dd HH:mm:ss" time into the same text in the device's time zone.
 */
public class GTMDateUtil {

    /**
     * A time of 10:00:00 GMT comes out as 18:00:00 on a device at UTC+8. The date part moves with
     * it when the hour passes midnight.
     */
    public static String GTMToLocal(String gmtTime) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        try {
            // New formatters are made on every call, as SimpleDateFormat is not thread-safe.
            SimpleDateFormat gmt = new SimpleDateFormat(pattern, Locale.getDefault());
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat local = new SimpleDateFormat(pattern, Locale.getDefault());
            local.setTimeZone(TimeZone.getDefault());
            return local.format(gmt.parse(gmtTime));
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable or null input comes back unchanged.
            return gmtTime;
        }
    }
}
