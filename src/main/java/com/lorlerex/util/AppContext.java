package com.lorlerex.util;

import android.app.Application;
import android.content.Context;

/**
 * The application context for code that has none at hand; set by init in Application.onCreate.
 */
public class AppContext {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        // Before init, or if init was given null, the process's current application is looked up
        // and kept. It stays null if the lookup fails.
        if (sApplication == null) {
            try {
                // Before init the running application is taken from the process's ActivityThread.
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        // May return null when neither init nor the lookup supplied an application.
        return sApplication;
    }

    public static Context getContext() {
        return getApplication();
    }
}
