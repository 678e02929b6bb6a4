package com.lorlerex.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers.
 */
public class MobielInfoUtil {

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
