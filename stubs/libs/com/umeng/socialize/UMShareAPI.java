/* Stand-in for UMeng U-Share's API object (com.umeng.socialize.UMShareAPI), host SDK not in this build: no platform
   hands results back, so activity results are ignored. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
