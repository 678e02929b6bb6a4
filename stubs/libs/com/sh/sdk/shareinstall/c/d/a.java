/* Stand-in for the share-install SDK's preference file names (com.sh.sdk.shareinstall.c.d.a). */
package com.sh.sdk.shareinstall.c.d;

public final class a {
    public static final String b = "share_install_statistical";
    public static final String c = "share_install_report";

    private a() {
    }
}
