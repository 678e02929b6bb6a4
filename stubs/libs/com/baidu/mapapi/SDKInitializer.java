/* Stand-in for the Baidu map SDK set-up (com.baidu.mapapi.SDKInitializer), host SDK not in this build: keeps the
   application context and the privacy consent for the geocoder stand-in. */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static volatile Context context;
    private static volatile boolean agreed;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        // Accepted before consent too, and consent only gates getContext; the Baidu SDK throws
        // here without it.
        SDKInitializer.context = context.getApplicationContext();
    }

    /* The application context once initialized with the user's consent, else null. */
    public static Context getContext() {
        return agreed ? context : null;
    }
}
