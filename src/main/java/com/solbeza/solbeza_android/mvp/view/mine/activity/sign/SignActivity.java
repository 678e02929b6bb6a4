/*
 * Hosts a bridge-enabled WebView and picks what to show from the launching Intent. initView can
 * build an optional IWebViewPage helper by reflection from the "web_page" class name and
 * configures the view. initData loads "jumpUrl", or else a fixed page for "activityType", and then
 * tells the helper the view is ready. The web page's title drives the title bar. Back steps
 * through web history before leaving. onFinish detaches the helper and then destroys the view.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.sign;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.widget.AutoWebView;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;
import com.solbeza.student.ui.web.IWebViewContainer;
import com.solbeza.student.ui.web.IWebViewPage;

import javax.inject.Inject;

/**
 * Web page host: opens the "jumpUrl" extra, else the welfare page of its "activityType", or the page
 * class named by "web_page", and shows the page title. Full-screen video goes through showCustomView/hideCustomView.
 */
public class SignActivity extends ParentBaseActivity implements IWebViewContainer {
    LinearLayout rootView;
    TextView tvTitleName;
    AutoWebView bridgeWebView;
    LinearLayout llTtitleRight;
    TextView tvTitleRight;

    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils sPUtils;
    @Inject
    ReCreatePayOrderPresent reCreatePayOrderPresent;
    @Inject
    PayPresenter payPresenter;

    /**
     * Optional helper page. It stays null when "web_page" is empty or its class cannot be created,
     * so every use below is null-checked.
     */
    private IWebViewPage webViewPage;

    @Override
    protected int getContentView() {
        return R.layout.activity_sign;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void initView() {
        // The right-hand title area is hidden on every launch.
        llTtitleRight.setVisibility(View.GONE);
        String pageName = getIntent().getStringExtra("web_page");
        if (StringUtils.isNotEmpty(pageName, true)) {
            try {
                // The class needs a public no-argument constructor and must implement
                // IWebViewPage. A missing class, a failed instantiation or a wrong type is only
                // printed, and the field stays null. If onAttach itself throws, the field has
                // already been assigned.
                webViewPage = (IWebViewPage) Class.forName(pageName).newInstance();
                webViewPage.onAttach(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The default settings are applied first, so the helper's initWebView sees a configured
        // view and anything it sets comes after these defaults.
        initWebView();
        if (webViewPage != null) {
            webViewPage.initWebView(bridgeWebView);
        }
    }

    protected void initWebView() {
        // JavaScript is required for the jsbridge client below. DOM storage lets pages keep local
        // storage.
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.setWebViewClient(new BridgeWebViewClient(bridgeWebView));
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports replaces the title bar text, so a page that changes
                // its title updates the header.
                tvTitleName.setText(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Full-screen requests, such as from video, are handed to overridable hooks
                // instead of being handled here.
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    @Override
    protected void initData() {
        String jumpUrl = getIntent().getStringExtra("jumpUrl");
        // jumpUrl wins when present. For example, with no jumpUrl and activityType 3, the credit
        // page URL is built.
        if (!StringUtils.isNotEmpty(jumpUrl, true)) {
            jumpUrl = pageOfType(getIntent().getIntExtra("activityType", 0));
        }
        // A null result, such as from a missing activityType that defaults to 0, loads nothing and
        // leaves the view blank.
        if (StringUtils.isNotEmpty(jumpUrl, true)) {
            bridgeWebView.loadUrl(jumpUrl);
        }
        if (webViewPage != null) {
            // This runs after loadUrl has been started, and even when no URL was loaded.
            webViewPage.onWebViewReady(bridgeWebView);
        }
    }

    /** The welfare pages the entries open by type: 1 sign-in, 2 invite, 3 points, 5 offline orders. */
    private static String pageOfType(int activityType) {
        // Any other value, including 4 and the default 0, returns null.
        switch (activityType) {
            case 1:
                return GlobalValue.H5_DOMAIN_NAME + GlobalValue.h5Sign;
            case 2:
                return GlobalValue.H5_DOMAIN_NAME + GlobalValue.h5Invent;
            case 3:
                return GlobalValue.H5_DOMAIN_NAME + GlobalValue.h5Credit;
            case 5:
                return GlobalValue.H5_DOMAIN_NAME + GlobalValue.OFFLINE_ORDER;
            default:
                return null;
        }
    }

    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The base behaviour declines full screen by telling WebView right away that the custom
        // view is hidden. Subclasses can override this and hideCustomView together.
        callback.onCustomViewHidden();
    }

    /**
     * Empty because the base never shows a custom view.
     */
    protected void hideCustomView() {
    }

    public void onViewClicked(View view) {
        // Only the back control is handled. Other ids are ignored.
        if (view.getId() == R.id.ll_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Web history is popped first. The activity closes only when the WebView has nowhere left
        // to go back to.
        if (bridgeWebView != null && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @NonNull
    @Override
    public WebView getWebView() {
        return bridgeWebView;
    }

    @NonNull
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * The helper is detached before the view is destroyed, so its cleanup can still touch a live
     * WebView. After destroy the view must not be used.
     */
    @Override
    protected void onFinish() {
        if (webViewPage != null) {
            webViewPage.onDetach();
        }
        bridgeWebView.destroy();
    }
}
