/* Stand-in for AgentWeb (com.just.agentweb.AgentWeb): puts a JavaScript-enabled WebView with a thin progress bar
   into a parent view, loads a URL, steps back through its history and releases it. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public final class AgentWeb {
    private final FrameLayout frame;
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params, int color, int heightDp) {
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (heightDp > 0) {
            final View bar = new View(activity);
            bar.setBackgroundColor(color);
            bar.setPivotX(0);
            bar.setScaleX(0);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, activity.getResources().getDisplayMetrics());
            frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.TOP));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setScaleX(newProgress / 100f);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        parent.addView(frame, params);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /* Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void destroy() {
        if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        webView.stopLoading();
        webView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int color;
        private int heightDp;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.color = color;
            this.heightDp = heightDp;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(activity, parent, params, color, heightDp));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Returns itself and sets nothing up, unlike AgentWeb, where ready() prepares the web
         * view; here the WebView is built and added to its parent as soon as createAgentWeb()
         * runs.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
