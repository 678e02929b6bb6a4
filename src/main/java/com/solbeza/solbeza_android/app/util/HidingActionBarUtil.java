/*
 * Reads and sets the fullscreen flag in the activity's decor-view system UI visibility, to tell
 * whether the status bar shows and to hide it.
 */
package com.solbeza.solbeza_android.app.util;

import android.app.Activity;
import android.view.View;

public class HidingActionBarUtil {
    public static boolean isStatusbarVisible(Activity activity) {
        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing in the flag leaves the value unchanged only when its bit is already set, which
        // means fullscreen is on.
        if ((visibility | View.SYSTEM_UI_FLAG_FULLSCREEN) == visibility) {
            return false;
        }
        return true;
    }

    public static void hideStatusBar(Activity activity) {
        if (isStatusbarVisible(activity)) {
            int v = activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN;


            activity.getWindow().getDecorView().setSystemUiVisibility(v);
        }
    }
}
