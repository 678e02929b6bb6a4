/* Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback). */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /* The granted permissions; all is true when every requested one is held. */
    void onGranted(List<String> permissions, boolean all);

    /* The refused permissions; never is true when the system will no longer ask for some of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
