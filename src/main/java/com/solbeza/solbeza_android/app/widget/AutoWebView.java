package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * WebView used by the web page hosts (activity_sign), with the JavaScript bridge that their pages call; the host
 * sets its settings and clients.
 */
public class AutoWebView extends BridgeWebView {

    /**
     * Each constructor only forwards to BridgeWebView; this class sets no settings, clients or
     * bridge handlers.
     */
    public AutoWebView(Context context) {
        super(context);
    }

    public AutoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
