/* Stand-in for RxTool's RxKit pattern checks (com.tamsiree.rxkit.RxRegTool). */
package com.tamsiree.rxkit;

import java.util.regex.Pattern;

public final class RxRegTool {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PHONE = Pattern.compile("^(\\+\\d{1,4}-?)?(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    private RxRegTool() {
    }

    /* An 11-digit mobile number starting with 1. */
    public static boolean isMobileSimple(String input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    /* A fixed-line number: optional country code, optional area code, 7-8 digits, optional extension. */
    public static boolean checkPhone(String input) {
        return input != null && PHONE.matcher(input).matches();
    }
}
