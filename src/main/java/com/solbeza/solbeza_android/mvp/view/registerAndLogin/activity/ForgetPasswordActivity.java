/*
 * Collects a phone number, either for a password reset or to check the user's number, and runs a
 * verification-code dialog. When verification succeeds, it asks ForgetPasswordPresenter for an SMS
 * code and then starts the user phone message activity. The isForget intent extra picks the mode.
 * Forget mode watches what the user types. Check mode fills in the stored profile phone, masked on
 * screen, and keeps the real number in the field's tag. onClick reads the tag first, falls back to
 * the typed text, validates the number and shows the dialog. verifyResult then sends the request
 * with phoneNumber, and handleForgetPasswordMessageResult handles the reply.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.captcha.VerificationCodeDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;
import com.solbeza.student.compat.CompatConfigProvider;

import javax.inject.Inject;

import org.json.JSONObject;

public class ForgetPasswordActivity extends ParentBaseActivity
        implements ForgetPasswordPresenter.ForgetPasswordView, VerificationCodeDialog.VerifyCallback {

    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_message_error)
    TextView tvMessageError;
    @BindView(R.id.ll_message_error)
    LinearLayout llMessageError;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_head_line)
    TextView tvHeadLine;

    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;

    private VerificationCodeDialog verificationCodeDialog;
    /**
     * Assigned in onClick only after the number passes the mobile check, and read later by
     * verifyResult and by the result handler.
     */
    private String phoneNumber;

    @Inject
    ToastUtils toastUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected void initComponent() {
        // Injection has to come before attachView, because forgetPasswordPresenter is null until
        // inject runs.
        this.getActivityComponent().accountComponent().inject(this);
        forgetPasswordPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        llTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        verificationCodeDialog = new VerificationCodeDialog();
        verificationCodeDialog.setVerifyCallback(this);

        // The default is true, so a launch without the extra behaves as forget password.
        boolean isForget = getIntent().getBooleanExtra("isForget", true);
        if (isForget) {
            tvHeadLine.setText("忘记密码");
            addPhoneTextWatcher();
        } else {
            tvHeadLine.setText("验证手机号");
            String phone = CompatConfigProvider.getConfigurationProvider().getUserPersonalInfo().getPhone();
            // When the stored phone is empty, the field is left editable with a null tag, so
            // onClick falls back to the typed text.
            if (phone.isEmpty()) {
                edtPhoneNumber.setTag(null);
                edtPhoneNumber.setEnabled(true);
                addPhoneTextWatcher();
            } else {
                // Keep the real number in the tag and show a masked one
                edtPhoneNumber.setTag(phone);
                edtPhoneNumber.setEnabled(false);
                // Masks the middle four digits of the first 11-digit run. For example, 13812345678
                // becomes 138****5678. A string with no 11 consecutive digits is shown unchanged.
                edtPhoneNumber.setText(phone.replaceFirst("(\\d{3})(\\d{4})(\\d{4})", "$1****$3"));
            }
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.fl_back, R.id.tv_next})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                String phone;
                Object tag = edtPhoneNumber.getTag();
                // The on-screen text may be masked, so a non-empty String tag wins. Otherwise the
                // text the user typed is used.
                if (!(tag instanceof String) || (phone = (String) tag).isEmpty()) {
                    phone = edtPhoneNumber.getText().toString();
                }

                if (!TextCheckUtil.isMobileNumber(phone)) {
                    llMessageError.setVisibility(View.VISIBLE);
                    tvMessageError.setText("该手机号未被注册，请核对是否输入正确。");
                } else {
                    verificationCodeDialog.show(getSupportFragmentManager(), "");
                    this.phoneNumber = phone;
                }
                break;
            case R.id.fl_back:
                finish();
                break;
        }
    }

    private void addPhoneTextWatcher() {
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed length is checked here. Fewer than 11 characters shows the
                // error, and 11 or more hides the row with INVISIBLE, so it keeps its space. The
                // format is checked later in onClick.
                if (edtPhoneNumber.getText().toString().trim().length() < 11) {
                    llMessageError.setVisibility(View.VISIBLE);
                    tvMessageError.setText("请输入正确的手机号");
                } else {
                    llMessageError.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        // Detaches the presenter before finishing, so the presenter no longer holds this view.
        forgetPasswordPresenter.detachView();
        finish();
    }

    @Override
    public void onServerBusy() {

    }


    @Override
    public void handleForgetPasswordMessageResult(BaseResult<JSONObject> result) {
        try {
            // On success the user moves on to code entry with phoneNumber. On failure the error
            // row shows a retry message. Any exception, such as one from a null result, is printed
            // and swallowed.
            if (result.getResult()) {
                toastUtils.showShort("获取验证码成功");
                StartActivityUtil.startUserPhoneMessageActivity(ForgetPasswordActivity.this, phoneNumber, true, true);
            } else {
                llMessageError.setVisibility(View.VISIBLE);
                tvMessageError.setText("获取验证码失败，请重新获取");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleForgetPasswordCheckMessageResult(BaseResult<String> result) {

    }

    @Override
    public void showErrorInfo(ErrorModel msg) {
        // A message that StringUtils.isNotEmpty rejects leaves the error row as it was.
        if (StringUtils.isNotEmpty(msg.getMessage(), true)) {
            llMessageError.setVisibility(View.VISIBLE);
            tvMessageError.setText(msg.getMessage());
        }
    }

    @Override
    public void verifyResult(boolean success) {
        // A false result sends no request, and phoneNumber stays as it was.
        if (success) {
            forgetPasswordPresenter.getForgetPasswordMessage(phoneNumber);
        }
    }


    private void register() {

    }
}
