package com.lorlerex.util;

/**
 * Null-safe string checks; the trim flag makes whitespace-only text count as empty.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmpty(Object s, boolean trim) {
        return s != null && (trim ? s.toString().trim().length() > 0 : s.toString().length() > 0);
    }

    public static boolean isBlank(CharSequence s) {
        return !isNotEmpty(s, true);
    }

    public static String ifEmpty(String s, String defaultValue) {
        return isEmpty(s) ? defaultValue : s;
    }

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Null and "" are equal here.
     */
    public static boolean equalsWithNullEmpty(String a, String b) {
        return nonNull(a).equals(nonNull(b));
    }

    /**
     * True when the text is empty or is not a number other than zero.
     */
    public static boolean isNullNumber(String s, boolean trim) {
        if (!isNotEmpty(s, trim)) {
            return true;
        }
        try {
            // Trims even when trim is false. "0", "0.00" and "-0" give true, while "NaN" and
            // "Infinity" parse as numbers that are not zero and give false.
            return Double.parseDouble(s.trim()) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
