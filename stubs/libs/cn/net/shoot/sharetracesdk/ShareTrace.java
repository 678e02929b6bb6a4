/* Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk.ShareTrace), host SDK not in this build: there is no
   trace server, so no install is traced (not a first open; install trace fails) and a wake-up is traced only from
   the query of a link that opened the app. */
package cn.net.shoot.sharetracesdk;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class ShareTrace {
    private ShareTrace() {
    }

    public static boolean isFirstOpen() {
        return false;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener != null) listener.onError(-1, "install trace is not available in this build");
    }

    public static void getWakeUpTrace(Intent intent, ShareTraceWakeUpListener listener) {
        Uri data = intent == null ? null : intent.getData();
        String query = data == null ? null : data.getEncodedQuery();
        if (listener != null && !TextUtils.isEmpty(query)) listener.onWakeUp(new AppData(query));
    }
}
