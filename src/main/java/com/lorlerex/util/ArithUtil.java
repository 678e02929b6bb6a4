package com.lorlerex.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Exact decimal arithmetic for prices (BigDecimal instead of double rounding errors).
 */
public class ArithUtil {

    public static double add(double v1, double v2) {
        // valueOf goes through the double's shortest decimal text, so 0.1 + 0.2 gives 0.3, not
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Rounds half up to scale decimals and keeps the zeros, e.g. 99.5 gives "99.50".
     */
    public static String round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Groups thousands with commas, with two decimals, e.g. 1234.5 gives "1,234.50".
     */
    public static String thousandDigit(double v) {
        // Separators come from the default locale. DecimalFormat rounds half-even, so 0.125 gives
        // "0.12".
        return new DecimalFormat("#,##0.00").format(v);
    }
}
