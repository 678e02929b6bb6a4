/*
 * Adds fullscreen support to the sign web page by extending SignActivity: it tunes the inherited
 * web view's settings and handles the custom view a page hands over for fullscreen display.
 * showCustomView lays that view over the whole window inside a black holder, hides the status bar
 * and turns the screen to landscape. hideCustomView or the back key removes it and restores
 * portrait with the status bar. Whether fullscreen is showing is tracked only by customView being
 * non-null, which every method checks first.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

public class FullscreenWebActivity extends SignActivity {
    /**
     * A single shared instance, used both for the page's view inside the holder and for the holder
     * inside the decor view, so each fills its parent in both directions.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Set together with fullscreenContainer and customViewCallback in showCustomView;
     * hideCustomView clears it, which ends fullscreen mode.
     */
    private View customView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWebView() {
        // The base setup runs first so the settings below are applied after it and take precedence
        // over anything it sets on the same web view.
        super.initWebView();
        WebSettings webSettings = bridgeWebView.getSettings();
        //开启javaScript,h5一般都会开启js，所以这里也默认开启.
        webSettings.setJavaScriptEnabled(true);

        //缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //使用缓存模式
        // LOAD_NO_CACHE ： 不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    @Override
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view may be attached at a time; a second request is refused at once by
        // telling its own callback the view is already hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The holder goes into the window's decor view, so it covers the activity content, title
        // bar included.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(FullscreenWebActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Kept so hideCustomView can tell the page its view has left the screen.
        customViewCallback = callback;
    }

    @Override
    protected void hideCustomView() {
        // Returns early when nothing is shown, so extra calls and back presses outside fullscreen
        // change nothing.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Removing the holder also detaches the page's view, since that view is its child.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

    @Override
    public void onBackPressed() {
        // While fullscreen is showing, back only leaves fullscreen and does not finish the
        // activity.
        if (customView != null) {
            hideCustomView();
        } else {
            super.onBackPressed();
        }
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the FLAG_FULLSCREEN bit: a value of 0 clears it and shows the
        // status bar, the flag itself sets it. Leaving fullscreen always returns to portrait,
        // whatever the orientation was before.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(visible ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Black backdrop whose onTouchEvent returns true, so touches the page's view does not consume
     * stop here and never reach the activity underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
}
