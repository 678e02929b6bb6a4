/*
 * Lets the window draw under a translucent status bar, then grows the given title bar by the
 * status bar's height and pushes its content down by the same amount.
 */
package com.lorlerex.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Makes the status bar translucent and moves the title bar down by the status bar's height.
 */
public class TranslucentStatusUtil {

    public static void initState(Activity activity, View titleBar) {
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (titleBar == null) {
            return;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed positive height is grown; MATCH_PARENT and WRAP_CONTENT are negative
        // constants and are left alone, so a wrap_content bar grows through the added padding
        // instead. For example, a 48px bar with a 24px status bar becomes 72px. Each call adds the
        // height again, so this should run once per title bar.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
