/*
 * Screen where the user proves ownership of the current phone number with an SMS code before
 * moving on to reset it. Tapping the code button with a valid mobile number opens a
 * VerificationCodeDialog. Its verifyResult callback asks the presenter to send the SMS, and a
 * successful reply starts a one-second countdown on that button through the handler. Tapping next
 * sends the phone number and code to the presenter, and a successful reply opens the reset-phone
 * screen and closes this one. The time field is shared by the countdown and the click guard.
 * onFinish cancels pending ticks and detaches the presenter.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.captcha.VerificationCodeDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class VerifyOldPhoneActivity extends ParentBaseActivity implements VerificationCodeDialog.VerifyCallback, VerifyOldPhonePresenter.VerifyOldPhoneView {
    @Inject
    VerifyOldPhonePresenter verifyOldPhonePresenter;

    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.edt_message)
    EditText edtMessage;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_phone_error)
    TextView tvPhoneError;
    @BindView(R.id.tv_message_error)
    TextView tvMessageError;

    private VerificationCodeDialog verificationCodeDialog;

    /**
     * Seconds left in the resend countdown. The value 60 means no countdown is running, and any
     * lower value blocks a new code request.
     */
    private int time = 60;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * so ticks run on that thread and may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (0 == msg.what) {
                if (time > 0) {
                    // Post-decrement shows the current value and then lowers it. Starting from 60,
                    // the first tick shows 60 and leaves 59; the sixtieth tick shows 1 and leaves
                    // 0, and no new tick is queued only after the next branch runs.
                    tvGetVerificationCode.setText(time-- + "秒后重试");
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else if (time == 0) {
                    handler.removeMessages(0);
                    tvGetVerificationCode.setText("重新获取");
                    time = 60;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeSetContentView() {

    }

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
        // Injection has to come first because verifyOldPhonePresenter is null until inject runs,
        // and attachView is called on it.
        getActivityComponent().accountComponent().inject(this);
        verifyOldPhonePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("验证原手机号");
        verificationCodeDialog = new VerificationCodeDialog();
        verificationCodeDialog.setVerifyCallback(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    public void onServerBusy() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        // Dropping queued ticks stops the handler from writing to the button after the screen has
        // finished.
        handler.removeMessages(0);
        verifyOldPhonePresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.tv_get_verification_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                // While a countdown is running time is below 60, so taps are ignored until the
                // countdown resets it.
                if (time < 60) {
                    return;
                }
                if (TextCheckUtil.isMobileNumber(edtPhoneNumber.getText().toString())) {
                    // The dialog appears only for numbers that pass the mobile check. The SMS
                    // itself is requested later, in verifyResult, once the dialog reports success.
                    verificationCodeDialog.show(getSupportFragmentManager(), "");
                } else {
                    toastUtils.showShort("请输入正确手机号码");
                }
                break;
            case R.id.tv_next:
                verify();
                break;
            default:
                break;
        }

    }

    private void verify() {
        // Rejects a null text or a code of 0 or 1 characters. Any code of 2 or more characters
        // goes to the presenter, and the server decides whether it is correct.
        if ((edtMessage.getText() == null) || (edtMessage.getText().toString().length() <= 1)) {
            toastUtils.showShort("请输入正确的验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_phone", edtPhoneNumber.getText().toString());
        params.put("user_phone_message", edtMessage.getText().toString());
        verifyOldPhonePresenter.appLoginWithMessage(params);
    }

    @Override
    public void verifyResult(boolean verifySuccess) {
        if (verifySuccess) {
            // The SMS goes to whatever number is in the field when the dialog calls back, which
            // may differ from the number checked when the dialog opened.
            verifyOldPhonePresenter.getLoginMessage(edtPhoneNumber.getText().toString());
        } else {
            toastUtils.showShort("获取验证码失败");
        }
    }

    @Override
    public void handleLoginWithMessageResult(BaseResult<JSONObject> responseMsg) {
        // Any exception here, such as from a null responseMsg, is printed and swallowed, leaving
        // the screen unchanged with no message to the user.
        try {
            if (responseMsg.getResult()) {
                StartActivityUtil.startResetPhoneActivity(this);
                finish();
            } else {
                toastUtils.showShort("验证失败，请重新验证");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetLoginMessageResult(BaseResult<JSONObject> responseMsg) {
        try {
            if (responseMsg.getResult()) {
                toastUtils.showShort("请及时输入短信验证码");
                // Starts the countdown, with its first tick one second later. time stays at 60
                // until that tick runs.
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                toastUtils.showShort("获取验证码失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Shows a toast only when the error carries a message that passes the StringUtils check;
        // otherwise the error is silent.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }
}
