/*
 * Fetches the user's info on creation and again on every restart, showing the name or a not-set
 * text and hiding the arrow once a name exists. The switch shows whether the biometric set saved
 * in SPUtils holds a JSON entry whose phone_number equals the saved phone number. Turning the
 * switch off rewrites the set without that entry. Turning it on runs BiometricUtils and checks the
 * switch only on success. Row clicks, filtered by FastClickUtil, close the screen or open the
 * name, phone-change and password flows.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.student.util.BiometricUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Account and security: user name, changing the phone, setting the password and turning
 * face/fingerprint login on or off for the current phone.
 */
public class AccountSecurityActivity extends ParentBaseActivity implements GetUserInfoPresenter.GetUserInfoView {
    LinearLayout llTitleBar;
    ImageView ivBack;
    ImageView ivMoreArrow;
    LinearLayout llBack;
    TextView tvTitleName;
    LinearLayout rootView;
    TextView tvUserName;
    LinearLayout llUserName;
    LinearLayout llChangePhone;
    LinearLayout llSetPassword;
    Switch switchButton;

    @Inject
    GetUserInfoPresenter getUserInfoPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;

    /**
     * True once the server returns a non-empty name; from then on, the name row no longer opens
     * the name setup screen.
     */
    private boolean hasUserName;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_security;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().accountComponent().inject(this);
        getUserInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("账号与安全");
        // The initial state comes from the stored entries, not from any earlier state of the view.
        switchButton.setChecked(findBiometric() != null);
        switchButton.setOnClickListener(v -> onSwitch());
    }

    @Override
    protected void initData() {
        getUserInfoPresenter.getUserInfo();
    }

    /**
     * Each stored string is parsed as a JSON map. The raw string of the first entry for the
     * current phone is returned so that exactly that string can be removed from the set; null is
     * returned when none matches.
     */
    private String findBiometric() {
        Gson gson = new Gson();
        for (String item : spUtils.getBiometric()) {
            Map<String, String> entry = gson.fromJson(item, new TypeToken<Map<String, String>>() {
            }.getType());
            if (entry != null && spUtils.getPhoneNumber().equals(entry.get("phone_number"))) {
                return item;
            }
        }
        return null;
    }

    private void onSwitch() {
        if (!switchButton.isChecked()) {
            // The set is copied and then changed, rather than changed in place. With no matching
            // entry, removing null leaves it unchanged, and it is still written back.
            Set<String> set = new HashSet<>(spUtils.getBiometric());
            set.remove(findBiometric());
            spUtils.setBiometric(set);
            toastUtils.showShort("已关闭指纹/面容登录");
            return;
        }
        // The switch is reset to off first, so a failed or erroring prompt leaves it off; only
        // onSuccess turns it on.
        switchButton.setChecked(false);
        BiometricUtils.showBiometric(this, getApplicationContext(), false, new BiometricUtils.Callback() {
            @Override
            public void onSuccess() {
                switchButton.setChecked(true);
                toastUtils.showShort("已开通指纹/面容登录");
            }

            @Override
            public void onFailed(String failMessage) {
                toastUtils.showShort(failMessage);
            }

            @Override
            public void onError(String error) {
                toastUtils.showShort(error);
            }
        });
    }

    public void onViewClicked(View view) {
        // Clicks that FastClickUtil reports as too quick are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_user_name) {
            if (!hasUserName) {
                StartActivityUtil.startSetNamePasswordActivity(this, true);
            }
        } else if (id == R.id.ll_change_phone) {
            StartActivityUtil.startVerifyOldPhoneActivity(this);
        } else if (id == R.id.ll_set_password) {
            StartActivityUtil.startVerifyPhoneNumberActivity(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getUserInfoPresenter.getUserInfo();
    }

    @Override
    public void handleGetUserInfoResult(BaseResult<UserInfoEntity> result) {
        UserInfoEntity entity = result.getResultData();
        // Views change only for a successful result that carries data; otherwise the previous
        // values stay.
        if (result.getResult() && entity != null) {
            hasUserName = StringUtils.isNotEmpty(entity.getUscuName(), true);
            tvUserName.setText(hasUserName ? entity.getUscuName() : "未设置");
            // INVISIBLE keeps the arrow's space, so the row layout does not shift.
            ivMoreArrow.setVisibility(hasUserName ? View.INVISIBLE : View.VISIBLE);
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
        getUserInfoPresenter.detachView();
    }
}
