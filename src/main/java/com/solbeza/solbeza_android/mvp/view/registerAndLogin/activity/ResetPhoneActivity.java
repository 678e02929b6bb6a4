/*
 * Binds a new phone number to the account. A captcha dialog guards the SMS request, and a
 * successful send starts a 60-second countdown on the get-code button. Submitting sends the number
 * and code to the presenter. The countdown and the click handler share the `time` counter, and on
 * success the new number is stored in preferences and the page closes.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.captcha.VerificationCodeDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Second step of changing the phone: the new number gets an SMS code, and the code binds it to the
 * account.
 */
public class ResetPhoneActivity extends ParentBaseActivity implements VerificationCodeDialog.VerifyCallback, ResetPhonePresenter.ResetPhoneView {
    @Inject
    ResetPhonePresenter resetPhonePresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;

    private EditText edtPhoneNumber;
    private EditText edtMessage;
    private TextView tvGetVerificationCode;
    private VerificationCodeDialog verificationCodeDialog;
    /**
     * Bound to the main looper so the countdown runs on the UI thread and can update the button
     * text.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left; 60 means idle, and any lower value means a countdown is running.
     */
    private int time = 60;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Each tick shows the current value and then decrements it. For example, the first
            // tick shows 60 and leaves 59, and the tick showing 1 leaves 0. The next tick restores
            // the label and resets `time` to 60, which lets the button work again.
            if (time > 0) {
                tvGetVerificationCode.setText(time-- + "秒后重试");
                handler.postDelayed(this, 1000);
            } else {
                tvGetVerificationCode.setText("重新获取");
                time = 60;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_verify;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().accountComponent().inject(this);
        resetPhonePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        LinearLayout llTitleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, llTitleBar);
        ((TextView) findViewById(R.id.tv_title_name)).setText("绑定新手机号");
        edtPhoneNumber = findViewById(R.id.edt_phone_number);
        edtMessage = findViewById(R.id.edt_message);
        tvGetVerificationCode = findViewById(R.id.tv_get_verification_code);
        verificationCodeDialog = new VerificationCodeDialog();
        verificationCodeDialog.setVerifyCallback(this);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        tvGetVerificationCode.setOnClickListener(v -> {
            // Taps during a countdown do nothing.
            if (time < 60) {
                return;
            }
            // A valid number opens the captcha dialog; the SMS itself is requested only from
            // `verifyResult`.
            if (TextCheckUtil.isMobileNumber(edtPhoneNumber.getText().toString())) {
                verificationCodeDialog.show(getSupportFragmentManager(), "");
            } else {
                toastUtils.showShort("请输入正确手机号码");
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // Rejects only codes of one character or less; any longer code goes to the server.
            if (edtMessage.getText().toString().length() <= 1) {
                toastUtils.showShort("请输入正确的验证码");
                return;
            }
            resetPhonePresenter.resetPhone(edtPhoneNumber.getText().toString(), edtMessage.getText().toString());
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void verifyResult(boolean verifySuccess) {
        if (verifySuccess) {
            // The number is read again at this point, so editing the field after opening the
            // captcha changes which number gets the code.
            resetPhonePresenter.getChangePhoneMessage(edtPhoneNumber.getText().toString());
        } else {
            toastUtils.showShort("获取验证码失败");
        }
    }

    @Override
    public void handleChangePhoneMessageResult(BaseResult<JSONObject> resultObject) {
        if (resultObject.getResult()) {
            toastUtils.showShort("请及时输入短信验证码");
            // The first tick comes one second after a successful send.
            handler.postDelayed(countDown, 1000);
        } else {
            toastUtils.showShort(StringUtils.ifEmpty(resultObject.getMsg(), "获取验证码失败"));
        }
    }

    @Override
    public void handleResetPhoneResult(BaseResult<JSONObject> resultObject) {
        if (resultObject.getResult()) {
            // Stores the field text as it is when the reply arrives.
            spUtils.setPhoneNumber(edtPhoneNumber.getText().toString());
            toastUtils.showShort("手机号修改成功");
            finish();
        } else {
            toastUtils.showShort(StringUtils.ifEmpty(resultObject.getMsg(), "手机号修改失败，请重试"));
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
    }

    @Override
    protected void onFinish() {
        // Removing the callback stops a running countdown from touching views after the page
        // closes.
        handler.removeCallbacks(countDown);
        resetPhonePresenter.detachView();
    }
}
