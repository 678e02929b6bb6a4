/* Stand-in for the share-install SDK's preference store (com.sh.sdk.shareinstall.business.c.i): the forms without a
   file name use the SDK's default file. */
package com.sh.sdk.shareinstall.business.c;

import android.content.Context;
import android.content.SharedPreferences;

public final class i {
    private static final String FILE = "share_install";

    private i() {
    }

    private static SharedPreferences p(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean a(Context context, String key) {
        return p(context, FILE).contains(key);
    }

    public static boolean c(Context context, String file, String key) {
        return p(context, file).contains(key);
    }

    public static void a(Context context, String key, String value) {
        p(context, FILE).edit().putString(key, value).apply();
    }

    public static void a(Context context, String key, boolean value) {
        p(context, FILE).edit().putBoolean(key, value).apply();
    }

    public static void a(Context context, String file, String key, String value) {
        p(context, file).edit().putString(key, value).apply();
    }

    public static void a(Context context, String file, String key, boolean value) {
        p(context, file).edit().putBoolean(key, value).apply();
    }

    public static void a(Context context, String file, String key, long value) {
        p(context, file).edit().putLong(key, value).apply();
    }

    public static String b(Context context, String key, String def) {
        return p(context, FILE).getString(key, def);
    }

    public static boolean b(Context context, String key, boolean def) {
        return p(context, FILE).getBoolean(key, def);
    }

    public static long b(Context context, String key, long def) {
        return p(context, FILE).getLong(key, def);
    }

    public static String b(Context context, String file, String key, String def) {
        return p(context, file).getString(key, def);
    }
}
