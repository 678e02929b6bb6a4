/* Stand-in for the share-install SDK's text comparison (com.sh.sdk.shareinstall.business.c.r). */
package com.sh.sdk.shareinstall.business.c;

public final class r {
    private r() {
    }

    public static boolean a(String s1, String s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }
}
