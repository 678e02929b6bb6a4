/*
 * Treats a device as a tablet when its screen size class is large or extra-large, by masking
 * screenLayout with SCREENLAYOUT_SIZE_MASK and comparing the result with SCREENLAYOUT_SIZE_LARGE.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device kind.
 */
public class PhoneInfo {

    public static boolean isTabletDevice(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
