/*
 * Shows toasts in three ways: through an injected instance that holds the application context it
 * was built with, or through static calls that either take a context or use AppContext.getContext.
 * All three routes pass through show, which does nothing for a null context or empty text.
 */
package com.lorlerex.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorlerex.di.qualifier.ApplicationContext;

import javax.inject.Inject;

/**
 * Short and long toasts; empty texts show nothing.
 */
public class ToastUtils {
    private final Context context;

    @Inject
    public ToastUtils(@ApplicationContext Context context) {
        this.context = context.getApplicationContext();
    }

    public void showShort(String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(AppContext.getContext(), msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Toasting on the application context means the toast never refers to the caller's
        // activity, even when an activity context was passed in.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
