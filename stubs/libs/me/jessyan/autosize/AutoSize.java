/* Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): sets the display density so that the screen
   width (or height) spans the given number of dp. */
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) return;
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float scaled = system.scaledDensity / system.density;
        float density = (isBaseOnWidth ? system.widthPixels : system.heightPixels) / sizeInDp;
        apply(activity.getResources().getDisplayMetrics(), density, scaled);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaled);
    }

    /**
     * Leaves xdpi unchanged, unlike AndroidAutoSize, which also scales it.
     */
    private static void apply(DisplayMetrics dm, float density, float scaled) {
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * scaled;
    }
}
