/*
 * Offers a choice after login: one button closes the screen, and the other runs
 * `BiometricUtils.showBiometric` and reports the outcome through its three-method callback. Only a
 * successful check closes the screen. Failures and errors leave it open with the message shown, so
 * the user can retry or decline.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.student.util.BiometricUtils;

/**
 * Offered after login: turning on face/fingerprint login stores the current account's cookies
 * behind a biometric check, so the next login needs no code or password.
 */
public class OpenFaceOrFingerPrintActivity extends ParentBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_open_face_or_finger_print;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_not_open).setOnClickListener(v -> finish());
        findViewById(R.id.tv_open).setOnClickListener(v ->
                BiometricUtils.showBiometric(this, getApplicationContext(), false, new BiometricUtils.Callback() {
                    @Override
                    public void onSuccess() {
                        // The toast uses the application context and is shown before `finish()`,
                        // so it is not tied to the activity that is closing.
                        ToastUtils.showShort(getApplicationContext(), "开通成功，下次可使用指纹/面容登录");
                        finish();
                    }

                    @Override
                    public void onFailed(String failMessage) {
                        // Failure and error keep the screen open, so tapping the open button again
                        // starts a new check.
                        ToastUtils.showShort(getApplicationContext(), failMessage);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(getApplicationContext(), error);
                    }
                }));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onFinish() {
    }
}
