/* Stand-in for the share-install SDK's null/empty checks (com.sh.sdk.shareinstall.business.c.t). */
package com.sh.sdk.shareinstall.business.c;

public final class t {
    private t() {
    }

    public static boolean a(Object o) {
        return o == null;
    }

    public static boolean b(String s) {
        return s == null || s.isEmpty();
    }
}
