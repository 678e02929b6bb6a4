/*
 * Reads colours, strings, dimensions and drawables by resource id. Most methods use the context
 * from AppContext.getContext so callers need not pass one; only one getColor overload takes an
 * explicit context.
 */
package com.lorlerex.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads resources through the application context.
 */
public class ResourceUtil {

    public static int getColor(int resId) {
        return getColor(resId, AppContext.getContext());
    }

    public static int getColor(int resId, Context context) {
        return ContextCompat.getColor(context, resId);
    }

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return AppContext.getContext().getString(resId, formatArgs);
    }

    public static int getDimen(int resId) {
        // Rounds the dimension to whole pixels instead of truncating, so a 10.5px value comes back
        // as 11.
        return AppContext.getContext().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContext.getContext(), resId);
    }
}
