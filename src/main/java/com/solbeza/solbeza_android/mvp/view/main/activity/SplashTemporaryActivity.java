/*
 * Splash screen that decides which screen comes next and forwards any share code. On create it
 * asks ShareInstall for wake-up and install parameters, and both callbacks parse a JSON id into
 * shareCodeId. initData sizes the ivMan image, then after 900 ms opens the network-error, main or
 * login screen and finishes itself, passing the share code taken from a deep link or from
 * shareCodeId. onResume finishes other open top-level activities, and back presses are ignored.
 * The statistics presenter is attached in initComponent and detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.PhoneInfo;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashTemporaryActivity extends ParentBaseActivity implements UploadNetEaseStatisticsInfoPresenter.UploadNetEaseStatisticsInfoView {
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.iv_man)
    ImageView ivMan;

    @Inject
    ToastUtils toastUtils;

    @Inject
    UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter;
    @Inject
    SPUtils spUtils;

    private String shareCodeId = "";  // 唤醒 app 获取到的分享码

    /**
     * Used for wake-up parameters from both onCreate and onNewIntent. JSON without a non-blank id
     * leaves shareCodeId unchanged, and malformed JSON only prints a stack trace.
     */
    private AppGetWakeUpListener wakeUpListener = s -> {
        Log.d("ShareInstall", "info = " + s);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(s);
            String id = jsonObject.optString("id");
            if (StringUtils.isNotEmpty(id, true)) {
                shareCodeId = id;
            }
            Log.d("ShareInstall", "channel = " + id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.showShort(this, "弹出临时");
        ShareInstall.getInstance().getWakeUpParams(getIntent(), wakeUpListener);
        getAppShareInstallInfo();
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Wake-up parameters are also read when a new intent arrives for an already running
        // activity.
        ShareInstall.getInstance().getWakeUpParams(intent, wakeUpListener);
    }

    @Override
    protected void initComponent() {
        // Injection has to come before attachView because it supplies the presenter; it also fills
        // toastUtils and spUtils.
        getActivityComponent().appDataComponent().inject(this);
        uploadNetEaseStatisticsInfoPresenter.attachView(this);
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void initData() {
        setManImageView();
        // Replaces the injected SPUtils with one built from this activity before the delayed task
        // reads it.
        spUtils = new SPUtils(this);
        // Routing runs 900 ms later on the current thread's looper. shareCodeId is read at that
        // moment, so an id that ShareInstall delivers after it is not passed on.
        new android.os.Handler().postDelayed(
                () -> {
                    if (!NetworkUtil.isNetworkAvailable(SplashTemporaryActivity.this)) {
                        StartActivityUtil.startNetWorkDisconnectActivity(SplashTemporaryActivity.this);
                        finish();
                    } else if (spUtils.getIsLogin() || spUtils.getClassGradeIndex().length() > 0) {
                        StartActivityUtil.startMainActivity(SplashTemporaryActivity.this, getScreenConditionFromBrowser());
                        finish();
                    } else if (!spUtils.getIsLogin()) {
                        StartActivityUtil.startRegisterAndLoginActivity(SplashTemporaryActivity.this, getScreenConditionFromBrowser());
                        finish();
                    }
                }, 900);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishes any main, login or user-info activity still held in their static fields; any
        // exception is logged and ignored.
        try {
            if (MainActivity.activity != null) {
                MainActivity.activity.finish();
            }
            if (RegisterAndLoginActivity.activity != null) {
                RegisterAndLoginActivity.activity.finish();
            }
            if (UserInfoSetActivity.activity != null) {
                UserInfoSetActivity.activity.finish();
            }
        } catch (Exception e) {
            LogUtils.e("欢迎页错误", e.toString());
        }

    }

    @Override
    public void onBackPressed() {

    }

    private void setManImageView() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_spokesman_startup);
        // Width-to-height ratio that keeps the image's proportions; a 600 by 900 bitmap gives
        // about 0.667.
        float scale = (float) (bitmap.getWidth()) / bitmap.getHeight();
        LogUtils.e("==== bitmap.getHeight()", bitmap.getHeight() + " " + bitmap.getWidth() + " scale" + scale);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        double imageHeight;
        double imageWidth;
        // The cast requires ivMan's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivMan.getLayoutParams();
        if (PhoneInfo.isTabletDevice(this)) {
            // Tablets use 66% of the screen height plus a 50-pixel left margin. A 2000-pixel-high
            // screen with scale 0.667 gives height 1320 and width 880.
            imageHeight = screenHeight * 0.66;
            layoutParams.height = (int) imageHeight;
            imageWidth = imageHeight * scale;
            layoutParams.width = (int) imageWidth;
            layoutParams.leftMargin = 50;
        } else {
            // Phones use 70%, so the same inputs give height 1400 and width 933 after truncation.
            imageHeight = screenHeight * 0.7;
            layoutParams.height = (int) imageHeight;
            imageWidth = imageHeight * scale;
            layoutParams.width = (int) imageWidth;
        }
        ivMan.setLayoutParams(layoutParams);
    }

    @Override
    protected void onFinish() {
        uploadNetEaseStatisticsInfoPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Blank messages are not shown.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        StartActivityUtil.startServerDisconnectActivity(this);
    }

    /**
     * Returns the share code to forward and saves it to SPUtils whenever one is found. A deep link
     * with path /searchCourse supplies its codeId query value, and a non-blank shareCodeId from
     * ShareInstall then overrides it. With neither, an empty result is returned and nothing is
     * saved.
     */
    private String getScreenConditionFromBrowser() {
        String result = "";
        Uri data = getIntent().getData();
        if (data != null && data.getPath().equals("/searchCourse")) {
            result = data.getQueryParameter("codeId");
            spUtils.setShareCode(result);
        }
        if (StringUtils.isNotEmpty(shareCodeId, true)) {
            result = shareCodeId;
            spUtils.setShareCode(result);
        }
        return result;
    }

    // 读取安装参数中携带的分享码
    private void getAppShareInstallInfo() {
        // Follows the same parsing rules as wakeUpListener and writes any non-blank id to
        // shareCodeId.
        ShareInstall.getInstance().getInstallParams(s -> {
            Log.d("ShareInstall", "info = " + s);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(s);
                String id = jsonObject.optString("id");
                if (StringUtils.isNotEmpty(id, true)) {
                    shareCodeId = id;
                }
                Log.d("ShareInstall", "channel = " + id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
