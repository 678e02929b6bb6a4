/* Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose pages get
   window.WebViewJavascriptBridge (callHandler(name, data, callback) / send(data, callback), plus the
   WebViewJavascriptBridgeReady event); each call runs the native handler registered under that name (or the default
   handler) on the main thread, and the handler's reply goes back to the page's callback. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    /**
     * On the page side, init and registerHandler do nothing in this stub, unlike JsBridge, where
     * init sets the page's default handler and registerHandler adds page handlers that native code
     * can call.
     */
    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},seq=0;"
            + "var b={callHandler:function(n,d,cb){var i='cb_'+(seq++);if(cb)cbs[i]=cb;"
            + "_jsbridge.call(n||'',d==null?'':(typeof d==='string'?d:JSON.stringify(d)),i);},"
            + "send:function(d,cb){b.callHandler('',d,cb);},init:function(){},registerHandler:function(){},"
            + "_callback:function(i,r){var f=cbs[i];delete cbs[i];if(f)f(r);}};"
            + "window.WebViewJavascriptBridge=b;var e=document.createEvent('Events');"
            + "e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;document.dispatchEvent(e);})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Native(), "_jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
        else handlers.remove(name);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    void injectBridge() {
        evaluateJavascript(SCRIPT, null);
    }

    private final class Native {
        @JavascriptInterface
        public void call(final String name, final String data, final String callbackId) {
            post(() -> {
                BridgeHandler h = handlers.get(name);
                if (h == null) h = defaultHandler;
                if (h == null) return;
                h.handler(data, result -> post(() -> evaluateJavascript("WebViewJavascriptBridge._callback("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(result) + ")", null)));
            });
        }
    }
}
