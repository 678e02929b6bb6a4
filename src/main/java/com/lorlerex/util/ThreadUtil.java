package com.lorlerex.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main thread, optionally after a delay; the single variant first drops any
 * pending post of the same runnable.
 */
public class ThreadUtil {
    private static final ThreadUtil INSTANCE = new ThreadUtil();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static ThreadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Delay is in milliseconds; 0 still posts rather than running at once.
     */
    public void runOnMainThread(long delay, Runnable runnable) {
        mHandler.postDelayed(runnable, delay);
    }

    public void runOnMainThreadSingle(long delay, Runnable runnable) {
        // Removal matches the same Runnable instance, so a new lambda per call is never dropped.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, delay);
    }

    public void removeCallback(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }
}
