/*
 * Works out once whether the app is debuggable from its ApplicationInfo flags and caches the
 * answer. That answer decides whether a fault is thrown or only has its stack trace printed.
 * throwInDebug rethrows unchecked throwables unchanged and wraps checked ones in RuntimeException.
 * The other two helpers build an exception and pass it through throwInDebug.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

/**
 * Faults that should stop a debug build but only be logged in a release build.
 */
public class ThrowableUtil {
    /**
     * Stays null until a context is available. While AppContext.getContext returns null, inDebug
     * answers false without caching it, so a later call can still find true.
     */
    private static Boolean sDebug;

    public static boolean inDebug() {
        if (sDebug == null) {
            Context context = AppContext.getContext();
            if (context == null) {
                return false;
            }
            sDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return sDebug;
    }

    public static void throwInDebug(Throwable throwable) {
        if (!inDebug()) {
            throwable.printStackTrace();
        } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        } else if (throwable instanceof Error) {
            throw (Error) throwable;
        } else {
            // A checked throwable cannot be thrown here without declaring it, so it is wrapped and
            // kept as the cause.
            throw new RuntimeException(throwable);
        }
    }

    public static void throwIllegalArgumentExceptionInDebug(String message) {
        throwInDebug(new IllegalArgumentException(message));
    }

    public static void requireMainThread() {
        // Comparing the current thread's looper with the main looper also catches threads that
        // have no looper at all, since myLooper returns null for them.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throwInDebug(new IllegalStateException("must be called on the main thread"));
        }
    }
}
