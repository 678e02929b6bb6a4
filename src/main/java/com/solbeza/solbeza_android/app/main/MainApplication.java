package com.solbeza.solbeza_android.app.main;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lorlerex.base.BaseApplication;
import com.lorlerex.util.SPUtils;
import com.sh.sdk.shareinstall.ShareInstall;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * Application of the old layer. Third-party SDKs (push, analytics, share, location) are only set
 * up once the user has agreed to the privacy policy.
 */
public class MainApplication extends BaseApplication {
    private static MainApplication instance;

    private HttpProxyCacheServer proxy;
    private boolean sdkInitialized;

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * One video cache proxy per process; it is created on first use.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // Throws ClassCastException if the application is not a MainApplication.
        MainApplication app = (MainApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    public static void onPolicyGranted(Context context) {
        ((MainApplication) context.getApplicationContext()).onPolicyGranted();
    }

    public static void onPolicyDenied(Context context) {
        ((MainApplication) context.getApplicationContext()).onPolicyDenied();
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code run from the base class can already call getInstance.
        instance = this;
        super.onCreate();
        // A consent given in an earlier run stays valid, so the SDKs start with the process.
        if (new SPUtils(this).getPrivacyPolicyState()) {
            onPolicyGranted();
        }
    }

    /**
     * May be called repeatedly (every splash after consent); the SDKs are set up only once.
     */
    protected void onPolicyGranted() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        // The consent flags are set before the init calls that follow.
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(this, true);
        SDKInitializer.initialize(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        JPushInterface.init(this);
        ShareInstall.getInstance().init(this);
    }

    protected void onPolicyDenied() {
        // Only push is stopped. The other SDKs stay set up for this process, and sdkInitialized
        // stays true, so a later grant does not run init again.
        if (sdkInitialized) {
            JPushInterface.stopPush(this);
        }
    }
}
