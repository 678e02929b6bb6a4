/*
 * Decides from a stored yyyy-MM-dd close date whether the home page's GPS tip is still hidden.
 */
package com.solbeza.solbeza_android.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for the "open GPS" tip on the home page.
 */
public class GpsModUtil {
    /** Days the tip stays hidden after the user closed it. */
    private static final int HIDE_DAYS = 1;

    /**
     * True while fewer than HIDE_DAYS days have passed since the close date, which is stored with
     * the same pattern as parsed here.
     */
    public static boolean daysBetweenend(String closeDate) {
        try {
            long closed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(closeDate).getTime();
            // The date parses to the start of that day in the device time zone and whole days are
            // truncated, so with HIDE_DAYS 1 the result is true for the first 24 hours. A null or
            // unparsable date gives false.
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - closed) < HIDE_DAYS;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
