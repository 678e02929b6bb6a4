package com.lorlerex.util;

import android.content.Context;

/**
 * The installed app's version name.
 */
public class APKVersionCodeUtils {

    /**
     * Returns "" when the package info cannot be found.
     */
    public static String getVerName(Context context) {
        return ApkUtil.getVersionName(context);
    }
}
