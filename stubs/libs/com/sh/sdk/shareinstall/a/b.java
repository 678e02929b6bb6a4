/* Stand-in for the share-install SDK's WebGL probe result (com.sh.sdk.shareinstall.a.b): a() GL vendor, b() renderer. */
package com.sh.sdk.shareinstall.a;

public final class b {
    private final String vendor;
    private final String renderer;

    public b(String vendor, String renderer) {
        this.vendor = vendor;
        this.renderer = renderer;
    }

    public String a() {
        return vendor;
    }

    public String b() {
        return renderer;
    }
}
