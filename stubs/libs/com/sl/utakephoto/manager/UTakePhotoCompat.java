/* Stand-in for uTakePhoto's entry point (com.sl.utakephoto.manager.UTakePhotoCompat). */
package com.sl.utakephoto.manager;

import android.app.Activity;

public final class UTakePhotoCompat {
    private UTakePhotoCompat() {
    }

    public static TakePhotoManagerCompat with(Activity activity) {
        return new TakePhotoManagerCompat(activity);
    }
}
