/*
 * Sends debug and error messages to the Android log, under either a caller's tag or the fixed
 * default tag. Every write first checks ThrowableUtil.inDebug.
 */
package com.lorlerex.util;

import android.util.Log;

/**
 * Debug and error logging; only debug builds write to the log.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (ThrowableUtil.inDebug()) {
            // String.valueOf turns a null message into the text "null" instead of passing null on
            // to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (ThrowableUtil.inDebug()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
