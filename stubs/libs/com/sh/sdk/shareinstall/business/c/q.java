/* Stand-in for the share-install SDK's logger (com.sh.sdk.shareinstall.business.c.q). */
package com.sh.sdk.shareinstall.business.c;

import android.util.Log;

public final class q {
    private q() {
    }

    public static void a(String message) {
        Log.w("ShareInstall", String.valueOf(message));
    }
}
