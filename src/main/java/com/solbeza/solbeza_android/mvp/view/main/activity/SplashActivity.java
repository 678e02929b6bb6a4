/*
 * Runs the app's launch screen: a first open shows a four-page guide pager, and later opens show a
 * static splash image. Each onStart asks the dict presenter for the latest agreement version and
 * for the upgrade dictionary entry. The dictionary result either closes the app into a tip page or
 * moves on to the privacy check, which keeps showing an uncancellable privacy dialog until the
 * user agrees. Once the policy is agreed, loginBeforeVerify goes on to the main page, the grade
 * picker or the no-network page, waiting until at least 1.5 s after onCreate. Server errors and
 * failed results lead to the server-disconnect page, and initData's system-initialize request sets
 * two global feature flags.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NetworkUtil;
import com.lorlerex.util.PhoneInfo;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ThreadUtil;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.GuideBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.main.adapter.GuideAdapter;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AgreeAgreementAffirmFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;
import com.solbeza.student.data.event.AttachBrowserShareInfoEvent;
import com.solbeza.student.page.main.ui.privacy.PrivacyProtocolAffirmFragmentDialog;
import com.solbeza.student.util.EventUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Acts as the view for both presenters and receives the agree or disagree result of the privacy
 * dialog.
 */
public class SplashActivity extends ParentBaseActivity implements SystemInitializePresenter.ISystemInitializeView,
        DictPresenter.DictView,
        PrivacyProtocolAffirmFragmentDialog.IOnResultListener {
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    @Inject
    DictPresenter dictPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;

    /**
     * Dictionary code requested in onStart; handleDictResult also checks the returned entry's code
     * against it.
     */
    private static final String KEY_ANDROID_UPGRADE = "ANDROID_UPGRADE";
    /**
     * Dialog tags are looked up through isFragmentAdded, so each dialog is added at most once at a
     * time.
     */
    private static final String TAG_AFFIRM_DIALOG = "tag_affirm_dia";
    private static final String TAG_AFFIRM_AGREEMENT_DIALOG = "tag_affirm_agreement_dia";
    /**
     * Latest agreement version from the server; it stays null until handleAgreementVersionResult
     * succeeds, and onAgree skips saving the version and the record while it is null.
     */
    private AgreementVersionEntity entity;
    private static final String TAG_CHOOSE_GRADE_DIALOG = "tag_choose_grade";
    RelativeLayout rootView;
    ImageView ivMan;
    private ImageView ivContent;
    private ViewPager2 vpGuide;
    private LinearLayout llIndicator;
    /**
     * Four dot views, matched by index to the four guide pages.
     */
    private List<View> indicators = new ArrayList<>();
    /**
     * Built on the first non-first-open call of loginBeforeVerify and reused by every later call.
     */
    private Runnable mDelayCallback;
    /**
     * Taken from elapsedRealtime, which ignores wall-clock changes, and used to work out the
     * minimum splash delay.
     */
    private long onCreateTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected boolean interceptInit() {
        // Returning true here makes the base class skip its normal initialisation.
        if (isFinishing()) {
            return true;
        }
        // Relaunched from the launcher while the app is already running: just close the splash
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the launch intent is posted and the timestamp is taken
        // before the base setup starts.
        EventUtil.postSticky(new AttachBrowserShareInfoEvent(getIntent()));
        onCreateTime = SystemClock.elapsedRealtime();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent, @org.jetbrains.annotations.Nullable Unit unit) {
        // Later intents delivered to this instance are posted the same way; getIntent is not
        // replaced.
        EventUtil.postSticky(new AttachBrowserShareInfoEvent(intent));
    }

    @Override
    protected void initComponent() {
        // Injection must come first, because both presenters are injected fields and are null
        // until this call.
        getActivityComponent().appDataComponent().inject(this);
        dictPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        ivMan = findViewById(R.id.iv_man);
        ivContent = findViewById(R.id.iv_content);
        vpGuide = findViewById(R.id.vp_guide);
        llIndicator = findViewById(R.id.ll_indicator);

        indicators.add(findViewById(R.id.indicator_1));
        indicators.add(findViewById(R.id.indicator_2));
        indicators.add(findViewById(R.id.indicator_3));
        indicators.add(findViewById(R.id.indicator_4));

        // A first open shows the guide pager and dots and hides the static images; any later open
        // does the reverse.
        if (spUtils.getIsFirstOpen()) {
            ivMan.setVisibility(View.GONE);
            ivContent.setVisibility(View.GONE);

            vpGuide.setVisibility(View.VISIBLE);
            llIndicator.setVisibility(View.VISIBLE);
        } else {
            ivMan.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.VISIBLE);

            vpGuide.setVisibility(View.GONE);
            llIndicator.setVisibility(View.GONE);
        }

        // Only the fourth page's entry carries true; the lambda given to the adapter is its
        // completion callback.
        List<GuideBean> list = new ArrayList<>();
        list.add(new GuideBean(R.mipmap.bg_guide1,
                R.mipmap.guide1_text1,
                R.mipmap.guide1_text2,
                false));
        list.add(new GuideBean(R.mipmap.bg_guide2,
                R.mipmap.guide2_text1,
                R.mipmap.guide2_text2,
                false));
        list.add(new GuideBean(R.mipmap.bg_guide3,
                R.mipmap.guide3_text1,
                R.mipmap.guide3_text2,
                false));
        list.add(new GuideBean(R.mipmap.bg_guide4,
                R.mipmap.guide4_text1,
                R.mipmap.guide4_text2,
                true));
        // With no network it opens the disconnect page; with no saved grade it shows the grade
        // dialog and returns without finishing; otherwise it opens the main page. Both the first
        // and last cases finish the splash.
        vpGuide.setAdapter(new GuideAdapter(list, () -> {
            if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                if (StringUtils.isEmpty(spUtils.getClassGradeIndex())) {
                    showChooseGradeDialog();
                    return;
                }
                StartActivityUtil.startMainActivity(this);
            } else {
                StartActivityUtil.startNetWorkDisconnectActivity(getApplicationContext());
            }
            finish();
        }));
        // Minus one is ViewPager2's default offscreen limit.
        vpGuide.setOffscreenPageLimit(-1);
        vpGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicators(position);
            }
        });
    }

    /**
     * The dot at index position gets bg_circle_fff and the others get bg_circle_8f8680; a position
     * outside 0 to 3 leaves every dot on the second drawable.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            View indicator = indicators.get(i);
            if (i == position) {
                indicator.setBackgroundResource(R.drawable.bg_circle_fff);
            } else {
                indicator.setBackgroundResource(R.drawable.bg_circle_8f8680);
            }
        }
    }

    @Override
    protected void initData() {
        systemInitializePresenter.request();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onFinish nulls the presenter, so the check stops requests after teardown; before that,
        // each return to this screen repeats both requests.
        if (null != dictPresenter) {
            dictPresenter.getLatestAgreementVersion();
            dictPresenter.getDict(KEY_ANDROID_UPGRADE);
        }
    }

    private void loginBeforeVerify() {
        // Called on both branches, before any preferences are reset.
        MainApplication.onPolicyGranted(getApplicationContext());
        // On a first open this only resets preferences and clears the flag; it does not navigate,
        // and the guide pager's callback does that.
        if (spUtils.getIsFirstOpen()) {
            Set<String> bioSet = spUtils.getBiometric();
            String privacyPolicyVersion = spUtils.getPrivacyPolicyVersion();
            boolean privacyPolicyState = spUtils.getPrivacyPolicyState();
            // Wiping preferences on the first open would also lose the biometric set and the
            // agreed policy version and state, so they are read first and written back afterwards.
            spUtils.clearData();
            spUtils.setBiometric(bioSet);
            spUtils.setPrivacyPolicyVersion(privacyPolicyVersion);
            spUtils.setPrivacyPolicyState(privacyPolicyState);
            spUtils.setIsFirstOpen(false);
        } else {

            // The callback mirrors the guide pager callback, but it starts the disconnect page
            // with the activity rather than the application context.
            if (mDelayCallback == null) {
                mDelayCallback = () -> {
                    // Stopped or finishing: skip; the dict result after the next onStart schedules it again.
                    if (isFinishing() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        return;
                    }
                    if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                        if (StringUtils.isEmpty(spUtils.getClassGradeIndex())) {
                            showChooseGradeDialog();
                            return;
                        }
                        StartActivityUtil.startMainActivity(this);
                    } else {
                        StartActivityUtil.startNetWorkDisconnectActivity(this);
                    }
                    finish();
                };
            }
            // Keep the splash visible for at least 1.5 s after onCreate
            ThreadUtil.getInstance().runOnMainThreadSingle(Math.max(0, 1500 - (SystemClock.elapsedRealtime() - onCreateTime)), mDelayCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any MainActivity, RegisterAndLoginActivity or UserInfoSetActivity instance still held in
        // its static field is finished and the field cleared; exceptions are only logged.
        try {
            if (MainActivity.activity != null) {
                MainActivity.activity.finish();
                MainActivity.activity = null;
            }
            if (RegisterAndLoginActivity.activity != null) {
                RegisterAndLoginActivity.activity.finish();
                RegisterAndLoginActivity.activity = null;
            }
            if (UserInfoSetActivity.activity != null) {
                UserInfoSetActivity.activity.finish();
                UserInfoSetActivity.activity = null;
            }
        } catch (Exception e) {
            LogUtils.e("欢迎页错误", e.toString());
        }
    }

    /**
     * Sizes ivMan to 66% of the screen height on tablets, with a 50 px left margin, or 70% on
     * phones, and keeps the bitmap's aspect ratio. Example: a 2000 px screen and a 600 by 1200
     * bitmap give scale 0.5, so a phone gets height 1400 and width 700. The cast needs ivMan's
     * params to be ConstraintLayout params.
     */
    private void setManImageView() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_spokesman_startup);
        float scale = ((float) bitmap.getWidth()) / bitmap.getHeight();
        LogUtils.e("==== bitmap.getHeight()", bitmap.getHeight() + " " + bitmap.getWidth() + " scale" + scale);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivMan.getLayoutParams();
        if (PhoneInfo.isTabletDevice(this)) {
            double imageHeight = screenHeight * 0.66;
            layoutParams.height = (int) imageHeight;
            layoutParams.width = (int) (imageHeight * scale);
            layoutParams.leftMargin = 50;
        } else {
            double imageHeight = screenHeight * 0.7;
            layoutParams.height = (int) imageHeight;
            layoutParams.width = (int) (imageHeight * scale);
        }
        ivMan.setLayoutParams(layoutParams);
    }

    @Override
    protected void eventListener(@NonNull EventObject eventObject) {
        // Type 27 opens the main page and closes the splash; other types are ignored.
        switch (eventObject.getType()) {
            case 27:
                StartActivityUtil.startMainActivity(SplashActivity.this);
                finish();
                break;
        }
    }


    @Override
    protected void onFinish() {
        // Detaching and nulling each presenter also turns the requests in onStart into no-ops.
        if (null != dictPresenter) {
            dictPresenter.detachView();
            dictPresenter = null;
        }
        if (null != systemInitializePresenter) {
            systemInitializePresenter.detachView();
            systemInitializePresenter = null;
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A toast appears only when the message is non-empty; after that it always goes to the
        // server-disconnect page.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        onServerBusy();
    }

    @Override
    public void onServerBusy() {
        StartActivityUtil.startServerDisconnectActivity(this);
    }

    @Override
    public void onAgree() {
        // The agreed state is stored even when entity is null; the version and the server record
        // are saved only when entity is present.
        spUtils.setPrivacyPolicyState(true);
        if (null != entity) {
            spUtils.setPrivacyPolicyVersion(entity.getVersion());

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("avId", entity.getAvId());
            jsonObject.addProperty("endpoint", entity.getEndpoint());
            dictPresenter.saveAgreementRecord(jsonObject);
        }
        // Posting to ivMan's message queue runs loginBeforeVerify after this dialog callback
        // returns, not inside it.
        ivMan.post(this::loginBeforeVerify);
    }


    @Override
    public void onDisagree() {
        // Disagreeing opens a second confirmation dialog, never more than one at a time.
        if (isFragmentAdded(TAG_AFFIRM_AGREEMENT_DIALOG)) {
            return;
        }
        AgreeAgreementAffirmFragment fragment = new AgreeAgreementAffirmFragment();
        fragment.show(getSupportFragmentManager(), TAG_AFFIRM_AGREEMENT_DIALOG);
    }

    private void showChooseGradeDialog() {
        if (isFragmentAdded(TAG_CHOOSE_GRADE_DIALOG)) {
            return;
        }
        ChooseGradeDialogFragment fragment = new ChooseGradeDialogFragment();
        // The grade dialog cannot be closed, cancelled or dismissed by the user, so the splash
        // stays behind it until a grade flow goes on.
        fragment.setFromLoginPage(true);
        fragment.setCloseable(false);
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), TAG_CHOOSE_GRADE_DIALOG);
    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> baseResult) {
        // A null result, a failed result or null data all open the server-disconnect page without
        // finishing the splash.
        if (baseResult != null && baseResult.isOk()) {
            DictEntity resultData = baseResult.getResultData();
            if (resultData != null) {
                // The app closes only when the entry is flagged deleted and its code matches; its
                // content is passed to the tip page.
                if (resultData.isDelFlag() && KEY_ANDROID_UPGRADE.equals(resultData.getDictCode())) {
                    StartActivityUtil.startCloseAppFunctionTipActivity(this, resultData.getContent());
                    finish();
                    return;
                }
                initAppInfo();
                return;
            }
        }

        StartActivityUtil.startServerDisconnectActivity(SplashActivity.this);
    }

    @Override
    public void handleAgreementVersionResult(BaseResult<AgreementVersionEntity> baseResult) {
        if (baseResult != null && baseResult.isOk()) {
            entity = baseResult.getResultData();
            if (null != entity) {
                // A version different from the stored one overwrites it and resets agreement to
                // false; initAppInfo reads this state to decide whether the privacy dialog is
                // needed.
                if (!spUtils.getPrivacyPolicyVersion().equals(entity.getVersion())) {
                    spUtils.setPrivacyPolicyVersion(entity.getVersion());
                    spUtils.setPrivacyPolicyState(false);
                }
            } else {
                StartActivityUtil.startServerDisconnectActivity(SplashActivity.this);
            }
        } else {
            StartActivityUtil.startServerDisconnectActivity(SplashActivity.this);
        }
    }

    private void initAppInfo() {
        // When the policy is not agreed, onPolicyDenied runs on every call, but the privacy dialog
        // is added only if it is not already showing.
        boolean policyAgreed = spUtils.getPrivacyPolicyState();

        if (policyAgreed) {
            loginBeforeVerify();
        } else {
            MainApplication.onPolicyDenied(this);
            if (isFragmentAdded(TAG_AFFIRM_DIALOG)) {
                return;
            }
            PrivacyProtocolAffirmFragmentDialog fragment = new PrivacyProtocolAffirmFragmentDialog();
            fragment.setCancelable(false);
            fragment.show(getSupportFragmentManager(), TAG_AFFIRM_DIALOG);
        }
    }

    private boolean isFragmentAdded(String tag) {
        // A fragment that was found but is not yet or no longer added counts as absent, so the
        // dialog may be shown again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded();
    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> result) {
        // A flag becomes true only when its feature bean is present and its delete flag is exactly
        // FALSE; a null flag or a failed result leaves it false.
        if (result.isOk()) {
            SystemFeatureStateBean displayTeacher = result.getResultData().getDisplayTeacher();
            GlobalValue.isShowInfo = displayTeacher != null && Boolean.FALSE.equals(displayTeacher.getDelFlag());
            SystemFeatureStateBean signature = result.getResultData().getSignature();
            GlobalValue.isShowActivity = signature != null && Boolean.FALSE.equals(signature.getDelFlag());
        } else {
            GlobalValue.isShowInfo = false;
            GlobalValue.isShowActivity = false;
        }
    }
}
