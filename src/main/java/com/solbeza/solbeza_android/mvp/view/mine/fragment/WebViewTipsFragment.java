/*
 * Shows an H5 page in a transparent bottom dialog and serves the bridge calls that page makes:
 * token lookup, closing, key-value storage, a mini-program share, the pay id and opening another
 * sign page. The host sets webUrl, activityType and shareJsonObject through the setters before the
 * dialog is shown. onCreateView uses activityType to pick which host activity injects toastUtils
 * and sPUtils. onResume then calls initView, which configures the web view, registers the handlers
 * and loads the page. The handlers share the injected sPUtils and the fields set by the host.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.student.ui.web.WebViewProvider;
import com.solbeza.student.util.UMUtilKt;
import com.tamsiree.rxkit.view.RxToast;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import javax.inject.Inject;

public class WebViewTipsFragment extends BaseDialogFragment {
    /**
     * Used only by shareListener to report share results, so it must be injected in onCreateView
     * before any share completes.
     */
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils sPUtils;
    // uri消息
    ValueCallback<Uri> mUploadMessage;
    /**
     * Read in onCreateView to choose the host: 4 means PaySuccessActivity and any other value,
     * including the default 0, means SignActivity, so it must be set before the view is created.
     */
    private int activityType;
    /**
     * Must be non-null by onResume, because initView reads its length to decide how the page is
     * loaded.
     */
    public String webUrl;
    Unbinder unbinder;
    @BindView(R.id.bwv_sign_dialog)
    BridgeWebView bridgeWebViewDialog;
    /**
     * Handed unchanged to the page by getWebPayId, and an empty string if the host never set it.
     */
    public String shareJsonObject = "";
    /** The app's own H5 origins, the only pages handed the tokens: this dialog's own, the pay-success tip's and the app's H5 domain. */
    private static final String[] APP_H5_ORIGINS = {"https://h5.app-portal.example", "https://h5.edu-app.example", GlobalValue.H5_DOMAIN_NAME};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the actual host does not match the class that
        // activityType selects.
        if (activityType!=4){
            ((SignActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        }else{
            ((PaySuccessActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        }

        // The window feature has to be requested before the dialog's content is set, so it happens
        // here rather than later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied.
        View cv = inflater.inflate(R.layout.dialog_sign_tips, null);
        unbinder = ButterKnife.bind(this, cv);
        return cv;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * Runs on every onResume, so the client, settings and handlers are set again and the page is
     * reloaded each time.
     */
    public void initView() {
        bridgeWebViewDialog.setWebViewClient(new MyWebViewClient(bridgeWebViewDialog));
        bridgeWebViewDialog.setDefaultHandler(new DefaultHandler());
        WebSettings webSetting = bridgeWebViewDialog.getSettings();
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bridgeWebViewDialog.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        // Returning true only for ACTION_MOVE consumes drags, so the page cannot be scrolled while
        // taps still reach it.
        bridgeWebViewDialog.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        //设置WebView背景透明
        bridgeWebViewDialog.setBackgroundColor(0);
        // WebView's setBackgroundColor goes to its renderer and leaves the view without a background drawable.
        if (bridgeWebViewDialog.getBackground() != null) {
            bridgeWebViewDialog.getBackground().setAlpha(0);
        }
        // Fixes text at 100 percent, whatever the system font scale is.
        bridgeWebViewDialog.getSettings().setTextZoom(100);
        // With wide viewport and overview mode off, the page lays out at the view's own width.
        bridgeWebViewDialog.getSettings().setUseWideViewPort(false);
        bridgeWebViewDialog.getSettings().setLoadWithOverviewMode(false);
        bridgeWebViewDialog.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //js 调用java：令牌只交给本应用自己的 H5 页面
        bridgeWebViewDialog.registerHandler("getToken", (data, function) -> {
            // The token JSON goes back only when the current URL is on one of APP_H5_ORIGINS;
            // otherwise the callback is never invoked, and the page's handler never fires.
            if (WebViewProvider.isOnOrigin(bridgeWebViewDialog.getUrl(), APP_H5_ORIGINS)) {
                function.onCallBack(getCookie());
            }
        });
        //js 调用java
        bridgeWebViewDialog.registerHandler("closeDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                WebViewTipsFragment.this.dismiss();
            }
        });
        //js 调用java
        bridgeWebViewDialog.registerHandler("sessionConfig", (data, function) ->
                function.onCallBack(saveInfo(data)));
        //js 调用java
        bridgeWebViewDialog.registerHandler("shareMiniProgram", (data, function) ->
                shareMinProcedure(data));
        bridgeWebViewDialog.registerHandler("getWebPayId", (data, function) ->
                function.onCallBack(shareJsonObject));
        //js 调用java
        bridgeWebViewDialog.registerHandler("pushWebView", (data, function) -> {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(data);
                        String path = String.valueOf(jsonObject.get("path"));
                        LogUtils.e("跳转参数", data.replace("\\\\", ""));
                        StartActivityUtil.startSignActivity(getActivity(), 0, "https://h5.app-portal.example#" + path);
                    } catch (Exception e) {
                        LogUtils.e("跳转错误", e.toString());
                    }
                }
        );
        // Each file-chooser overload ends by storing the page's callback in mUploadMessage.
        bridgeWebViewDialog.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                        String capture) {
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile,
                                        String acceptType) {
                openFileChooser(uploadFile);
            }

            public void openFileChooser(
                    ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
            }
        });
        // A short value is treated as a route: "sign/day" (8 characters) loads the base with
        // "#sign/day", while a full URL over 10 characters is loaded as is. post defers the load
        // to the view's message queue.
        if (webUrl.length() > 10) {
            bridgeWebViewDialog.post(() -> bridgeWebViewDialog.loadUrl(webUrl));
        } else {
            bridgeWebViewDialog.post(() -> bridgeWebViewDialog.loadUrl("https://h5.app-portal.example#" + webUrl));
        }
        // Logs the base-prefixed form even when webUrl was loaded directly.
        LogUtils.e("h5Url", "https://h5.app-portal.example#" + webUrl);

    }


    /**
     * A tap on the root layout outside the web content closes the dialog.
     */
    @OnClick(R.id.root_view_layout)
    public void onViewClicked(View view) {
        this.dismiss();
    }

    public String getShareJsonObject() {
        return shareJsonObject;
    }

    public void setShareJsonObject(String shareJsonObject) {
        this.shareJsonObject = shareJsonObject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads five string fields from the bridge data; a missing field throws at its toString call,
     * before the try block, so only failures from building or sending the share reach the toast.
     */
    private void shareMinProcedure(String data) {
        // The Java literal is two backslash characters, so each such pair is removed before
        // parsing.
        JSONObject jsonObject = JSONObject.parseObject(data.replace("\\\\", ""));
        LogUtils.e("小程序数据", jsonObject.toJSONString());
        String title = jsonObject.get("title").toString();
        String description = jsonObject.get("description").toString();
        String hdImage = jsonObject.get("hdImage").toString();
        String userName = jsonObject.get("userName").toString();
        String webpageUrl = jsonObject.get("webpageUrl").toString();
        try {
            // returnMProgram uses hdImage when StringUtils reports it non-empty and a fixed
            // fallback image otherwise.
            UMImage image = returnMProgram(hdImage);
            UMMin umMin;
            // Each of the path, title, description and user name falls back to a fixed default
            // when the page sends it empty.
            if (StringUtils.isNotEmpty(webpageUrl, true)) {
                umMin = new UMMin(webpageUrl);
            } else {
                umMin = new UMMin("pages/mine/mine");
            }
            umMin.setThumb(image);
            if (StringUtils.isNotEmpty(title, true)) {
                umMin.setTitle(title);
            } else {
                umMin.setTitle("点击领取今日的签到学分~");
            }
            if (StringUtils.isNotEmpty(description, true)) {
                umMin.setDescription(description);
            } else {
                umMin.setDescription("点击领取今日的签到学分~");
            }
            if (StringUtils.isNotEmpty(userName, true)) {
                umMin.setUserName(userName);
            } else {
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            }
            // Shares to the WEIXIN target, and shareListener reports the outcome.
            UMUtilKt.share(this, umMin, SHARE_MEDIA.WEIXIN, null, shareListener);
        } catch (Exception e) {
            RxToast.showToast("开启失败，请开启对应权限");
        }
    }

    private UMImage returnMProgram(String hdImage) {
        if (StringUtils.isNotEmpty(hdImage, true)) {
            return new UMImage(getActivity(), hdImage);
        } else {
            return new UMImage(getActivity(), "http://ftp.app-portal.example/stuappftp/images/sign@3x.png");
        }
    }


    private class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Only success and error show a toast, and the error toast appends the throwable's localized
     * message; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
            toastUtils.showShort("分享成功");
        }

        @Override
        public void onError(com.umeng.socialize.bean.SHARE_MEDIA share_media, Throwable throwable) {
            toastUtils.showShort("分享失败" + throwable.getLocalizedMessage());
        }

        @Override
        public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

        }
    };

    /**
     * Produces an object like {"accountToken": user token, "stuappToken": app token} from the
     * values sPUtils holds at call time.
     */
    private String getCookie() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountToken", sPUtils.getUserToken());
        jsonObject.put("stuappToken", sPUtils.getAppToken());
        return jsonObject.toString();
    }

    /**
     * Expects type, key and value in the data. A null type makes the switch throw, and an unknown
     * type changes nothing and returns an empty string.
     */
    private String saveInfo(String data) {
        JSONObject jsonObject = JSONObject.parseObject(data.replace("\\\\", ""));
        LogUtils.e("小程序数据", jsonObject.toJSONString());
        String type = jsonObject.getString("type");
        String key = jsonObject.getString("key");
        String value = jsonObject.getString("value");
        // Logs the value stored under key before any change is made.
        LogUtils.e("小程序数据", sPUtils.getH5String(key));
        switch (type) {
            case "delete":
                // Deleting writes an empty string under the key rather than removing it, so a
                // later "get" returns whatever getH5String gives for that empty value.
                sPUtils.setH5String("", key);
                break;
            case "update":
                sPUtils.setH5String(value, key);
                break;
            // "save" and "update" behave the same: each overwrites the key with value.
            case "save":
                sPUtils.setH5String(value, key);
                break;
            case "get":
                return sPUtils.getH5String(key);
        }
        return "";
    }
}
