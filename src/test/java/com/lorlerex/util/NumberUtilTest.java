/*
 * Pins the NumberUtil rules with direct assertions: parsing with a fallback, comparing integer
 * parts, trimming trailing fraction zeros and the one-cent price threshold.
 */
package com.lorlerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The number rules behind grade codes (parseInt), education modes (isEquals), class hours (trimZero) and order fees (priceGreaterZero). */
public class NumberUtilTest {

    @Test
    public void parseIntKeepsTheSignAndCutsTheFraction() {
        // Kindergarten grade codes are negative; the grade choice sends them through parseInt.
        assertEquals(-2, NumberUtil.parseInt("-2", 0));
        // "3.99" gives 3, so the fraction is cut off, not rounded.
        assertEquals(3, NumberUtil.parseInt("3.99", 0));
        // A trailing letter makes the whole string fall back to the default instead of reading the
        // leading digit.
        assertEquals(7, NumberUtil.parseInt("3a", 7));
        assertEquals(7, NumberUtil.parseInt("", 7));
    }

    @Test
    public void parseIntFallsBackBeyondTheIntRange() {
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so it falls back rather than
        // wrapping, with or without a fraction.
        assertEquals(7, NumberUtil.parseInt("99999999999", 7));
        assertEquals(7, NumberUtil.parseInt("99999999999.5", 7));
    }

    @Test
    public void isEqualsComparesTheIntegerPart() {
        assertTrue(NumberUtil.isEquals(1, "1.0"));
        // The sign is part of the integer part, so "-1" does not equal 1.
        assertFalse(NumberUtil.isEquals(1, "-1"));
        assertFalse(NumberUtil.isEquals(1, "x"));
    }

    @Test
    public void trimZeroDropsOnlyTrailingFractionZeros() {
        assertEquals("2.5", NumberUtil.trimZero("2.500", "?"));
        assertEquals("3", NumberUtil.trimZero("3.00", "?"));
        // Zeros in front of the decimal point stay, so "100" is unchanged.
        assertEquals("100", NumberUtil.trimZero("100", "?"));
        // The cast picks the String overload for the null argument, and null gives the fallback.
        assertEquals("?", NumberUtil.trimZero((String) null, "?"));
    }

    @Test
    public void aPriceCountsFromOneCent() {
        assertTrue(NumberUtil.priceGreaterZero(0.01));
        // 0.009 is below one cent and counts as no price.
        assertFalse(NumberUtil.priceGreaterZero(0.009));
    }
}
