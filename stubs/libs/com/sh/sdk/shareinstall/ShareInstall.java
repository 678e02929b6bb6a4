/* Stand-in for the share-install SDK (com.sh.sdk.shareinstall.ShareInstall), host SDK not in this build: no install
   server, so install parameters are an empty JSON object; wake-up parameters are the query parameters of the link
   that opened the app, as a JSON object. */
package com.sh.sdk.shareinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();

    private ShareInstall() {
    }

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        com.sh.sdk.shareinstall.b.a.a().a(context);
    }

    public void getInstallParams(AppGetInstallListener listener) {
        if (listener != null) listener.onGetInstallFinish("{}");
    }

    public void getWakeUpParams(Intent intent, AppGetWakeUpListener listener) {
        Uri data = intent == null ? null : intent.getData();
        if (listener == null || data == null || data.isOpaque()) return;
        JSONObject params = new JSONObject();
        try {
            for (String name : data.getQueryParameterNames()) params.put(name, data.getQueryParameter(name));
        } catch (JSONException ignored) {
            // names and values are plain strings
        }
        listener.onGetWakeUpFinish(params.toString());
    }
}
