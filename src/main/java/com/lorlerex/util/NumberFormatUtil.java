package com.lorlerex.util;

/**
 * Text of a stage number.
 */
public class NumberFormatUtil {

    /**
     * Plain decimal with no grouping: 12345 gives "12345", and -3 gives "-3".
     */
    public static String formatInteger(int num) {
        return String.valueOf(num);
    }
}
