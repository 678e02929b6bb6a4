/*
 * Converts dp to pixels and reads screen and system-bar sizes. The sizes come from three places:
 * the context's display metrics, the window manager's display, or the platform's own dimension
 * resources. Width and height from display metrics may leave out system decorations, whereas
 * getScreenRealHeight asks the display for its full size. Bar heights fall back to 0 when the
 * platform defines no matching resource.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes and dp conversion.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, plus 0.5 gives 28, where plain truncation would give 27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAndroiodScreenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the whole display, status and navigation bars included.
     */
    public static int getScreenRealHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a window manager this falls back to the metrics height, which may not
            // include the system bars.
            return getScreenHeight(context);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimensionPixel(context, "status_bar_height");
    }

    public static int getStatusHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimensionPixel(context, "navigation_bar_height");
    }

    private static int getDimensionPixel(Context context, String name) {
        Resources resources = context.getResources();
        // Looks up the framework's own dimen by name in the "android" package. getIdentifier
        // returns 0 when no resource matches, and that maps to a height of 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
