package com.lorlerex.util;

/**
 * Guards against double taps: a click within MIN_DELAY_TIME after the last accepted one is fast
 * (a clock set back since then doesn't hold clicks up).
 */
public class FastClickUtil {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Synchronized because the last click time is shared by every caller on every thread.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now >= lastClickTime && now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        // Only accepted clicks move the mark. Taps at 0, 400 and 800 ms give false, true, false,
        // since 800 is measured from 0.
        lastClickTime = now;
        return false;
    }

    public static boolean notFastClick() {
        return !isFastClick();
    }
}
