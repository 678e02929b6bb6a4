/*
 * Collects a user name and a password typed twice. Leaving the name field asks the server whether
 * the name is taken and shows the answer under the field. Submitting validates locally and, if
 * every check passes, sends the name, password and stored phone for account initialization. On
 * success the name is saved and, unless the page was opened with `hasLogin`, the profile form
 * opens next.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Sets the account's user name and password. The name is checked with the server first, then the
 * account is initialised with both.
 */
public class SetNamePasswordActivity extends ParentBaseActivity implements
        VerifyUserNamePresenter.VerifyUserNameView, InitAccountPresenter.InitAccountView {
    /**
     * View fields used first by `initView`, so they must be bound before it runs.
     */
    EditText edtUserName;
    EditText edtUserPassword;
    EditText edtUserPasswordAgain;
    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleName;
    TextView tvUserNameError;
    LinearLayout llRegister;
    TextView tvPasswordError;
    TextView tvPasswordsNotEqual;
    TextView tvNext;
    LinearLayout rootView;

    @Inject
    VerifyUserNamePresenter verifyUserNamePresenter;
    @Inject
    InitAccountPresenter initAccountPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;

    /**
     * Read from the `"hasLogin"` extra, false when absent; true skips the profile form after
     * success.
     */
    private boolean hasLogin;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_name_password;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().accountComponent().inject(this);
        verifyUserNamePresenter.attachView(this);
        initAccountPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("设置用户名和密码");
        hasLogin = getIntent().getBooleanExtra("hasLogin", false);
        // The check runs only when focus leaves a non-blank field, and `submit` does not read its
        // result.
        edtUserName.setOnFocusChangeListener((v, hasFocus) -> {
            String name = edtUserName.getText().toString().trim();
            if (!hasFocus && name.length() > 0) {
                verifyUserNamePresenter.verifyUserName(name);
            }
        });
    }

    @Override
    protected void initData() {
    }

    public void onClick(View view) {
        // Drops a click that follows the previous one too quickly, so a double tap cannot start
        // two submissions.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_next) {
            submit();
        }
    }

    private void submit() {
        String name = edtUserName.getText().toString().trim();
        String first = edtUserPassword.getText().toString().trim();
        String second = edtUserPasswordAgain.getText().toString().trim();
        // All three error labels are set on every submit, so labels from an earlier attempt clear
        // once fixed.
        tvUserNameError.setVisibility(name.isEmpty() ? View.VISIBLE : View.GONE);
        // `length() > 7` means at least eight characters. For example, `"abc12345"` has 8 and
        // passes the length test if `isLetterDigit` accepts it, while `"abc1234"` has 7 and fails.
        boolean passwordOk = first.length() > 7 && TextCheckUtil.isLetterDigit(first);
        tvPasswordError.setVisibility(passwordOk ? View.GONE : View.VISIBLE);
        // Both entries are trimmed before comparing, so trailing spaces do not make them differ.
        tvPasswordsNotEqual.setVisibility(first.equals(second) ? View.GONE : View.VISIBLE);
        if (name.isEmpty() || !passwordOk || !first.equals(second)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_name", name);
        params.put("user_password", first);
        // The phone is added only when preferences hold a non-blank number, as stored by the login
        // or phone-change pages.
        if (StringUtils.isNotEmpty(spUtils.getPhoneNumber(), true)) {
            params.put("user_phone", spUtils.getPhoneNumber());
        }
        // The dialog is hidden by `handleInitAccountResult`, `showErrorInfo` or `onServerBusy`.
        showLoadingDialog();
        initAccountPresenter.initAccount(params);
    }

    @Override
    public void handleVerifyUserNameResult(BaseResult resultBean) {
        // A failed name check shows the server message, or a default, on the same label that
        // `submit` sets for an empty name.
        if (resultBean.getResult()) {
            tvUserNameError.setVisibility(View.GONE);
        } else {
            tvUserNameError.setVisibility(View.VISIBLE);
            tvUserNameError.setText(StringUtils.ifEmpty(resultBean.getMsg(), "该用户名已被注册"));
        }
    }

    @Override
    public void handleInitAccountResult(BaseResult<JSONObject> baseResult) {
        hideLoadingDialog();
        if (baseResult.getResult()) {
            // The name is read from the field again at reply time and trimmed as in `submit`.
            spUtils.setUserName(edtUserName.getText().toString().trim());
            toastUtils.showShort("设置成功");
            if (!hasLogin) {
                StartActivityUtil.startUserInfoSetActivity(this, false);
            }
            finish();
        } else {
            // On failure the page stays open with the entered values kept, so the user can submit
            // again.
            toastUtils.showShort(StringUtils.ifEmpty(baseResult.getMsg(), "设置失败，请重试"));
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        // A busy server ends the dialog and opens the disconnect screen, leaving this page open.
        StartActivityUtil.startServerDisconnectActivity(this);
    }

    @Override
    protected void onFinish() {
        // Pairs with the two `attachView` calls in `initComponent`.
        verifyUserNamePresenter.detachView();
        initAccountPresenter.detachView();
    }
}
