/* Stand-in for the share-install SDK's WebGL probe parser (com.sh.sdk.shareinstall.business.helper.x): a() forgets the
   last result, a(json) reads {"vendor": ..., "renderer": ...} sent by the probe page. */
package com.sh.sdk.shareinstall.business.helper;

import com.sh.sdk.shareinstall.a.b;

import org.json.JSONException;
import org.json.JSONObject;

final class x {
    private static volatile b last;

    private x() {
    }

    static void a() {
        last = null;
    }

    static b a(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        last = new b(o.optString("vendor"), o.optString("renderer"));
        return last;
    }
}
