/*
 * Reads and sets the fullscreen system UI flag on an activity's decor view to test for and hide
 * the status bar.
 */
package com.lorlerex.util;

import android.app.Activity;
import android.view.View;

public class HideActionBarUtil {

    /**
     * 判断状态栏是否显示
     * @param activity
     * @return
     */
    public static boolean isStatusbarVisible (Activity activity) {
        int flagFullscreen = View.SYSTEM_UI_FLAG_FULLSCREEN;

        // ORing in the flag leaves the value unchanged only if it is already set; e.g. visibility
        // 0 gives 4 versus 0, so the bar counts as visible.
        return !(((activity.getWindow().getDecorView().getSystemUiVisibility()
            | flagFullscreen) == activity.getWindow().getDecorView()
            .getSystemUiVisibility()));
    }

    /**
     * 隐藏状态栏
     * @param activity
     */
    public static void hideStatusBar (Activity activity) {
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;

        if (isStatusbarVisible(activity)) {
            // Adds the flag while keeping all other visibility flags.
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | uiOptions);

        }
    }
}
