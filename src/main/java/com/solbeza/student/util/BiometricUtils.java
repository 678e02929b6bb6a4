/*
 * Shows a biometric prompt and reports the outcome through Callback. On success it can save the
 * phone number and two cookies held by SPUtils as a JSON string in a stored set. Both
 * showBiometric overloads build the same strong-biometric prompt on a Handler-backed executor. The
 * four-argument form first runs biometricLimit and saves only when isLogin is false, while the
 * three-argument form always saves.
 */
package com.solbeza.student.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lorlerex.util.SPUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class BiometricUtils {
    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * prompt callbacks run on that thread, and that thread must have a Looper.
     */
    private static final Handler handler = new Handler();
    private static final Executor executor = handler::post;//将任务交给handler处理
    /**
     * This field is static and overwritten by each showBiometric call, so a prompt's success
     * callback reads whichever SPUtils was assigned last.
     */
    static SPUtils spUtils;

    /**
     * onFailed means an attempt was rejected while the prompt stays open; onError covers
     * unsupported devices and prompt errors, including cancel.
     */
    public interface Callback {
        void onSuccess();

        void onFailed(String failMessage);

        void onError(String error);
    }

    /**
     * Answers synchronously and exactly once: any canAuthenticate result other than
     * BIOMETRIC_SUCCESS, such as no enrolled biometrics, becomes onError with a fixed message.
     */
    public static void biometricLimit(final Context context, final Callback callback) {
        BiometricManager biometricManager = BiometricManager.from(context);
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onError("设备不支持生物验证");
        } else {
            callback.onSuccess();
        }
    }

    public static void showBiometric(Activity activity, Context context, boolean isLogin, Callback callback) {
        spUtils = new SPUtils(context);
        biometricLimit(context, new Callback() {
            @Override
            public void onSuccess() {
                // Because only strong biometrics are allowed and device credential is not,
                // BiometricPrompt requires the negative button text set below.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("指纹/面容登录")
                        .setSubtitle("请使用指纹/面容识别")
                        .setDescription("请将您的指纹/面容对准识别位值/摄像头进行验证")
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .setNegativeButtonText("取消")
                        .build();
                // The activity must be a FragmentActivity, or this cast throws ClassCastException.
                BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        callback.onError(errString.toString());
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // With isLogin true, the success is passed on without touching stored
                        // data; otherwise the current phone number and cookies are added to the
                        // biometric set before onSuccess.
                        if (!isLogin) {
                            Set<String> s;
                            // The set holds whole JSON strings, so repeating the step with
                            // identical values adds nothing, while a changed cookie adds a second
                            // entry for the same phone number.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("phone_number", spUtils.getPhoneNumber());
                            jsonObject.put("user_cookie", spUtils.getUserCookie());
                            jsonObject.put("app_cookie", spUtils.getAppCookie());
                            // An empty stored set is replaced by a new HashSet seeded with this
                            // entry; otherwise the entry is added to the set returned by
                            // getBiometric, and that same set is written back.
                            if (spUtils.getBiometric().isEmpty())
                                s = new HashSet<>(Collections.singleton(jsonObject.toJSONString()));
                            else {
                                s = spUtils.getBiometric();
                                s.add(jsonObject.toJSONString());
                            }
                            // Saved before onSuccess, so the caller sees the new entry when it
                            // reacts.
                            spUtils.setBiometric(s);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        // Fires once per rejected attempt, so onFailed may arrive several times
                        // before a final success or error.
                        callback.onFailed("验证失败");
                    }
                });
                biometricPrompt.authenticate(promptInfo);
            }

            @Override
            public void onFailed(String failMessage) {
                callback.onFailed(failMessage);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Skips biometricLimit and always saves the credentials on success.
     */
    public static void showBiometric(Activity activity, Context context, Callback callback) {
        spUtils = new SPUtils(context);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹/面容登录")
                .setSubtitle("请使用指纹/面容识别")
                .setDescription("请将您的指纹/面容对准识别位值/摄像头进行验证")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText("取消")
                .build();
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                callback.onError(errString.toString());
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Same saving steps as the four-argument overload with isLogin false, reading the
                // static spUtils assigned at the start of this method.
                Set<String> s;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("phone_number", spUtils.getPhoneNumber());
                jsonObject.put("user_cookie", spUtils.getUserCookie());
                jsonObject.put("app_cookie", spUtils.getAppCookie());
                if (spUtils.getBiometric().isEmpty())
                    s = new HashSet<>(Collections.singleton(jsonObject.toJSONString()));
                else {
                    s = spUtils.getBiometric();
                    s.add(jsonObject.toJSONString());
                }
                spUtils.setBiometric(s);
                callback.onSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                callback.onFailed("验证失败");
            }
        });
        biometricPrompt.authenticate(promptInfo);
    }
}
