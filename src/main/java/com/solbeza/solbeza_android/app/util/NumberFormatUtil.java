package com.solbeza.solbeza_android.app.util;

/**
 * Older name of the stage-number formatter; the formatting lives in com.lorlerex.util.NumberFormatUtil.
 */
public class NumberFormatUtil {
    /**
     * Passes num through unchanged to com.lorlerex.util.NumberFormatUtil.formatInteger.
     */
    public static String foematInteger(int num) {
        return com.lorlerex.util.NumberFormatUtil.formatInteger(num);
    }
}
