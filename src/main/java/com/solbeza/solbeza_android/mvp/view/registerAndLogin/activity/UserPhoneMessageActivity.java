/*
 * Verifies a four-digit SMS code for the phone number given in the intent, then completes a login,
 * a registration or a forgot-password check, depending on the intent flags. The activity is the
 * view for four presenters, and their callbacks run as a chain: code login or registration, then
 * the student web login, then student info, then user info, and finally goOtherActivity stores the
 * profile and opens the main or profile setup screen. checkIntentData sets mIsRegistered,
 * mIsForget and mPhoneNumber, and later steps read them. A 60-second CountDownTimer controls the
 * resend button.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.KeyboardUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.UserInfoEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.student.data.constant.LoginState;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.util.ToastUtilKt;
import com.solbeza.student.util.db.bean.PersonalInfo;
import com.tamsiree.rxkit.RxRegTool;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;

/**
 * 如果是已注册，表示用户登录
 */
public class UserPhoneMessageActivity extends ParentBaseActivity implements ForgetPasswordPresenter.ForgetPasswordView, RegisterLoginPresenter.PhoneNumberView, CancelAdapt, StudentInfoPresenter.StudentInfoView, GetUserInfoPresenter.GetUserInfoView {
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.otp_1)
    EditText otp1;
    @BindView(R.id.otp_2)
    EditText otp2;
    @BindView(R.id.otp_3)
    EditText otp3;
    @BindView(R.id.otp_4)
    EditText otp4;
    @BindView(R.id.ll_error_msg)
    LinearLayout llErrorMsg;
    @BindView(R.id.txt_error_msg)
    TextView txtErrorMsg;
    @BindView(R.id.tv_resend_message)
    TextView tvResendMessage;
    @BindView(R.id.tv_choose_grade)
    TextView tvChooseGrade;
    /**
     * Holds otp1 to otp4 in on-screen order. initEditOtp fills it, and the focus moves and
     * verifyOTP depend on that index order, so it must be filled before any listener runs.
     */
    private EditText[] otpFields = new EditText[4];
    @Inject
    RegisterLoginPresenter phoneNumberPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;
    @Inject
    GetUserInfoPresenter getUserInfoPresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    ToastUtils toastUtils;
    /**
     * Set only by handleGetStudentInfoResult and read by goOtherActivity, so user info must be
     * requested after this is stored.
     */
    private StudentInfoEntity studentInfoEntity;
    /**
     * Copied from the "phone" extra. It stays null if the extra was empty, because checkIntentData
     * returns before assigning it.
     */
    private String mPhoneNumber;

    /**
     * Points at the running countdown. The timer's onFinish sets it back to null, so onFinish of
     * the activity only cancels a countdown that is still live.
     */
    private CountDownTimer timer;

    /**
     * Starts a countdown that ticks once per second and returns control of the resend label to the
     * user when it ends. Each call replaces the field with a new timer without touching the
     * previous one.
     */
    private void startTimer(long millisInFuture) {
        timer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59,400 ms remaining shows as "59 S".
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                tvResendMessage.setText(String.format("%d S", remainingSeconds));
            }

            @Override
            public void onFinish() {
                // Re-enables the resend label and gives it the active style again. The success
                // callbacks disabled it and greyed it out when they started this countdown.
                tvResendMessage.setEnabled(true);
                tvResendMessage.setText("重新获取");
                tvResendMessage.setTextColor(ResourceUtil.getColor(R.color.white));
                tvResendMessage.setBackground(ResourceUtil.getDrawable(R.drawable.bg_change_shallow_24dp_1668fc_to_6d9dff));
                timer = null;
            }
        }.start();
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_phone_message;
    }

    /**
     * 依赖注入的入口
     */
    @Override
    protected void initComponent() {
        // Injection has to run before attachView, because the presenter fields are empty until the
        // component fills them.
        getActivityComponent().accountComponent().inject(this);
        phoneNumberPresenter.attachView(this);
        getUserInfoPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
        forgetPasswordPresenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the UMeng share SDK as well, so its third-party flows
        // can receive their results through this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void initData() {
        // Reads the intent first so the phone number and flags exist before anything can use them.
        // The first countdown starts right away, because a code was already requested before this
        // screen opened.
        checkIntentData();
        startTimer(60_000);
    }

    @Override
    protected void initView() {
        // Lets the layout draw under the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initEditOtp();
        tvResendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any earlier code error before a new code is requested.
                llErrorMsg.setVisibility(View.GONE);
                sendMessage();
            }

        });
        tvChooseGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored grade name, shows the grade picker in login mode. Otherwise it
                // stores grade "7", type "0" named 初一 and posts bus event 27. eventListener below
                // also handles type 27, so if the bus delivers that event to this activity, it
                // opens the main screen and finishes.
                if (spUtils.getGradeName().isEmpty()) {
                    ChooseGradeDialogFragment gradeDialogFragment = new ChooseGradeDialogFragment();
                    gradeDialogFragment.setFromLoginPage(true);
                    gradeDialogFragment.show(getSupportFragmentManager(), "chooseGradeDialogFragment");
                } else {
                    // 默认初一
                    GlobalValue.setGradeAndEducationType("7", "0",
                            "初一", getApplicationContext());
                    // 同步各处年级数据
                    RxBus.getInstance().post(new EventObject(27, "初一"));
                }
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //重新发送验证码
    private void sendMessage() {
        // The number must pass TextCheckUtil.isElevenNumber before any request is sent. Otherwise
        // only a toast is shown.
        if (TextCheckUtil.isElevenNumber(mPhoneNumber)) {
            // In the forgot-password flow, a forgot-password code is requested directly. Otherwise
            // checkPhoneNumber runs first, and handleCheckPhoneNumberResult decides whether a
            // registration code or a login code is sent.
            if (mIsForget) {
                forgetPasswordPresenter.getForgetPasswordMessage(mPhoneNumber);
            } else {
                phoneNumberPresenter.checkPhoneNumber(mPhoneNumber);
            }
        } else {
            toastUtils.showShort("请输入正确手机号码");
        }
    }

    /**
     * Connects the four single-digit fields so focus moves forward while typing and back while
     * deleting, and the code is sent once the last field is filled.
     */
    private void initEditOtp() {
        otpFields[0] = otp1;
        otpFields[1] = otp2;
        otpFields[2] = otp3;
        otpFields[3] = otp4;

        for (int i = 0; i < otpFields.length; i++) {
            // A final copy of the loop index is needed because each anonymous watcher must
            // remember its own field position.
            final int finalI = i;
            otpFields[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    llErrorMsg.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing one character into a field other than the last moves focus forward.
                    // For example, a digit in otp_2 (index 1) focuses otp_3.
                    if (s.length() == 1 && finalI < otpFields.length - 1) {
                        otpFields[finalI + 1].requestFocus();
                    } else if (s.length() == 0 && finalI > 0) {
                        // Clearing any field other than the first moves focus back to the previous
                        // one.
                        otpFields[finalI - 1].requestFocus();
                    } else if (s.length() == 1 && finalI == otpFields.length - 1) {
                        // Verification only starts from the last field, and only when all four
                        // fields hold a character, so filling otp_4 while otp_2 is empty does
                        // nothing.
                        if (allFieldsFilled()) {
                            verifyOTP();
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns false as soon as any field is empty, and true only when all four have text.
     */
    private boolean allFieldsFilled() {
        for (EditText otpField : otpFields) {
            if (otpField.getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Chooses between code login and registration in verifyOTP. It comes from the intent, and
     * handleCheckPhoneNumberResult overwrites it after a resend.
     */
    private boolean mIsRegistered = false;
    /**
     * In the forgot-password flow, both sendMessage and verifyOTP take the forgot-password branch
     * before any other.
     */
    private boolean mIsForget = false;

    private void checkIntentData() {
        Intent intent = getIntent();
        final String phone = intent.getStringExtra("phone");
        boolean isRegistered = intent.getBooleanExtra("isRegistered", false);
        boolean isForget = intent.getBooleanExtra("isForget", false);
        // Without a phone number, nothing on this screen can work, so the activity closes before
        // any state is stored.
        if (TextUtils.isEmpty(phone)) {
            finish();
            return;
        }
        mIsRegistered = isRegistered;
        mIsForget = isForget;
        mPhoneNumber = phone;
        txtPhone.setText(ResourceUtil.getString(R.string.app_login_user_phone, phone));
        // The grade chooser only makes sense while logging in or registering, so it is hidden in
        // the forgot-password flow.
        if (isForget) {
            tvChooseGrade.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the four fields in order, for example "1","2","3","4" into "1234", and sends it with
     * the phone number. The branch order is forgot-password first, then login for a registered
     * number, then registration.
     */
    public void verifyOTP() {
        final StringBuilder otpEntered = new StringBuilder();
        for (EditText otpField : otpFields) {
            otpEntered.append(otpField.getText());
        }
        try {
            if (StringUtils.isNotEmpty(otpEntered.toString(), true)) {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("user_phone", mPhoneNumber);
                paramMap.put("user_phone_message", otpEntered.toString());
                // The loading dialog stays up until a result or error callback hides it. Some
                // success paths keep it open while the next request in the chain runs.
                showLoadingDialog();
                if (mIsForget) {
                    forgetPasswordPresenter.getForgetPasswordCheckMessage(paramMap);
                    return;
                }
                if (mIsRegistered) {
                    phoneNumberPresenter.appLoginWithMessage(paramMap);
                } else {
                    // Only the registration request carries "platform" = "2". The forgot-password
                    // and login requests send just the phone number and code.
                    paramMap.put("platform", "2");
                    phoneNumberPresenter.appRegisterWithMessage(paramMap);
                }
            } else {
                toastUtils.showShort("请输入验证码");
            }
        } catch (Exception e) {
            LogUtils.e("登录页错误", e.toString());
        }
    }

    /**
     * 获取根布局
     */
    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * activity结束销毁
     */
    @Override
    protected void onFinish() {
        // Detaches all four presenters attached in initComponent, so late network callbacks don't
        // reach a finished activity.
        phoneNumberPresenter.detachView();
        getUserInfoPresenter.detachView();
        studentInfoPresenter.detachView();
        forgetPasswordPresenter.detachView();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * RxBus eventbus
     */
    @Override
    protected void eventListener(EventObject event) {
        // Event types 27 and 52 both open the main screen and close this one.
        switch (event.getType()) {
            case 27:
            case 52:
                StartActivityUtil.startMainActivity(this);
                finish();
                break;
        }
    }

    /**
     * 登录成功之后调用学生端网页登录
     */
    private void loginStudentAPPWeb() {
        // Called after a successful code login or registration. Its result arrives in
        // handleLoginStudentAPPWebResult, which continues the chain.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_phone", mPhoneNumber);
        paramMap.put("platform", "2");
        phoneNumberPresenter.loginStudentAPPWeb(paramMap);
    }

    /**
     * 检查用户手机号码是否被注册过
     */
    @Override
    public void handleCheckPhoneNumberResult(BaseResult<JSONObject> paramsBaseResult) {
        try {
            // A true result here means the number is not registered yet, so a registration code is
            // requested. A false result means it is registered, and a login code is requested.
            // mIsRegistered is updated to match, so the next verifyOTP uses the right request.
            if (paramsBaseResult.getResult()) {
                mIsRegistered = false;
                phoneNumberPresenter.getResisterMessage(mPhoneNumber);
            } else {
                mIsRegistered = true;
                phoneNumberPresenter.getLoginMessage(mPhoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册获取验证码
     */
    @Override
    public void handleGetResisterMessageResult(BaseResult<JSONObject> paramsBaseResult) {
        try {
            // On success, restarts the 60-second countdown and disables and greys the resend
            // label. The timer's onFinish reverses this.
            if (paramsBaseResult.getResult()) {
                toastUtils.showShort("获取验证码成功，请及时输入验证码注册");
                startTimer(60_000);
                tvResendMessage.setEnabled(false);
                tvResendMessage.setTextColor(ResourceUtil.getColor(R.color.color_333333));
                tvResendMessage.setBackground(ResourceUtil.getDrawable(R.drawable.bg_shape_e3e6e9_conner_24dp));
            } else {
                if (StringUtils.isNotEmpty(paramsBaseResult.getMsg(), true)) {
                    toastUtils.showShort(paramsBaseResult.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册
     */
    @Override
    public void handleResisterWithMessageResult(BaseResult<JSONObject> paramsBaseResult) {
        try {
            // Stores the phone number as the user name and continues with the web login. The
            // loading dialog stays open for that step.
            if (paramsBaseResult.getResult()) {
                spUtils.setUserName(mPhoneNumber);
                loginStudentAPPWeb();
            } else {
                llErrorMsg.setVisibility(View.VISIBLE);
                txtErrorMsg.setText(StringUtils.ifEmpty(paramsBaseResult.getMsg(), "注册失败，请重新注册"));

                // Biometric settings and the privacy policy version are read before clearData and
                // written back after it, so a failed registration wipes the stored session data
                // but keeps those two values.
                Set<String> biometric = spUtils.getBiometric();
                String privacyPolicyVersion = spUtils.getPrivacyPolicyVersion();
                spUtils.clearData();
                spUtils.setBiometric(biometric);
                spUtils.setPrivacyPolicyVersion(privacyPolicyVersion);
                hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机验证码登录，获取验证码
     */
    @Override
    public void handleLoginGetMessageResult(BaseResult<JSONObject> paramsBaseResult) {
        try {
            if (paramsBaseResult.getResult()) {
                toastUtils.showShort("获取验证码成功，请及时输入验证码登录");
                startTimer(60_000);
                tvResendMessage.setEnabled(false);
                tvResendMessage.setTextColor(ResourceUtil.getColor(R.color.color_333333));
                tvResendMessage.setBackground(ResourceUtil.getDrawable(R.drawable.bg_shape_e3e6e9_conner_24dp));
            } else {
                toastUtils.showShort("获取验证码失败，请重新获取验证码");
                hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用手机号码和验证码登录
     */
    @Override
    public void handleLoginWithMessageResult(BaseResult<JSONObject> paramsBaseResult) {
        try {
            if (paramsBaseResult.getResult()) {
                // The phone number is saved only if it is not blank. After that, the same web
                // login step follows as after registration.
                if (StringUtils.isNotEmpty(mPhoneNumber, true)) {
                    spUtils.setPhoneNumber(mPhoneNumber);
                }
                loginStudentAPPWeb();
            } else {
                llErrorMsg.setVisibility(View.VISIBLE);
                txtErrorMsg.setText(StringUtils.ifEmpty(paramsBaseResult.getMsg(), "登录失败，请重试"));

                // Same save, clear and restore as the registration failure path: only the
                // biometric set and the privacy policy version survive clearData.
                Set<String> biometric = spUtils.getBiometric();
                String privacyPolicyVersion = spUtils.getPrivacyPolicyVersion();
                spUtils.clearData();
                spUtils.setBiometric(biometric);
                spUtils.setPrivacyPolicyVersion(privacyPolicyVersion);
                hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录成功之后的回调
     */
    @Override
    public void handleLoginStudentAPPWebResult(BaseResult<JSONObject> paramsBaseResult) {
        try {
            hideLoadingDialog();
            // The dialog is hidden before the next requests. On success, student info is loaded,
            // and its callback then loads user info.
            if (paramsBaseResult.getResult()) {
                studentInfoPresenter.getStudentInfo();
            } else {
                toastUtils.showShort("登录失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleAppLoginWithPhoneNumberAndPWResult(BaseResult<JSONObject> paramsBaseResult) {

    }

    @Override
    public void handleLoginWithPasswordAndUserNameResult(BaseResult<JSONObject> paramsBaseResult) {

    }

    /**
     * 异常错误
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Shows the error text as a toast unless it is blank or contains 手机号已被注册, which stays
        // silent. The keyboard and loading dialog are always hidden.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            if (!errorModel.getMessage().contains("手机号已被注册")) {
                toastUtils.showShort(errorModel.getMessage());
            }
        }
        KeyboardUtil.hideKeyboard(this);
        hideLoadingDialog();
    }

    /**
     * 服务器繁忙
     */
    @Override
    public void onServerBusy() {
        hideLoadingDialog();
    }


    @Override
    public void handleGetUserInfoResult(BaseResult<UserInfoEntity> userInfoEntityBaseResult) {
        // Moves on to goOtherActivity only when the call succeeded and returned data, passing the
        // phone number from user info. Otherwise a non-empty server message is shown as a centred
        // toast, and the screen stays open.
        UserInfoEntity userInfoEntity = userInfoEntityBaseResult.getResultData();
        if (userInfoEntityBaseResult.getResult() && userInfoEntity != null) {
            goOtherActivity(userInfoEntity.getUscuPhone());
        } else {
            if (!TextUtils.isEmpty(userInfoEntityBaseResult.getMsg())) {
                ToastUtilKt.showCenterToast(userInfoEntityBaseResult.getMsg(), true);
            }
        }

    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {

    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> studentInfoEntityBaseResult) {
        try {
            // Stores the student entity only on success with data, and only then requests user
            // info. A failure ends the chain with no message.
            if (studentInfoEntityBaseResult.getResult() && studentInfoEntityBaseResult.getResultData() != null) {
                studentInfoEntity = studentInfoEntityBaseResult.getResultData();
                getUserInfoPresenter.getUserInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decides where the user goes after login. The screen always finishes in the finally block,
     * even when a step throws.
     */
    private void goOtherActivity(String phoneNum) {
        try {
            KeyboardUtil.hideKeyboard(this);
            // The profile counts as complete only when student info exists and both name and grade
            // are not blank. Anything less sends the user to the profile setup screen.
            if (studentInfoEntity != null &&
                    StringUtils.isNotEmpty(studentInfoEntity.getName(), true) && StringUtils.isNotEmpty(studentInfoEntity.getGrade(), true)) {
                toastUtils.showShort("登录成功");
                spUtils.setIsLogin(true);
                String userId = StringUtils.nonNull(studentInfoEntity.getUserId());
                spUtils.setUserId(userId);
                spUtils.setUserName(studentInfoEntity.getName());
                spUtils.setHeadPath(studentInfoEntity.getHeadUrl());
                if (StringUtils.isNotEmpty(studentInfoEntity.getGrade(), true)) {
                    spUtils.setClassGradeIndex(studentInfoEntity.getGrade());
                }
                if (StringUtils.isNotEmpty(studentInfoEntity.getCourseEducationalType(), true)) {
                    spUtils.setEducationalType(studentInfoEntity.getCourseEducationalType());
                }
                // The grade name is built from the stored educational type and grade index, so
                // both setters above must run first. A blank course educational type leaves the
                // earlier stored type in use.
                spUtils.setGradeName(GradeAndClassValue.getAbbreviatedGradeName(spUtils.getEducationalType(), spUtils.getClassGradeIndex()));
                if (TextUtils.isEmpty(phoneNum)) {
                    RxRegTool.isMobileSimple(phoneNum);
                }
                spUtils.setPhoneNumber(phoneNum);
                // Builds the local login record. Null strings become non-null, and a sex value
                // that NumberUtil cannot parse falls back to 0.
                PersonalInfo personalInfo = new PersonalInfo(userId, StringUtils.nonNull(studentInfoEntity.getName()),
                        StringUtils.nonNull(studentInfoEntity.getHeadUrl()), StringUtils.nonNull(phoneNum),
                        NumberUtil.parseInt(studentInfoEntity.getSex(), 0), LoginState.STATUS_LOGIN);

                // The LoginStateHelper callback refreshes the course list with event 19 if a
                // MainActivity already exists, opens the main screen and posts event 75. It
                // returns Unit.INSTANCE because the callback is a Kotlin function type.
                LoginStateHelper.login(personalInfo, success -> {
                    if (ActivityUtil.isExistActivity(MainActivity.class, this)) {
                        RxBus.getInstance().post(new EventObject(19, "REFRESH_COURSE_LIST"));
                    }
                    StartActivityUtil.startMainActivity(this);
                    RxBus.getInstance().post(new EventObject(75, "开通面容/指纹登录"));

                    return Unit.INSTANCE;

                });
            } else {
                // Passes the user id when student info exists, and null otherwise.
                StartActivityUtil.startUserInfoSetActivity(this, studentInfoEntity == null ? null : studentInfoEntity.getUserId(), false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finish();
        }

    }

    /**
     * 忘记密码获取验证码
     */
    @Override
    public void handleForgetPasswordMessageResult(BaseResult<JSONObject> result) {
        try {
            // Unlike the login path, a failure here only shows a toast and does not hide the
            // loading dialog.
            if (result.getResult()) {
                toastUtils.showShort("获取验证码成功");
                startTimer(60_000);
                tvResendMessage.setEnabled(false);
                tvResendMessage.setTextColor(ResourceUtil.getColor(R.color.color_333333));
                tvResendMessage.setBackground(ResourceUtil.getDrawable(R.drawable.bg_shape_e3e6e9_conner_24dp));
            } else {
                toastUtils.showShort("获取验证码失败，请重新获取");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleForgetPasswordCheckMessageResult(BaseResult<String> result) {
        try {
            // A correct code opens the reset password screen and closes this one. A wrong code
            // shows the server message, or a default message, under the code fields.
            if (result.getResult()) {
                StartActivityUtil.startResetPasswordActivity(this);
                finish();
            } else {
                llErrorMsg.setVisibility(View.VISIBLE);
                txtErrorMsg.setText(StringUtils.ifEmpty(result.getMsg(), "验证码输入有误，请重新输入。"));
                hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
