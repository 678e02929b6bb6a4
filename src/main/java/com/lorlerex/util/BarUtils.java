/*
 * Sets the status bar colour and whether its icons are drawn dark for a light background.
 */
package com.lorlerex.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar colour and icon tint.
 */
public class BarUtils {

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; all other visibility flags are kept.
        vis = isLightMode ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(vis);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // The window must not be translucent and must draw system bar backgrounds for
        // setStatusBarColor to show.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
