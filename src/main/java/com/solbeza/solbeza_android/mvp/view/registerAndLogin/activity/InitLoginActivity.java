/*
 * Runs the first login screen. It prepares the one-click login page, records that SDK's state, and
 * routes each tap to one-click login, phone login, biometric login, grade choice for browsing, or
 * the agreement pages, with every login tap needing the agreement box ticked. Biometric login
 * restores stored cookies, then chains two presenter calls (student info, then user info) through
 * this activity's view callbacks and ends in RegisterAndLoginActivity.completeLogin. The loading
 * dialog opened before the first call is hidden on each path that ends the chain.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlerex.di.module.CustomSharedPrefsCookiePersistor;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.student.model.bean.ResponseBean;
import com.solbeza.student.page.main.ui.login.IPhoneNumberAuthentication;
import com.solbeza.student.page.main.ui.login.PhoneNumberAuthLoginFragment;
import com.solbeza.student.util.BeanUtilKt;
import com.solbeza.student.util.BiometricUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * First login screen: one-click login, phone login, face/fingerprint login for an account that
 * turned it on, or browsing without an account after choosing a grade.
 */
public class InitLoginActivity extends ParentBaseActivity implements StudentInfoPresenter.StudentInfoView,
        GetUserInfoPresenter.GetUserInfoView {
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @Inject
    GetUserInfoPresenter getUserInfoPresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    LoginPageDictPresenter loginPageDictPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;
    @Inject
    UpgradePresenter upgradePresenter;
    @Inject
    GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter;

    private CheckBox ckIsAgreeAgreement;
    private StudentInfoEntity studentInfoEntity;
    /** The one-click login SDK's last state (its carrier check), null until it answers. */
    private ResponseBean authState;

    @Override
    protected int getContentView() {
        return R.layout.activity_init_login;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come first, because the presenters attached next are injected fields;
        // only the two presenters whose results this activity handles are attached, and onFinish
        // detaches them.
        getActivityComponent().accountComponent().inject(this);
        getUserInfoPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // Lets the layout draw under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ckIsAgreeAgreement = findViewById(R.id.ck_is_agree_agreement);
        // The biometric entry is visible only when at least one biometric login item has been
        // saved.
        findViewById(R.id.tv_biometric_login).setVisibility(spUtils.getBiometric().isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.fl_back).setOnClickListener(this::onClick);
        findViewById(R.id.btn_auth_login).setOnClickListener(this::onClick);
        findViewById(R.id.tv_phone_login).setOnClickListener(this::onClick);
        findViewById(R.id.tv_biometric_login).setOnClickListener(this::onClick);
        findViewById(R.id.tv_choose_grade).setOnClickListener(this::onClick);
        findViewById(R.id.tv_user_protocol).setOnClickListener(this::onClick);
        findViewById(R.id.tv_privacy_statement).setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // preStartPage is called when the screen starts, before any tap; the listener overwrites
        // authState with each new state, and the one-click branch of onClick reads that value.
        IPhoneNumberAuthentication auth = PhoneNumberAuthLoginFragment.get(getSupportFragmentManager());
        auth.preStartPage();
        auth.setStateChangeListener(state -> authState = state);
    }

    private void onClick(View view) {
        // Taps that FastClickUtil reports as too quick are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_user_protocol) {
            StartActivityUtil.startUserProtocolActivity(this);
        } else if (id == R.id.tv_privacy_statement) {
            StartActivityUtil.startPrivacyStatementActivity(this);
        } else if (id == R.id.tv_choose_grade) {
            ChooseGradeDialogFragment gradeDialogFragment = new ChooseGradeDialogFragment();
            gradeDialogFragment.setFromLoginPage(true);
            gradeDialogFragment.show(getSupportFragmentManager(), "chooseGradeDialogFragment");
        } else if (!ckIsAgreeAgreement.isChecked()) {
            toastUtils.showShort("请先阅读并同意用户协议和隐私政策");
        } else if (id == R.id.tv_phone_login) {
            StartActivityUtil.startRegisterAndLoginActivity(this, 0, "");
        } else if (id == R.id.btn_auth_login) {
            // While no state has arrived yet (null), the page is opened anyway; only a state that
            // BeanUtilKt.isOk rejects falls back to phone login.
            if (authState == null || BeanUtilKt.isOk(authState)) {
                PhoneNumberAuthLoginFragment.get(getSupportFragmentManager()).openPage();
            } else {
                // The carrier check failed: no one-click page can open, so the phone login does.
                toastUtils.showShort(StringUtils.ifEmpty(authState.getMsg(), "一键登录不可用，请使用手机号登录"));
                StartActivityUtil.startRegisterAndLoginActivity(this, 0, "");
            }
        } else if (id == R.id.tv_biometric_login) {
            BiometricUtils.showBiometric(this, getApplicationContext(), true, new BiometricUtils.Callback() {
                @Override
                public void onSuccess() {
                    biometricLogin();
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
    }

    /**
     * Puts back the cookies saved when face/fingerprint login was turned on (the entry of the last
     * phone first), then loads the student as after any other login.
     */
    private void biometricLogin() {
        Map<String, String> chosen = null;
        Gson gson = new Gson();
        // Each saved item is a JSON object of strings, and items that give a null map or lack a
        // non-blank app_cookie are skipped. The first usable item is kept unless a later one
        // matches the stored phone number: with items for phones A and B and B stored, B wins;
        // with neither stored, A stays.
        for (String item : spUtils.getBiometric()) {
            Map<String, String> entry = gson.fromJson(item, new TypeToken<Map<String, String>>() {
            }.getType());
            if (entry == null || !StringUtils.isNotEmpty(entry.get("app_cookie"), true)) {
                continue;
            }
            if (chosen == null || spUtils.getPhoneNumber().equals(entry.get("phone_number"))) {
                chosen = entry;
            }
        }
        // Without a usable item nothing is restored and only a message is shown.
        if (chosen == null) {
            toastUtils.showShort("请先使用手机号登录");
            return;
        }
        List<Cookie> cookies = new ArrayList<>();
        // user_cookie is parsed before app_cookie, and a missing or unparseable value is skipped,
        // so saveAll may receive two cookies, one, or none.
        for (String value : new String[]{chosen.get("user_cookie"), chosen.get("app_cookie")}) {
            Cookie cookie = parseCookie(value);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        // The cookies are persisted before the phone number is stored and before the student
        // request starts.
        new CustomSharedPrefsCookiePersistor(getApplicationContext()).saveAll(cookies);
        spUtils.setPhoneNumber(StringUtils.nonNull(chosen.get("phone_number")));
        // This loading dialog is closed by handleGetStudentInfoResult on failure, by
        // handleGetUserInfoResult, or by showErrorInfo and onServerBusy.
        showLoadingDialog();
        studentInfoPresenter.getStudentInfo();
    }

    private static Cookie parseCookie(String value) {
        if (!StringUtils.isNotEmpty(value, true)) {
            return null;
        }
        Matcher matcher = Pattern.compile("domain=([^;]+)").matcher(value);
        String host = matcher.find() ? matcher.group(1).trim().replaceFirst("^\\.", "") : "api.learning-portal.example";
        return Cookie.parse(HttpUrl.get("https://" + host + "/"), value);
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {
        // On success the student is kept for when the user info arrives and the user info is
        // requested next; a failed or empty read closes the dialog and asks for phone login.
        if (result.getResult() && result.getResultData() != null) {
            studentInfoEntity = result.getResultData();
            getUserInfoPresenter.getUserInfo();
        } else {
            hideLoadingDialog();
            toastUtils.showShort("登录已失效，请使用手机号登录");
        }
    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {
    }

    @Override
    public void handleGetUserInfoResult(BaseResult<UserInfoEntity> result) {
        // Hidden before branching, because this result ends the chain either way.
        hideLoadingDialog();
        if (result.getResult() && result.getResultData() != null) {
            // Completes login with the student kept by handleGetStudentInfoResult and the phone
            // number from the user info, then closes this screen.
            RegisterAndLoginActivity.completeLogin(this, spUtils, toastUtils, studentInfoEntity, result.getResultData().getUscuPhone());
            finish();
        } else {
            // Uses the server's message, or a generic failure text when that message is empty.
            toastUtils.showShort(StringUtils.ifEmpty(result.getMsg(), "登录失败"));
        }
    }

    @Override
    protected void eventListener(EventObject event) {
        // Either of the two event types handled here opens the main screen and closes this one;
        // all other types are ignored.
        switch (event.getType()) {
            case 27:
            case 52:
                StartActivityUtil.startMainActivity(this);
                finish();
                break;
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        // The dialog always closes, but a toast appears only for a non-blank message.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        // The loading dialog closes before the server-disconnect screen opens.
        StartActivityUtil.startServerDisconnectActivity(this);
    }

    @Override
    protected void onFinish() {
        // Pairs with the attachView calls in initComponent.
        getUserInfoPresenter.detachView();
        studentInfoPresenter.detachView();
    }
}
