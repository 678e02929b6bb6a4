package com.lorlerex.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: Few math util
 */
public final class NumberUtil {
    /**
     * Rejects exponents, a leading or trailing dot and surrounding spaces, so "1e3", ".5" and " 7"
     * are not numbers while "+3.0" is.
     */
    private static final Pattern NUMBER_REGEX = Pattern.compile("^([-+])?\\d+(\\.\\d+)?$");
    private static final Pattern INTEGER_REGEX = Pattern.compile("^\\d+$");
    /**
     * Anchored only at the start, so find() picks up the sign and leading digits, for example "12"
     * out of "12.75" and "-2" out of "-2".
     */
    private static final Pattern FIND_INTEGER_REGEX = Pattern.compile("^([-+])?\\d+");

    /**
     * 判断是否是数字类型，包括长整形、短整形、整形、浮点型、双精度等
     */
    public static boolean isNumber(String value) {
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        Matcher matcher = NUMBER_REGEX.matcher(value);
        return matcher.matches();
    }

    /**
     * Returns true only when d is numeric and its integer part equals src. A digit run beyond the
     * int range makes Integer.parseInt throw NumberFormatException out of this method.
     */
    public static boolean isEquals(int src, String d) {
        boolean result = false;
        if (isNumber(d)) {
            // A value with a sign or a fraction is cut to its signed leading digits, so "7.9"
            // compares as 7 and "-1" as -1.
            if (!INTEGER_REGEX.matcher(d).matches()) {
                Matcher matcher = FIND_INTEGER_REGEX.matcher(d);
                if (matcher.find()) {
                    d = d.substring(matcher.start(), matcher.end());
                } else {
                    // isNumber has already required a signed digit run at the start, so find()
                    // succeeds whenever this branch is reached.
                    throw new IllegalStateException("regex exit error");
                }
            }
            if (Integer.parseInt(d) == src) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Double and Float values are compared with the full parsed value, so "1.50" equals 1.5.
     * Integer and Long values are compared with the truncated integer part, so "7.9" equals 7. Any
     * other Number type gives false.
     */
    public static boolean isEquals(Number objValue, String stringValue) {
        boolean result = false;
        if (isNumber(stringValue)) {
            if (objValue instanceof Double) {
                if (Double.parseDouble(stringValue) == (Double) objValue) {
                    result = true;
                }

                return result;
            }
            if (objValue instanceof Float) {
                if (Float.parseFloat(stringValue) == (Float) objValue) {
                    result = true;
                }

                return result;
            }

            if (!INTEGER_REGEX.matcher(stringValue).matches()) {
                Matcher matcher = FIND_INTEGER_REGEX.matcher(stringValue);
                if (matcher.find()) {
                    stringValue = stringValue.substring(matcher.start(), matcher.end());
                } else {
                    return false;
                }
            }

            if (objValue instanceof Integer) {
                if (Integer.parseInt(stringValue) == (Integer) objValue) {
                    result = true;
                }
            } else if (objValue instanceof Long) {
                if (Long.parseLong(stringValue) == (Long) objValue) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * @return double | null
     * @Params [string]
     * @describe get double from string
     */
    public static Double toDouble(String string) {
        // Returns null for empty input or anything Double.parseDouble rejects. Unlike isNumber, it
        // accepts forms such as "1e3".
        if (StringUtils.isEmpty(string)) {
            return null;
        }

        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static float parseFloat(String string) {
        // Float.MAX_VALUE is the failure value, so a caller has to compare against it to detect
        // bad input.
        return parseFloat(string, Float.MAX_VALUE);
    }

    /**
     * @return float
     * @Params [string, m]
     * @describe parse float, or return m if it can't be parsed
     */
    public static float parseFloat(String string, float m) {
        if (StringUtils.isEmpty(string)) {
            return m;
        }

        try {
            return Float.parseFloat(string);
        } catch (NumberFormatException e) {
            return m;
        }
    }

    public static double parseDouble(String string) {
        return parseDouble(string, Double.MAX_VALUE);
    }

    public static double parseDouble(String string, double m) {
        if (StringUtils.isEmpty(string)) {
            return m;
        }

        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return m;
        }
    }

    /**
     * Returns the signed integer part of a NUMBER_REGEX string, so "-12.9" gives -12 and "+5"
     * gives 5. Non-matching text such as "1e3", and values outside the int range, give m.
     */
    public static int parseInt(String value, int m) {
        if (StringUtils.isEmpty(value)) {
            return m;
        }

        Matcher matcher = NUMBER_REGEX.matcher(value);
        if (!matcher.matches()) {
            return m;
        }

        try {
            matcher = INTEGER_REGEX.matcher(value);
            if (matcher.matches()) {
                return Integer.parseInt(value);
            }

            matcher = FIND_INTEGER_REGEX.matcher(value);
            if (matcher.find()) {
                return Integer.parseInt(value.substring(matcher.start(), matcher.end()));
            }
        } catch (NumberFormatException e) {
            return m;
        }

        return m;
    }

    /**
     * @return int
     * @Description get int
     */
    public static int unbox(Integer value, int m) {
        return value != null ? value : m;
    }

    public static double unbox(Double value, double m) {
        return value != null ? value : m;
    }

    public static String toString(Number number) {
        return toString(number, "");
    }

    public static String toString(Number number, String s) {
        return number != null ? number.toString() : s;
    }

    public static String trimZero(Number number) {
        return trimZero(number, "");
    }

    public static String trimZero(Number number, String s) {
        return trimZero(number == null ? null : number.toString(), s);
    }

    /**
     * Drops trailing zeros after the dot and then a bare dot, so "12.500" becomes "12.5" and
     * "3.00" becomes "3".
     */
    public static String trimZero(String string, String s) {
        if (string == null || string.length() == 0) {
            return s;
        }

        int end = string.length() - 1;

        int dot = string.indexOf(".");
        // Without a dot, trailing zeros belong to the integer part, as in "100", and must stay.
        if (dot == -1) {
            return string;
        }

        if (string.charAt(end) != '0') {
            return string;
        }

        while (end >= dot && string.charAt(end) == '0') {
            --end;
        }

        // Reaching the dot means no fraction digits remain, so the dot is dropped too. For "3.00",
        // end walks from 3 to the dot at 1 and then to 0.
        if (end == dot) {
            --end;
        }

        return string.substring(0, end+1);
    }

    public static boolean priceGreaterZero(double price) {
        // Multiplying by 100 and casting truncates toward zero, so the result is true only from
        // one whole hundredth upward. 0.009 gives 0 and false, and 0.5 gives 50 and true.
        // Negatives and NaN give false.
        return ((int)(price * 100)) > 0;
    }

    public static boolean priceGreaterZero(float price) {
        return ((int)(price * 100)) > 0;
    }
}
