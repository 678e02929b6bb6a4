/* Stand-in for the QQ Open SDK entry (com.tencent.tauth.Tencent), host SDK not in this build. */
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    /* Records whether the user agreed to the SDK's privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
