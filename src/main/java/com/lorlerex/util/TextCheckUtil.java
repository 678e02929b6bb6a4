package com.lorlerex.util;

import java.util.regex.Pattern;

/**
 * Checks of user-typed text: phone numbers, passwords, Chinese characters.
 */
public class TextCheckUtil {

    public static boolean isMobileNumber(String text) {
        // Eleven digits, the first being 1 and the second 3 to 9.
        return text != null && Pattern.matches("^1[3-9]\\d{9}$", text);
    }

    public static boolean isElevenNumber(String text) {
        return text != null && Pattern.matches("^\\d{11}$", text);
    }

    /**
     * 8 to 20 characters holding both letters and digits and nothing else.
     */
    public static boolean isLetterDigit(String text) {
        // The lookaheads require at least one digit and one letter somewhere in the text.
        return text != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,20}$", text);
    }

    public static boolean isLetterOrDigit(String text) {
        return text != null && Pattern.matches("^[0-9a-zA-Z]+$", text);
    }

    public static boolean isContainChinese(String text) {
        // Only U+4E00 to U+9FA5 counts; Chinese punctuation and rarer characters outside that
        // range do not.
        return text != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(text).find();
    }
}
