/*
 * A LinearLayout that loads the bundled webgl_info.html asset into a WebView with JavaScript on
 * and exposes a JSBridge to the page under the name android. The page answers through jsToApp with
 * one string. x.a turns that string into two values. Each value not rejected by t.b goes to i.a
 * under webgl_gv or webgl_gr, and both go to the WebGListener if one is set. The constructor's str
 * tag reaches a_2 on every path.
 */
package com.sh.sdk.shareinstall.business.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sh.sdk.shareinstall.R;
import com.sh.sdk.shareinstall.a.b;
import com.sh.sdk.shareinstall.business.b.a_2;
import com.sh.sdk.shareinstall.business.c.i;
import com.sh.sdk.shareinstall.business.c.q;
import com.sh.sdk.shareinstall.business.c.t;
import com.sh.sdk.shareinstall.listener.WebGListener;

public class GetWebGLInfo extends LinearLayout {
    private Context appContext;

    private WebView webView;

    private WebGListener listener;

    public GetWebGLInfo(Context context, String str) {
        this(context, null, str);
    }

    private GetWebGLInfo(Context context, AttributeSet attributeSet, String str) {
        this(context, null, 0, str);
    }

    /**
     * The public constructor always arrives here with a null attribute set, and super always
     * receives style 0 whatever defStyle holds.
     */
    private GetWebGLInfo(Context context, AttributeSet attributeSet, int defStyle, String str) {
        super(context, attributeSet, 0);
        this.appContext = context.getApplicationContext();
        try {
            LayoutInflater.from(context).inflate(R.layout.activity_translucent, this, true);
            this.webView = (WebView) findViewById(R.id.web_view);
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webView.addJavascriptInterface(new JSBridge(), "android");
            this.webView.loadUrl("file:///android_asset/webgl_info.html");
        } catch (Exception e) {
            q.a(e.getMessage());
            a_2.a().b(str);
        } finally {
            a_2.a().a(str);
        }
    }

    public void setWebGListener(WebGListener webGListener) {
        this.listener = webGListener;
    }

    public class JSBridge {

        @JavascriptInterface
        public void jsToApp(String str) {
            try {
                x.a();
                b result = x.a(str);
                if (!t.b(result.a())) {
                    i.a(appContext, "webgl_gv", result.a());
                }
                if (!t.b(result.b())) {
                    i.a(appContext, "webgl_gr", result.b());
                }
                if (listener != null) {
                    listener.onGetWebFinish(result.a(), result.b());
                }
            } catch (Exception e) {
                q.a(e.getMessage());
                if (listener != null) {
                    // A set listener still gets exactly one callback when parsing or i.a throws,
                    // with two empty strings.
                    listener.onGetWebFinish("", "");
                }
            }
        }
    }
}
