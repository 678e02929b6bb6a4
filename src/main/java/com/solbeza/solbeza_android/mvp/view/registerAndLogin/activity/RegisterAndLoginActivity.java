/*
 * Drives login on one screen with two modes switched by `showMode`. SMS mode checks whether the
 * number is known, sends a login or register code, then hands off to the code entry screen;
 * password mode logs in with a phone number or a user name. After a server login succeeds, the
 * chain runs `loginStudentAPPWeb` (phone logins only), then student info, then user info, and
 * `completeLogin` stores the session or sends the user to fill in the profile. Each step is a
 * presenter call whose reply arrives in a `handle…Result` callback, which either starts the next
 * call or hides the loading dialog and shows a toast. The `phone` field carries the number between
 * steps.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.KeyboardUtil;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.LoginTipsEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.adpter.LoginPageFlowLayoutAdapter;
import com.solbeza.student.data.constant.LoginState;
import com.solbeza.student.model.bean.ResponseBean;
import com.solbeza.student.page.main.ui.login.IPhoneNumberAuthentication;
import com.solbeza.student.page.main.ui.login.PhoneNumberAuthLoginFragment;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.util.BeanUtilKt;
import com.solbeza.student.util.db.bean.PersonalInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Login page: phone number + SMS code (registers unknown numbers), or account/phone + password.
 * Started with the phone-login action, the number has already been verified by the one-click
 * login and only the web login and the profile steps remain.
 */
public class RegisterAndLoginActivity extends ParentBaseActivity implements RegisterLoginPresenter.PhoneNumberView,
        StudentInfoPresenter.StudentInfoView, GetUserInfoPresenter.GetUserInfoView {
    /**
     * Intent action for which `initData` skips the form and starts the web login at once with the
     * `"phone"` extra.
     */
    static final String ACTION_PHONE_LOGIN = "com.solbeza.solbeza_android.PhoneLogin";
    /**
     * Kept so the splash screen can close a login page left open.
     */
    public static RegisterAndLoginActivity activity;

    /**
     * View fields read by `initView`, `showMode` and `onClick`; they must be bound before
     * `initView` runs, since it uses them first.
     */
    LinearLayout llLogin;
    LinearLayout llUserNameLogin;
    EditText edtPhoneNumber;
    TextView tvForgetPassword;
    TextView tvUserNamePasswordLogin;
    TextView txtLoginTitle;
    EditText edtPassword;
    EditText edtPhoneNumberOrUserName;
    TextView tvPhoneLoginTip;
    TextView tvChooseGrade;
    ImageView ivPhoneLoginTip;
    LinearLayout llAccountInformation;
    TextView tvRegisterLogin;
    RecyclerView rvBottom;
    CheckBox cbLoginPassword;
    ImageView ivLoginPassword;
    CheckBox ckIsAgreeAgreement;
    ImageView ivAgreeAgreement;
    Button btnAuthLogin;

    /**
     * Injected fields are filled during `initComponent`; none may be used before it.
     */
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @Inject
    RegisterLoginPresenter phoneNumberPresenter;
    @Inject
    GetUserInfoPresenter getUserInfoPresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    LoginPageDictPresenter loginPageDictPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;
    @Inject
    RequestPermissionsPresenter requestPermissionsPresenter;
    @Inject
    UpgradePresenter upgradePresenter;
    @Inject
    GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter;

    /**
     * True while the account/password form is visible; `onClick` reads it to choose between
     * `passwordLogin` and the SMS-code request.
     */
    private boolean passwordMode;
    /**
     * Set from the phone-number check and passed to the code screen; true means the number already
     * has an account.
     */
    private boolean isRegistered;
    /**
     * Number used by the web login and stored on success; null after a user-name password login,
     * which makes `onPasswordLogin` skip the web login.
     */
    private String phone;
    /**
     * Held between the student-info reply and the user-info reply, then passed to `completeLogin`.
     */
    private StudentInfoEntity studentInfoEntity;
    /** The one-click login SDK's last state (its carrier check), null until it answers. */
    private ResponseBean authState;

    @Override
    protected int getContentView() {
        return R.layout.activity_register_and_login;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come before `attachView`, because the presenter fields are null until
        // then.
        getActivityComponent().accountComponent().inject(this);
        phoneNumberPresenter.attachView(this);
        getUserInfoPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // Static reference cleared in `onFinish` only if it still points to this instance, so an
        // older page finishing does not clear a newer one.
        activity = this;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Every new page starts in SMS mode.
        showMode(false);
        cbLoginPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows the password in plain text, unchecked masks it; `setSelection` puts
            // the cursor back at the end after the swap.
            edtPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            edtPassword.setSelection(edtPassword.getText().length());
        });
        ivLoginPassword.setOnClickListener(v -> cbLoginPassword.toggle());
        ckIsAgreeAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> ivAgreeAgreement.setSelected(isChecked));
        ivAgreeAgreement.setOnClickListener(v -> ckIsAgreeAgreement.toggle());
        LoginPageFlowLayoutAdapter adapter = new LoginPageFlowLayoutAdapter(R.layout.item_login_page_tips, this);
        // The number in each entry drives the click listener below: 0 is plain text that toggles
        // the agreement box, 1 opens the user agreement, and 2 opens the privacy policy.
        adapter.setList(Arrays.asList(new LoginTipsEntity(0, "我已阅读并同意"), new LoginTipsEntity(1, "《用户协议》"),
                new LoginTipsEntity(0, "和"), new LoginTipsEntity(2, "《隐私政策》")));
        adapter.setOnItemClickListener((a, view, position) -> {
            int type = adapter.getItem(position).getPosition();
            if (type == 1) {
                StartActivityUtil.startUserProtocolActivity(this);
            } else if (type == 2) {
                StartActivityUtil.startPrivacyStatementActivity(this);
            } else {
                ckIsAgreeAgreement.toggle();
            }
        });
        rvBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBottom.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Prepares the one-click login page early and records its latest state in `authState`,
        // which the one-click button checks later.
        IPhoneNumberAuthentication auth = PhoneNumberAuthLoginFragment.get(getSupportFragmentManager());
        auth.preStartPage();
        auth.setStateChangeListener(state -> authState = state);
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        // A non-blank `"phoneNumber"` extra only prefills the SMS field; it starts no request.
        if (StringUtils.isNotEmpty(phoneNumber, true)) {
            edtPhoneNumber.setText(phoneNumber);
        }
        String authPhone = getIntent().getStringExtra("phone");
        // Needs both the action and a non-blank `"phone"` extra; the number is then stored and the
        // web login runs without user input, so the first reply lands in
        // `handleLoginStudentAPPWebResult`.
        if (ACTION_PHONE_LOGIN.equals(getIntent().getAction()) && StringUtils.isNotEmpty(authPhone, true)) {
            phone = authPhone;
            spUtils.setPhoneNumber(authPhone);
            showLoadingDialog();
            loginStudentAPPWeb();
        }
    }

    /**
     * Swaps the visible form and relabels the title, the switch link and the main button. For
     * example, `password=true` shows the account form and the forget-password link, hides the
     * phone tips, and turns the main button into login.
     */
    private void showMode(boolean password) {
        passwordMode = password;
        llLogin.setVisibility(password ? View.GONE : View.VISIBLE);
        llUserNameLogin.setVisibility(password ? View.VISIBLE : View.GONE);
        tvForgetPassword.setVisibility(password ? View.VISIBLE : View.GONE);
        tvPhoneLoginTip.setVisibility(password ? View.GONE : View.VISIBLE);
        ivPhoneLoginTip.setVisibility(password ? View.GONE : View.VISIBLE);
        txtLoginTitle.setText(password ? "账号密码登录" : "手机号登录/注册");
        tvUserNamePasswordLogin.setText(password ? "验证码登录" : "账号密码登录");
        tvRegisterLogin.setText(password ? "登录" : "获取验证码");
    }

    public void onClick(View view) {
        // Drops a click that follows the previous one too quickly, so a double tap cannot send two
        // requests.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_forget_password) {
            StartActivityUtil.startForgetPasswordActivity(this, true);
        } else if (id == R.id.tv_user_name_password_login) {
            // The switch link flips the mode each time; entered text in both forms stays as it
            // was.
            showMode(!passwordMode);
        } else if (id == R.id.tv_choose_grade) {
            ChooseGradeDialogFragment gradeDialogFragment = new ChooseGradeDialogFragment();
            gradeDialogFragment.setFromLoginPage(true);
            gradeDialogFragment.show(getSupportFragmentManager(), "chooseGradeDialogFragment");
        } else if (id == R.id.btn_auth_login) {
            // Both login buttons require the agreement box; an unchecked box only shows a toast.
            if (!checkAgreement()) {
                return;
            }
            // A null state means the SDK has not answered yet, so the page is opened anyway; only
            // a known failed state blocks it.
            if (authState == null || BeanUtilKt.isOk(authState)) {
                PhoneNumberAuthLoginFragment.get(getSupportFragmentManager()).openPage();
            } else {
                // The carrier check failed: no one-click page can open; this screen's phone login is what is left.
                toastUtils.showShort(StringUtils.ifEmpty(authState.getMsg(), "一键登录不可用，请使用手机号登录"));
            }
        } else if (id == R.id.tv_register_login) {
            if (!checkAgreement()) {
                return;
            }
            KeyboardUtil.hideKeyboard(this);
            if (passwordMode) {
                passwordLogin();
            } else {
                // The trimmed number is checked locally, and an invalid one is rejected with a
                // toast and no request.
                String number = edtPhoneNumber.getText().toString().trim();
                if (TextCheckUtil.isMobileNumber(number)) {
                    // `phone` is set before the request because every later reply handler reads
                    // it.
                    phone = number;
                    showLoadingDialog();
                    phoneNumberPresenter.checkPhoneNumber(number);
                } else {
                    toastUtils.showShort("请输入正确手机号码");
                }
            }
        }
    }

    /**
     * Returns false after toasting when the box is unchecked, true otherwise; callers stop on
     * false.
     */
    private boolean checkAgreement() {
        if (!ckIsAgreeAgreement.isChecked()) {
            toastUtils.showShort("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * Picks the endpoint from the account text. A mobile number goes to the phone+password login
     * and is kept in `phone`; any other text is sent as `user_name` with `phone` set to null. Both
     * fields are trimmed first, so whitespace-only input counts as empty and sends nothing.
     */
    private void passwordLogin() {
        String account = edtPhoneNumberOrUserName.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        if (account.isEmpty() || password.isEmpty()) {
            toastUtils.showShort("请输入账号和密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_password", password);
        showLoadingDialog();
        if (TextCheckUtil.isMobileNumber(account)) {
            phone = account;
            map.put("user_phone", account);
            phoneNumberPresenter.appLoginWithPhoneNumberAndPW(map);
        } else {
            phone = null;
            map.put("user_name", account);
            phoneNumberPresenter.appLoginWithPasswordAndUserName(map);
        }
    }

    /**
     * Requires `phone` to be set. It sends the number with platform `"2"`, and the reply arrives
     * in `handleLoginStudentAPPWebResult`.
     */
    private void loginStudentAPPWeb() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_phone", phone);
        paramMap.put("platform", "2");
        phoneNumberPresenter.loginStudentAPPWeb(paramMap);
    }

    @Override
    public void handleCheckPhoneNumberResult(BaseResult<JSONObject> resultObject) {
        // A true result means the number is free, so it registers with the code.
        isRegistered = !resultObject.getResult();
        // The loading dialog from `onClick` stays up here, since either branch sends a code
        // request whose reply reaches `onMessageSent`.
        if (isRegistered) {
            phoneNumberPresenter.getLoginMessage(phone);
        } else {
            phoneNumberPresenter.getResisterMessage(phone);
        }
    }

    @Override
    public void handleGetResisterMessageResult(BaseResult<JSONObject> resultObject) {
        onMessageSent(resultObject);
    }

    @Override
    public void handleLoginGetMessageResult(BaseResult<JSONObject> resultObject) {
        onMessageSent(resultObject);
    }

    /**
     * Ends the dialog for both code kinds. On success it opens the code entry screen with `phone`
     * and `isRegistered`, so that screen knows which code was sent; on failure it toasts the
     * server message or a default.
     */
    private void onMessageSent(BaseResult<JSONObject> resultObject) {
        hideLoadingDialog();
        if (resultObject.getResult()) {
            StartActivityUtil.startUserPhoneMessageActivity(this, phone, isRegistered, false);
        } else {
            toastUtils.showShort(StringUtils.ifEmpty(resultObject.getMsg(), "获取验证码失败，请重新获取验证码"));
        }
    }

    /**
     * This screen never submits a code for checking, so there is nothing to handle in either
     * code-login reply.
     */
    @Override
    public void handleResisterWithMessageResult(BaseResult<JSONObject> resultObject) {
    }

    @Override
    public void handleLoginWithMessageResult(BaseResult<JSONObject> resultObject) {
    }

    @Override
    public void handleAppLoginWithPhoneNumberAndPWResult(BaseResult<JSONObject> resultObject) {
        onPasswordLogin(resultObject);
    }

    @Override
    public void handleLoginWithPasswordAndUserNameResult(BaseResult<JSONObject> resultObject) {
        onPasswordLogin(resultObject);
    }

    /**
     * On success the dialog stays up because the chain continues: phone logins store the number
     * and run the web login, while user-name logins go straight to student info. Only failure
     * hides the dialog.
     */
    private void onPasswordLogin(BaseResult<JSONObject> resultObject) {
        if (resultObject.getResult()) {
            if (phone != null) {
                spUtils.setPhoneNumber(phone);
                loginStudentAPPWeb();
            } else {
                studentInfoPresenter.getStudentInfo();
            }
        } else {
            hideLoadingDialog();
            toastUtils.showShort(StringUtils.ifEmpty(resultObject.getMsg(), "账号或密码错误，请重试"));
        }
    }

    /**
     * Reached from the phone-login action and from a phone+password login; success moves on to
     * student info, and failure toasts a fixed message.
     */
    @Override
    public void handleLoginStudentAPPWebResult(BaseResult<JSONObject> resultObject) {
        if (resultObject.getResult()) {
            studentInfoPresenter.getStudentInfo();
        } else {
            hideLoadingDialog();
            toastUtils.showShort("登录失败");
        }
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {
        // A success flag with no data counts as failure.
        if (result.getResult() && result.getResultData() != null) {
            studentInfoEntity = result.getResultData();
            getUserInfoPresenter.getUserInfo();
        } else {
            hideLoadingDialog();
            toastUtils.showShort(StringUtils.ifEmpty(result.getMsg(), "登录失败"));
        }
    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {
    }

    @Override
    public void handleGetUserInfoResult(BaseResult<UserInfoEntity> result) {
        // Last link of the chain, so the dialog is hidden whatever the outcome; a failure without
        // a message shows nothing.
        hideLoadingDialog();
        UserInfoEntity userInfoEntity = result.getResultData();
        if (result.getResult() && userInfoEntity != null) {
            // The phone passed on comes from user info, not from `phone`, so user-name logins also
            // store a number when the server returns one.
            completeLogin(this, spUtils, toastUtils, studentInfoEntity, userInfoEntity.getUscuPhone());
            finish();
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            toastUtils.showShort(result.getMsg());
        }
    }

    /**
     * Stores the logged-in student and opens the main screen, or the profile form while name or
     * grade is still missing. Shared with the other login entries of this package.
     */
    static void completeLogin(ParentBaseActivity activity, SPUtils spUtils, ToastUtils toastUtils,
                              StudentInfoEntity student, String phoneNum) {
        // The keyboard is hidden first for both outcomes below.
        KeyboardUtil.hideKeyboard(activity);
        // A null student, a blank name or a blank grade sends the user to the profile form, with
        // the user id when there is one. Nothing is stored in that case, so the login flag stays
        // unset.
        if (student == null || !StringUtils.isNotEmpty(student.getName(), true)
                || !StringUtils.isNotEmpty(student.getGrade(), true)) {
            StartActivityUtil.startUserInfoSetActivity(activity, student == null ? null : student.getUserId(), false, "");
            return;
        }
        toastUtils.showShort("登录成功");
        spUtils.setIsLogin(true);
        // `nonNull` yields a non-null id, and the same value goes to preferences and to
        // `PersonalInfo`.
        String userId = StringUtils.nonNull(student.getUserId());
        spUtils.setUserId(userId);
        spUtils.setUserName(student.getName());
        spUtils.setHeadPath(student.getHeadUrl());
        spUtils.setClassGradeIndex(student.getGrade());
        // The educational type is overwritten only when the server sends one; otherwise the stored
        // value stays and is used below.
        if (StringUtils.isNotEmpty(student.getCourseEducationalType(), true)) {
            spUtils.setEducationalType(student.getCourseEducationalType());
        }
        // The grade name is derived from values read back after the writes above, so it reflects
        // whichever educational type ended up in preferences.
        spUtils.setGradeName(GradeAndClassValue.getAbbreviatedGradeName(spUtils.getEducationalType(), spUtils.getClassGradeIndex()));
        GlobalValue.setGradeAndEducationType(spUtils.getClassGradeIndex(), spUtils.getEducationalType(), spUtils.getGradeName(), activity);
        spUtils.setPhoneNumber(StringUtils.nonNull(phoneNum));
        // Sex falls back to 0 when it cannot be parsed.
        PersonalInfo personalInfo = new PersonalInfo(userId, StringUtils.nonNull(student.getName()),
                StringUtils.nonNull(student.getHeadUrl()), StringUtils.nonNull(phoneNum),
                NumberUtil.parseInt(student.getSex(), 0), LoginState.STATUS_LOGIN);
        // Opening the main screen and posting the events wait for this callback, which runs the
        // same steps whatever its success argument is.
        LoginStateHelper.login(personalInfo, success -> {
            // Event 19 is posted only when a main screen already exists; event 75 is posted on
            // every completed login.
            if (ActivityUtil.isExistActivity(MainActivity.class, activity)) {
                RxBus.getInstance().post(new EventObject(19, "REFRESH_COURSE_LIST"));
            }
            StartActivityUtil.startMainActivity(activity);
            RxBus.getInstance().post(new EventObject(75, "开通面容/指纹登录"));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void eventListener(EventObject event) {
        // Events 27 and 52 both open the main screen and close this page; other types are ignored.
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
        // Any request error ends the loading dialog; a blank message shows no toast.
        hideLoadingDialog();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        // A busy server also ends the dialog, then opens the disconnect screen while this page
        // stays open.
        StartActivityUtil.startServerDisconnectActivity(this);
    }

    @Override
    protected void onFinish() {
        if (activity == this) {
            activity = null;
        }
        // Pairs with the three `attachView` calls in `initComponent`.
        phoneNumberPresenter.detachView();
        getUserInfoPresenter.detachView();
        studentInfoPresenter.detachView();
    }
}
