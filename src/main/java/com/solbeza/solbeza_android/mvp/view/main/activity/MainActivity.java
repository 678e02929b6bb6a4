/*
 * Hosts the app's main tabbed screen. A horizontal TabAdapter list selects pages in a pager that
 * cannot be swiped, and the pager's fragments come from the same navigation list. initData checks
 * for upgrades, sets up the push alias and coupon popups when logged in, processes the launching
 * intent and requests system initialization. That result prunes and renames the navigation items
 * and rebuilds the pager adapter only when its fragment classes changed. Every page switch goes
 * through changePage, which maps a page id to a pager index through the tab adapter and records
 * the id for save and restore. RxBus and EventBus events plus presenter callbacks drive logout,
 * navigation, coupon and update dialogs, page extras delivered to fragments, and the offline order
 * tip.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lorlerex.di.module.ApiModule;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.APKVersionCodeUtils;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ThrowableUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.APKDownloadEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AliasTagsEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouPonEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponPopInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseScreenInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.MainNavigationItemData;
import com.solbeza.solbeza_android.mvp.model.entity.PersonalCenterTipBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.entity.UpgradeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.view.main.adapter.ClassReflectFragmentAdapter;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ShareCouponDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.fragment.UpdateDialogFragment;
import com.solbeza.student.data.constant.LoginState;
import com.solbeza.student.data.event.LoginStatusChangeEvent;
import com.solbeza.student.page.main.ui.analysis.AnalysisReportFragment;
import com.solbeza.student.page.main.ui.login.PhoneNumberAuthLoginFragment;
import com.solbeza.student.page.main.ui.share.ShareInfoHandleFragment;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.ui.base.IOnParameterChangeListener;
import com.solbeza.student.ui.vm.BottomNavigationViewModel;
import com.solbeza.student.util.ActivityUtilKt;
import com.solbeza.student.util.BiometricUtils;
import com.solbeza.student.util.EventUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tamsiree.rxkit.RxBarTool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for several presenters. Each one is attached in initComponent after injection
 * and detached in onFinish, so their callbacks land here only between those two points.
 */
public class MainActivity extends ParentBaseActivity implements TabAdapter.TabSelectListener, UpgradePresenter.UpgradeView, JPushInitPresenter.JPushInitView, GetCouponPopupInfoPresenter.GetCouponPopInfoView, SystemInitializePresenter.ISystemInitializeView, PersonalCenterTipPresenter.IPersonalCenterTipView, GetAPKDownloadUrlPresenter.GetAPKDownloadUrlView, GetDecryptClassSharingPresenter.ShareInfoFromBrowserView {

    /**
     * Set in initData and cleared in onFinish, so it is null before data setup and after the
     * screen finishes.
     */
    public static MainActivity activity;
    /**
     * Shows the back-press hint and any non-blank presenter error message.
     */
    @Inject
    ToastUtils toastUtils;
    /**
     * Time of the last back press that only showed the hint. Starting at zero makes the first
     * press always show the hint, because the current time minus zero is far above two seconds.
     */
    private long firstTime = 0;
    @Inject
    GetCouponPopupInfoPresenter getCouponPopupInfoPresenter;
    @Inject
    UpgradePresenter upgradePresenter;

    @Inject
    JPushInitPresenter jPushInitPresenter;

    @Inject
    GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter;
    /**
     * Turns a share code taken from the launching intent into course search info, delivered to
     * handleShareInfoFromBrowserCodeResult.
     */
    @Inject
    GetDecryptClassSharingPresenter getDecryptClassSharingPresenter;
    @Inject
    SPUtils spUtils;

    /**
     * Last share code sent for decoding. It lets initIntentData skip a repeated code, and it is
     * forwarded with events 55 and 56 once the result arrives.
     */
    private String codeId = "";
    private NLBroadcastReceiver nlBroadcastReceiver;
    /**
     * Image content kept from the coupon pop info result until the coupon list result arrives and
     * builds the full dialog. It stays empty if the list arrives without that earlier result.
     */
    private String picUrl = "";

    @Inject
    SystemInitializePresenter systemInitializePresenter;

    @Inject
    PersonalCenterTipPresenter personalCenterTipPresenter;

    /**
     * Bottom tab bar. It is hidden while the soft keyboard is up, and its measured height is
     * shared with fragments as bottom padding and through the view model.
     */
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    private TabAdapter tabAdapter;

    @BindView(R.id.cvp_pager)
    CustomViewPager customViewPager;

    /**
     * Created on the first show, so dismissOfflineOrderTip does nothing until a tip has been shown
     * once.
     */
    private OfflineOrderViewHolder mOfflineOrderViewHolder;

    /**
     * Holds a navigation page id, not a pager index. changePage updates it only when the id exists
     * in the current tabs, and onSaveInstanceState saves it.
     */
    private int lastPageNumber = 0;

    /**
     * Intent action that makes handlePageData switch to the page in EXTRA_PAGE_ID. It is cleared
     * after use so the same intent is not applied twice.
     */
    private static final String ACTION_GO_PAGE = "main.action.goPage";
    private static final String EXTRA_PAGE_ID = "extra_go_page_id";
    private static final String EXTRA_PAGE_EXTRA = "extra_go_page_extra";
    /**
     * Extra key carrying a share code. initIntentData removes it after reading so a later pass
     * over the same intent does not decode it again.
     */
    private static final String EXTRA_SHARE_ID = "codeId";
    /**
     * Intent action that makes initIntentData open the splash screen and finish this one after
     * page handling.
     */
    private static final String ACTION_RESTART_PAGE = "main.action.restartPage";

    /**
     * Opens the main screen on a page with no extra bundle for the target fragment.
     */
    public static void startActivity(Context context, int pageId) {
        startActivity(context, pageId, null);
    }

    /**
     * The intent is handled by initIntentData, either at creation or through onNewIntent. A page
     * id missing from the current tabs is dropped, and the extra bundle reaches the page's
     * fragment only after the switch succeeds.
     */
    public static void startActivity(Context context, int pageId, Bundle extra) {
        Intent intent = ActivityUtilKt.createIntent(context, MainActivity.class);
        intent.setAction(ACTION_GO_PAGE);
        intent.putExtra(EXTRA_PAGE_ID, pageId);
        intent.putExtra(EXTRA_PAGE_EXTRA, extra);
        context.startActivity(intent);
    }

    /**
     * The action alone triggers the restart; no page id is needed.
     */
    public static void restartActivity(Context context) {
        Intent intent = ActivityUtilKt.createIntent(context, MainActivity.class);
        intent.setAction(ACTION_RESTART_PAGE);
        context.startActivity(intent);
    }

    /**
     * Maps the two session-loss statuses onto eventListener types 0 and 17 so they share its
     * logout path. MAIN_ORDERED queues delivery on the main thread behind work already posted.
     * Other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(LoginStatusChangeEvent event) {
        switch (event.getStatus()) {
            case STATUS_LOGIN_LOSE:
                eventListener(new EventObject(0, "请账号登录后使用"));
                break;
            case STATUS_ELSEWHERE_LOGIN:
                eventListener(new EventObject(17, "已在其他终端登录"));
                break;
            default:
                break;
        }
    }

    /**
     * Null-checked because rvTab is bound from the layout; a call before binding does nothing.
     */
    public void hideBottomNavigation() {
        if (rvTab != null && rvTab.getVisibility() != View.GONE) {
            rvTab.setVisibility(View.GONE);
        }
    }

    public void showBottomNavigation() {
        if (rvTab != null && rvTab.getVisibility() != View.VISIBLE) {
            rvTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a new intent through the same path as the launch intent. initIntentData also stores it
     * with setIntent so getIntent returns the latest one.
     */
    @Override
    protected void onNewIntent(@Nullable Intent intent, @NonNull Unit unit) {
        initIntentData(intent);
    }

    /**
     * The two helper fragments are attached to the fragment manager before the content is used.
     * The back callback takes over every back press.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoHideIme(true);
        RxBarTool.StatusBarLightMode(this);
        ShareInfoHandleFragment.attach(getSupportFragmentManager(), true);
        AnalysisReportFragment.attach(getSupportFragmentManager());
        // Enabled from the start, so the system's default back handling never finishes the screen;
        // consumeBackPressed decides instead.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                consumeBackPressed();
            }
        });
        // Paired with the unregister call in onDestroy, separate from the EventBus registration
        // tied to onStart and onStop.
        EventUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * Injection must run first because the presenters are injected fields; calling attachView
     * earlier would hit null references.
     */
    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);

        jPushInitPresenter.attachView(this);
        getCouponPopupInfoPresenter.attachView(this);
        getAPKDownloadUrlPresenter.attachView(this);
        upgradePresenter.attachView(this);
        getDecryptClassSharingPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
        personalCenterTipPresenter.attachView(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * initTabView sets the tab adapter on the list before initPage posts work reading the list's
     * height. initListener then reads the coupon count from the launch intent.
     */
    @Override
    protected void initView() {
        initTabView();
        initPage();
        initListener();
    }

    /**
     * Dispatches RxBus events by numeric type. Most types only switch pages through changePage;
     * the rest handle logout, connectivity screens, push alias refresh, coupons, finishing and
     * custom messages. Unknown types are ignored.
     */
    @Override
    protected void eventListener(EventObject object) {
        switch (object.getType()) {
            case 1:
                // Compares the pager index, not a page id, and switches to the home page only when
                // the pager is not already on its first index.
                if (customViewPager.getCurrentItem() != 0) {
                    changePage(MainPageNavigation.NAV_POSITION_HOME);
                }
                break;
            case 75:
                // Prompts for biometrics. On success it looks for a stored biometric login that
                // has a cookie and matches the current phone number, and opens the face or
                // fingerprint setup screen only when none is found. Failure and error results are
                // ignored.
                BiometricUtils.biometricLimit(this, new BiometricUtils.Callback() {
                    @Override
                    public void onSuccess() {
                        // Each set element is a JSON string decoded with Gson into a string map.
                        Set<String> biometricSet = spUtils.getBiometric();
                        boolean isExisted = false;
                        if (!biometricSet.isEmpty()) {
                            Gson gson = new Gson();
                            for (String stringBiometricItem : biometricSet) {
                                Map<String, String> mapBiometricItem = gson.fromJson(stringBiometricItem, new TypeToken<Map<String, String>>() {
                                }.getType());
                                String cookieValue = mapBiometricItem.get("app_cookie");
                                // Each stored entry is a JSON map. An entry without app_cookie
                                // makes get return null and is skipped like an empty one.
                                if (cookieValue == null || cookieValue.isEmpty()) {
                                    continue;
                                }
                                String phoneNumberValue = mapBiometricItem.get("phone_number");
                                // Called on the stored phone number, so an entry whose
                                // phone_number is missing never matches. Example: two entries, one
                                // with an empty cookie and one with a cookie and the current
                                // number; the first is skipped, the second sets isExisted and no
                                // setup screen opens.
                                if (spUtils.getPhoneNumber().equals(phoneNumberValue)) {
                                    isExisted = true;
                                }
                            }
                        }
                        if (!isExisted) {
                            StartActivityUtil.startOpenFaceOrFingerPrintActivity(getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailed(String message) {

                    }

                    @Override
                    public void onError(String error) {
                    }
                });
                break;
            case 3:
                changePage(MainPageNavigation.NAV_POSITION_HEADLINE);
                break;
            case 17:
                // The logout screen opens only if it is not already running and the user is still
                // logged in. That check has to come before logout(), which clears the login flag.
                // Types 17 and 0 differ only in the boolean passed to the logout screen.
                if (!ActivityUtil.isExistActivity(LogoutActivity.class, this) && spUtils.getIsLogin()) {
                    StartActivityUtil.startLogoutActivity(this, false);
                }
                logout();
                break;
            case 0:
                if (!ActivityUtil.isExistActivity(LogoutActivity.class, this) && spUtils.getIsLogin()) {
                    StartActivityUtil.startLogoutActivity(this, true);
                }
                logout();
                break;
            case 6:
                // Clears the session first so the login screen starts from a logged-out state.
                logout();
                StartActivityUtil.startRegisterAndLoginActivity(this);
                break;
            case 8:
                // Skipped while the app is in the background, so the disconnect screen does not
                // open behind another app.
                if (!ActivityUtil.isApplicationInBackground(getApplicationContext())) {
                    StartActivityUtil.startNetWorkDisconnectActivity(this);
                }
                break;
            case 9:
                if (!ActivityUtil.isApplicationInBackground(getApplicationContext())) {
                    StartActivityUtil.startServerDisconnectActivity(this);
                }
                break;
            case 73:
                changePage(MainPageNavigation.NAV_POSITION_COLLEGE);
                break;
            case 19:
                // When logged in, re-broadcasts the login status and fetches the push alias again,
                // whose result lands in handleJPushInitResult.
                if (spUtils.getIsLogin()) {
                    LoginStatusChangeEvent.post(LoginState.STATUS_LOGIN);
                    jPushInitPresenter.getAlias();
                }
                break;
            case 69:
                changePage(MainPageNavigation.NAV_POSITION_ATTAINMENT);
                break;
            case 61:
                changePage(MainPageNavigation.NAV_POSITION_1V1);
                break;
            case 42:
                changePage(MainPageNavigation.NAV_POSITION_ONLINE);
                break;
            case 4:
                StartActivityUtil.startTeacherListActivity(this, object.getMsg());
                break;
            case 2:
                changePage(MainPageNavigation.NAV_POSITION_OFFLINE);
                break;
            case 31:
                // The message must be a decimal count; a non-numeric message makes parseInt throw
                // out of this handler. A count of 1 asks for the coupon explanation with text,
                // above 1 for the image-only popup, and 0 or less does nothing.
                int couponCount = Integer.parseInt(object.getMsg());
                if (couponCount == 1) {
                    getCouponPopupInfoPresenter.getCouponExplain();
                } else if (couponCount > 1) {
                    getCouponPopupInfoPresenter.getCouponExplainOnlyImg();
                }
                break;
            case 32:
                finish();
                break;
            case 67:
                handleCustomMessage(object);
                break;
            // Same alias refresh as type 19, without re-posting the login status.
            case 52:
                if (spUtils.getIsLogin()) {
                    jPushInitPresenter.getAlias();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Instance shortcut that passes the application context and injected preferences to the static
     * logout.
     */
    private void logout() {
        logout(getApplicationContext(), spUtils);
    }

    /**
     * Clears all preferences while carrying over privacy version, education type, grade index,
     * grade name and stored biometric logins. Login-dependent state is wiped without forcing these
     * selections again. Does nothing when already logged out. Static for screens that end the
     * account while this one may not exist.
     */
    public static void logout(Context context, SPUtils spUtils) {
        if (!spUtils.getIsLogin()) {
            return;
        }

        // The push alias is removed and push stopped before preferences are cleared; the sequence
        // number 0 is passed to both alias and tag calls.
        JPushInterface.deleteAlias(context, 0);
        JPushInterface.stopPush(context);

        // The carried-over values must be read before clearData, which wipes them along with the
        // login state.
        String oldPrivacyPolicyVersion = spUtils.getPrivacyPolicyVersion();
        String oldSelectedEducationalType = spUtils.getEducationalType();
        String classGradeIndex = spUtils.getClassGradeIndex();
        String gradeName = spUtils.getGradeName();
        Set<String> biometric = spUtils.getBiometric();

        spUtils.clearData();

        spUtils.setPrivacyPolicyVersion(oldPrivacyPolicyVersion);
        spUtils.setEducationalType(oldSelectedEducationalType);
        spUtils.setClassGradeIndex(classGradeIndex);
        spUtils.setGradeName(gradeName);
        spUtils.setBiometric(biometric);
        // Runs after the carried-over values are restored, so the cleanup does not depend on the
        // cleared preferences.
        JPushInterface.cleanTags(context, 0);
        // Drops the stored cookie so later requests go out without the old session.
        ApiModule.clearCookie();
        LoginStateHelper.logout();
    }

    /**
     * Click handler receiving the clicked view. The view must carry a tag because its toString
     * goes into the log. Posts event type 33 for listeners to refresh.
     */
    public void refreshMainPage(View view) {
        LogUtils.d("refreshMainPage" + view.getTag().toString());
        RxBus.getInstance().post(new EventObject(33, ""));
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reads couponCount from the launch intent, defaulting to 0 when it is absent, and uses the
     * same count rules as event type 31: exactly 1 gives the text popup, more than 1 the
     * image-only popup.
     */
    private void initListener() {
        if (getIntent().getIntExtra("couponCount", 0) > 0) {
            if (getIntent().getIntExtra("couponCount", 0) == 1) {
                getCouponPopupInfoPresenter.getCouponExplain();
            } else if (getIntent().getIntExtra("couponCount", 0) > 1) {
                getCouponPopupInfoPresenter.getCouponExplainOnlyImg();
            }
        }
    }

    /**
     * Each return from the stopped state requests system initialization again with forceRequest,
     * so the tabs follow the server's feature switches; initData uses request instead.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        systemInitializePresenter.forceRequest();
    }

    /**
     * Refreshes the offline order tip count when logged in and hides any tip when logged out.
     * EventBus registration here is undone in onStop, so sticky events posted while stopped arrive
     * at the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (spUtils.getIsLogin()) {
            personalCenterTipPresenter.forceRequest();
        } else {
            dismissOfflineOrderTip();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery on the main thread. Types 25, 34 and 40 switch to the offline page. Every
     * event received here, handled or not, is removed from the sticky store so it is not delivered
     * again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventObject event) {
        switch (event.getType()) {
            case 25:
            case 34:
            case 40:
                changePage(MainPageNavigation.NAV_POSITION_OFFLINE);
                break;
            default:
                break;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initTabView() {
        // Lays the tabs out in one horizontal row; TabAdapter supplies the items.
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTab.setAdapter(getTabAdapter());
    }

    /**
     * Created lazily so changePage, initBottomCategory and the tab list share one instance with
     * this screen as its selection listener.
     */
    @NonNull
    private TabAdapter getTabAdapter() {
        if (tabAdapter == null) {
            tabAdapter = new TabAdapter();
            tabAdapter.setTabSelectListener(this);
        }
        return tabAdapter;
    }

    /**
     * Disables swiping so pages change only through changePage, hides the tab bar while the
     * keyboard is shown, and shows it again whenever a page is selected.
     */
    private void initPage() {
        customViewPager.setIsCanScroll(false);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rvTab.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                rvTab.setVisibility(View.VISIBLE);
            }
        });
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showBottomNavigation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted so the tab bar has been laid out and getHeight returns its measured height rather
        // than 0. The view model passes the height to code that needs the bar's size.
        rvTab.post(() -> {
            new ViewModelProvider(MainActivity.this).get(BottomNavigationViewModel.class).setNavigationHeight(rvTab.getHeight());
        });
        // Fragments whose class name contains "solbeza_android" get bottom padding equal to the
        // tab bar height, posted so the bar has been measured. Other fragments handle the inset
        // themselves.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                String className = f.getClass().getName();
                if (className.contains("solbeza_android")) {
                    v.post(() -> {
                        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), rvTab.getHeight());
                    });

                }
            }
        }, false);
    }

    /**
     * Whenever the window regains focus while logged out, the phone-number login page is prepared
     * in advance through its fragment.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !spUtils.getIsLogin()) {
            PhoneNumberAuthLoginFragment.get(getSupportFragmentManager()).preStartPage();
        }
    }

    @Override
    protected void initData() {

        // A stored city name containing the checked character is reset to empty before any other
        // setup.
        activity = this;
        if (spUtils.getCityName().contains("区")) {
            spUtils.setCityName("");
        }
        // Checks for an upgrade using the installed version name; the result arrives in
        // handleUpgradeResult.
        upgradePresenter.checkUpgrade(APKVersionCodeUtils.getVerName(this));
        // Push is resumed and alias and coupon requests are sent only for a logged-in user.
        if (spUtils.getIsLogin()) {
            JPushInterface.resumePush(this);
            jPushInitPresenter.getAlias();
            getCouponPopupInfoPresenter.getCouponInfo();
        }
        //接收广播
        IntentFilter intentFilter = new IntentFilter("notification_clicked");
        // Registered here and unregistered in onFinish; it reacts only to the notification_clicked
        // action.
        nlBroadcastReceiver = new NLBroadcastReceiver();
        registerReceiver(nlBroadcastReceiver, intentFilter);

        // Runs before the system initialization request. A page intent that arrives before the
        // pager has an adapter is therefore deferred by isContentNotAttach until
        // initBottomCategory sets one.
        initIntentData(getIntent());

        systemInitializePresenter.request();
    }

    @Override
    public void onServerBusy() {
        //服务器故障
    }

    /**
     * Two presses within two seconds finish the screen. Example: firstTime 0, press at 10000 ms
     * shows the hint and stores 10000; a press at 11500 ms (gap 1500) finishes; a press at 12500
     * ms instead (gap 2500) shows the hint again.
     */
    private void consumeBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000L) {
            toastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    /**
     * A non-blank content is kept as picUrl before the coupon list is requested, because the list
     * result builds the dialog with it. Any exception, such as missing result data, is printed and
     * ignored.
     */
    @Override
    public void handleGetCouponPopInfoResult(BaseResult<CouponPopInfoEntity> tBaseResult) {
        try {
            if (StringUtils.isNotEmpty(tBaseResult.getResultData().getContent(), true)) {
                picUrl = tBaseResult.getResultData().getContent();
                getCouponPopupInfoPresenter.getCouponList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the coupon dialog without discount text: a false flag, discount "0", empty remark and
     * the returned image. It is added only while the screen is not finishing, and
     * commitAllowingStateLoss avoids an exception if state was already saved.
     */
    @Override
    public void handleGetCouponPopInfoOnlyImgResult(BaseResult<CouponPopInfoEntity> tBaseResult) {
        try {
            if (StringUtils.isNotEmpty(tBaseResult.getResultData().getContent(), true)) {
                ShareCouponDialogFragment shareCouponDialogFragment = new ShareCouponDialogFragment().newInstance();
                shareCouponDialogFragment.setData(false, "0", "", tBaseResult.getResultData().getContent());
                if (!this.isFinishing()) {
                    LogUtils.e("优惠券", "调用生成优惠券");
                    getSupportFragmentManager().beginTransaction().add(shareCouponDialogFragment, "tag").commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the first coupon with a fee rule is shown. Its discount fee is turned into a string by
     * concatenation and paired with the rule remark and the picUrl kept earlier.
     */
    @Override
    public void handleGetCouponPopTextInfoResult(BaseResult<List<CouPonEntity>> tBaseResult) {
        if (tBaseResult.getResultData() != null && tBaseResult.getResultData().size() != 0) {
            if (StringUtils.isNotEmpty(tBaseResult.getResultData().get(0), true)) {
                if (StringUtils.isNotEmpty(tBaseResult.getResultData().get(0).getCouponFeeRule(), true)) {
                    String discount = "" + tBaseResult.getResultData().get(0).getCouponFeeRule().getDiscountFee();
                    String content = tBaseResult.getResultData().get(0).getCouponFeeRule().getRuleRemark();
                    ShareCouponDialogFragment shareCouponDialogFragment = new ShareCouponDialogFragment().newInstance();
                    shareCouponDialogFragment.setData(true, discount, content, picUrl);
                    if (!this.isFinishing()) {
                        LogUtils.e("优惠券", "调用生成优惠券");
                        getSupportFragmentManager().beginTransaction().add(shareCouponDialogFragment, "tag").commitAllowingStateLoss();
                    }
                }

            }
        }

    }

    /**
     * Any non-empty daily result triggers the image-only coupon popup.
     */
    @Override
    public void handleGetCouponPopEveryDay(BaseResult<List<String>> tBaseResult) {
        if (tBaseResult.getResultData() != null && tBaseResult.getResultData().size() > 0) {
            getCouponPopupInfoPresenter.getCouponExplainOnlyImg();
        }
    }

    /**
     * Nothing happens for a failed result, missing search info or education mode 1. A non-zero
     * educational type or grade index updates the global grade and posts event 27 with the short
     * grade name. isLiving 1 opens the online page and posts 55 with codeId, 0 opens the offline
     * page and posts 56, and other values switch nothing.
     */
    @Override
    public void handleShareInfoFromBrowserCodeResult(BaseResult<CourseScreenInfoEntity> tBaseResult) {
        CourseScreenInfoEntity.SearchInfoBean searchInfoBean = tBaseResult.isOk() ? tBaseResult.getResultData().getSearchInfo() : null;

        if (searchInfoBean == null || NumberUtil.isEquals(1, searchInfoBean.getEducationMode())) {
            return;
        }

        if (searchInfoBean.getCourseEducationalType() != 0 || searchInfoBean.getGradeIndex() != 0) {
            String gradeName = GradeAndClassValue.getAbbreviatedGradeName(searchInfoBean.getCourseEducationalType() + "", searchInfoBean.getGradeIndex() + "");
            GlobalValue.setGradeAndEducationType(searchInfoBean.getGradeIndex() + "", searchInfoBean.getCourseEducationalType() + "", gradeName, this);
            RxBus.getInstance().post(new EventObject(27, gradeName));
        }
        if (tBaseResult.getResultData().getIsLiving() == 1) {
            changePage(MainPageNavigation.NAV_POSITION_ONLINE);
            RxBus.getInstance().post(new EventObject(55, codeId));
        } else if (tBaseResult.getResultData().getIsLiving() == 0) {
            changePage(MainPageNavigation.NAV_POSITION_OFFLINE);
            RxBus.getInstance().post(new EventObject(56, codeId));
        }

    }

    /**
     * Starts from the default navigation and removes each feature-gated item whose feature is
     * missing or whose delFlag is exactly TRUE. A null delFlag keeps the item, a null bean removes
     * every gated item, and ids outside the switch always stay. The list must support
     * iterator.remove.
     */
    private List<MainNavigationItemData> getNavigation(@Nullable SystemInitializeBean systemInitializeBean) {
        List<MainNavigationItemData> originalList = MainPageNavigation.getInstance().getDefaultNavigation();
        Iterator<MainNavigationItemData> iterator = originalList.iterator();
        while (iterator.hasNext()) {
            MainNavigationItemData next = iterator.next();
            boolean remove = false;
            switch (next.getId()) {
                case MainPageNavigation.NAV_POSITION_COLLEGE:
                    if (systemInitializeBean == null || systemInitializeBean.getCedsExamSwitch() == null || Boolean.TRUE.equals(systemInitializeBean.getCedsExamSwitch().getDelFlag())) {
                        remove = true;
                    }
                    // Reached only when the bean and its exam switch are non-null, so the tab name
                    // comes from the switch content.
                    if (!remove) {
                        next.setName(systemInitializeBean.getCedsExamSwitch().getContent());
                    }
                    break;
                case MainPageNavigation.NAV_POSITION_AI:
                    if (systemInitializeBean == null || systemInitializeBean.getAiCustomerServiceSwitch() == null || Boolean.TRUE.equals(systemInitializeBean.getAiCustomerServiceSwitch().getDelFlag())) {
                        remove = true;
                    }
                    break;
                case MainPageNavigation.NAV_POSITION_ATTAINMENT:
                    if (systemInitializeBean == null || systemInitializeBean.getAttainmentClass() == null || Boolean.TRUE.equals(systemInitializeBean.getAttainmentClass().getDelFlag())) {
                        remove = true;
                    }
                    break;
                case MainPageNavigation.NAV_POSITION_1V1:
                    if (systemInitializeBean == null || systemInitializeBean.getOneCourse() == null || Boolean.TRUE.equals(systemInitializeBean.getOneCourse().getDelFlag())) {
                        remove = true;
                    }
                    break;
                case MainPageNavigation.NAV_POSITION_OFFLINE:
                    if (systemInitializeBean == null || systemInitializeBean.getAppFootSystemClass() == null || Boolean.TRUE.equals(systemInitializeBean.getAppFootSystemClass().getDelFlag())) {
                        remove = true;
                    }
                    break;
                case MainPageNavigation.NAV_POSITION_ONLINE:
                    if (systemInitializeBean == null || systemInitializeBean.getLiveClass() == null || Boolean.TRUE.equals(systemInitializeBean.getLiveClass().getDelFlag())) {
                        remove = true;
                    }
                    break;
                case MainPageNavigation.NAV_POSITION_HEADLINE:
                    if (systemInitializeBean == null) {
                        remove = true;
                    }else if (systemInitializeBean.getNews() == null || Boolean.TRUE.equals(systemInitializeBean.getNews().getDelFlag())) {
                        remove = true;
                    }
                    break;
                default:
                    break;
            }

            if (remove) {
                iterator.remove();
            }
        }

        return originalList;
    }

    /**
     * The two global flags are true only when the feature exists and its delFlag is exactly FALSE,
     * so a null delFlag hides it. A failed result rebuilds the tabs from the default list with
     * every gated item removed, clears both flags and posts 58 instead of 57.
     */
    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> tBaseResult) {
        if (tBaseResult.isOk()) {
            SystemInitializeBean result = tBaseResult.getResultData();
            SystemFeatureStateBean displayTeacher = result.getDisplayTeacher();
            GlobalValue.isShowInfo = displayTeacher != null && Boolean.FALSE.equals(displayTeacher.getDelFlag());
            initBottomCategory(result);

            SystemFeatureStateBean signature = result.getSignature();
            GlobalValue.isShowActivity = signature != null && Boolean.FALSE.equals(signature.getDelFlag());

            RxBus.getInstance().post(new EventObject(57, ""));
        } else {
            initBottomCategory(null);
            GlobalValue.isShowInfo = false;
            GlobalValue.isShowActivity = false;
            RxBus.getInstance().post(new EventObject(58, ""));
        }
    }

    /**
     * The fragment classes follow the order of the navigation items, so a pager index equals the
     * tab index. Names and icons are customized only when a result is present.
     */
    private void initBottomCategory(@Nullable SystemInitializeBean result) {
        List<MainNavigationItemData> bottomList = getNavigation(result);
        getTabAdapter().setData(bottomList);

        List<Class<? extends Fragment>> fragmentList = new ArrayList<>(bottomList.size());
        if (result == null) {
            for (MainNavigationItemData item : bottomList) {
                fragmentList.add(item.getTargetFragment());
            }
        } else {
            for (MainNavigationItemData item : bottomList) {
                fragmentList.add(item.getTargetFragment());
                switch (item.getId()) {
                    case MainPageNavigation.NAV_POSITION_ONLINE: {
                        handleOnLineClassNameResult(item, result.getOnlineClass(), Boolean.TRUE.equals(result.getFootLiveClassEnable()));
                        break;
                    }
                    case MainPageNavigation.NAV_POSITION_OFFLINE: {
                        handleFootOffLineClassNameResult(item, result.getOfflineClass());
                        break;
                    }
                    case MainPageNavigation.NAV_POSITION_1V1: {
                        handle1V1ClassName(item, result.getOneCourse());
                        break;
                    }
                }
            }
        }

        // Keeps the existing adapter when it holds the same fragment classes, so a repeated
        // initialization does not recreate the pages.
        PagerAdapter oldAdapter = customViewPager.getAdapter();
        if (oldAdapter instanceof ClassReflectFragmentAdapter && ((ClassReflectFragmentAdapter) oldAdapter).isEqualsList(fragmentList)) {
            return;
        }
        ClassReflectFragmentAdapter adapter = new ClassReflectFragmentAdapter(getSupportFragmentManager(), fragmentList);
        // The offscreen limit equals the page count, so every page stays alive once created.
        customViewPager.setOffscreenPageLimit(fragmentList.size());
        customViewPager.setAdapter(adapter);
    }

    /**
     * A non-empty dictionary name is saved in preferences, set on the tab and stored in the
     * navigation singleton; a missing or empty name leaves the default.
     */
    private void handle1V1ClassName(MainNavigationItemData item, SystemFeatureStateBean systemFeatureStateBean) {
        String oneCourseName = systemFeatureStateBean == null ? null : systemFeatureStateBean.getDictName();
        if (StringUtils.isNotEmpty(oneCourseName)) {
            spUtils.set1V1Name(oneCourseName);
            item.setName(oneCourseName);
            MainPageNavigation.getInstance().set1v1Name(oneCourseName);
        }
    }

    private void handleFootOffLineClassNameResult(MainNavigationItemData item, SystemFeatureStateBean systemFeatureStateBean) {
        String offLineName = systemFeatureStateBean == null ? null : systemFeatureStateBean.getDictName();
        if (StringUtils.isNotEmpty(offLineName)) {
            spUtils.setOffLineCourseName(offLineName);
            MainPageNavigation.getInstance().setOffLineCourseName(offLineName);
            item.setName(offLineName);
        }
    }

    /**
     * Renames the tab like the other handlers, then picks the icon pair from the live-class flag
     * independently of whether a name was found.
     */
    private void handleOnLineClassNameResult(MainNavigationItemData item, SystemFeatureStateBean onlineClass, boolean footLiveEnable) {
        String onlineName = onlineClass == null ? null : onlineClass.getDictName();
        if (StringUtils.isNotEmpty(onlineName)) {
            spUtils.setOnLineCourseName(onlineName);
            MainPageNavigation.getInstance().setOnLineCourseName(onlineName);
            item.setName(onlineName);
        }

        if (footLiveEnable) {
            item.setUnselectedIcon(R.mipmap.icon_liveclassgrayhot_indexfoot);
            item.setSelectedIcon(R.mipmap.icon_liveclasshot_indexfoot);
        } else {
            item.setUnselectedIcon(R.mipmap.icon_liveclassgray_indexfoot);
            item.setSelectedIcon(R.mipmap.icon_liveclass_indexfoot);
        }
    }

    /**
     * Saves the current page id; restoring passes it to changePage, which expects a page id, not a
     * position.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("cur_item", lastPageNumber);
    }

    /**
     * Restores by page id through changePage. If the saved id is not among the current tabs,
     * nothing changes. The default 0 applies when the key is absent.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        changePage(savedInstanceState.getInt("cur_item", 0));
    }

    /**
     * awaitNoticeNum is assigned inside the condition and stays 0 for a failed result, so the
     * owner tab badge is cleared then. A missing count unboxes to 0. Event 68 is posted in every
     * case.
     */
    @Override
    public void onPersonalCenterTipResult(BaseResult<PersonalCenterTipBean> tBaseResult) {
        int awaitNoticeNum = 0;
        if (tBaseResult.isOk() && (awaitNoticeNum = NumberUtil.unbox(tBaseResult.getResultData().getAwaitNoticeNum(), 0)) > 0) {
            showOfflineOrderTip(awaitNoticeNum);
        } else {
            dismissOfflineOrderTip();
        }
        getTabAdapter().setTipCount(MainPageNavigation.NAV_POSITION_OWNER, awaitNoticeNum);
        RxBus.getInstance().post(new EventObject(68, ""));
    }

    /**
     * Detaches every presenter attached in initComponent and unregisters the receiver from
     * initData, so late callbacks do not reach a finished screen.
     */
    @Override
    protected void onFinish() {
        systemInitializePresenter.detachView();
        personalCenterTipPresenter.detachView();
        jPushInitPresenter.detachView();
        unregisterReceiver(nlBroadcastReceiver);
        getCouponPopupInfoPresenter.detachView();
        getAPKDownloadUrlPresenter.detachView();
        upgradePresenter.detachView();
        getDecryptClassSharingPresenter.detachView();
        activity = null;
    }


    /**
     * The AI tab never switches pages: it opens the AI service screen, or the login screen when
     * logged out. Other tabs switch through changePage.
     */
    @Override
    public void onTabSelected(MainNavigationItemData item) {
        if (item.getId() == MainPageNavigation.NAV_POSITION_AI) {
            if (!spUtils.getIsLogin()) {
                StartActivityUtil.startRegisterAndLoginActivity(this);
                return;
            }
            StartActivityUtil.startAIServiceActivity(this);
        } else {
            changePage(item.getId());
        }
    }

    /**
     * Returns false without changing state when the id has no tab. Event 18 is posted before that
     * check, whenever the target is the offline or online page and the last page was not offline.
     * Example: last ONLINE, target ONLINE posts it; last OFFLINE, target ONLINE does not.
     */
    public boolean changePage(int id) {
        if (lastPageNumber != MainPageNavigation.NAV_POSITION_OFFLINE && (id == MainPageNavigation.NAV_POSITION_OFFLINE || id == MainPageNavigation.NAV_POSITION_ONLINE)) {
            RxBus.getInstance().post(new EventObject(18, ""));
        }
        TabAdapter tabAdapter = getTabAdapter();
        int index = tabAdapter.getIndexFromId(id);
        if (index == -1) {
            return false;
        }
        lastPageNumber = id;
        // Jumps without animation and then marks the tab selected, keeping pager and tab bar in
        // step.
        customViewPager.setCurrentItem(index, false);
        tabAdapter.setSelectId(id);
        return true;
    }

    /**
     * updateType is a boxed Double compared after unboxing; a null value throws inside the try and
     * is only printed. Types 1 and 4 request the download URL with the integer type, type 3 opens
     * the server disconnect screen and other values do nothing.
     */
    @Override
    public void handleUpgradeResult(UpgradeEntity.UpgradeInfo upgradeInfo, Double updateType) {
        try {
            if (updateType == 1 || updateType == 4) {
                getAPKDownloadUrlPresenter.getAPKDownloadUrl(upgradeInfo, updateType.intValue());
            } else if (updateType == 3) {
                StartActivityUtil.startServerDisconnectActivity(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog appears only for a successful result with download content. A compelUpdate value
     * of 1 makes the update forced, any other value optional.
     */
    @Override
    public void handleGetAPKDownloadUrlResult(BaseResult<APKDownloadEntity> tBaseResult, UpgradeEntity.UpgradeInfo upgradeInfo, int compelUpdate) {
        try {
            if (tBaseResult.getResult() && tBaseResult.getResultData() != null && tBaseResult.getResultData().getContent() != null) {
                UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                updateDialogFragment.setUpdateLogs(upgradeInfo.getUpdateContent());
                updateDialogFragment.setUpdateUrl(tBaseResult.getResultData().getContent());
                if (compelUpdate == 1) {
                    updateDialogFragment.setCompel(true);
                } else {
                    updateDialogFragment.setCompel(false);
                }
                if (!this.isFinishing()) {
                    getSupportFragmentManager().beginTransaction().add(updateDialogFragment, "tag").commitAllowingStateLoss();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Blank or empty messages are not shown.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing without a non-blank alias. Tags are copied into a set, which drops duplicates,
     * before being added, and the init flag is saved only after the alias is set.
     */
    @Override
    public void handleJPushInitResult(AliasTagsEntity tBaseResult) {
        if (tBaseResult == null || tBaseResult.getAlais() == null || !StringUtils.isNotEmpty(tBaseResult.getAlais(), true)) {
            return;
        } else {
            JPushInterface.setAlias(this, 0, tBaseResult.getAlais());
            if (tBaseResult.getTags() != null && tBaseResult.getTags().size() > 0) {
                Set<String> tags = new HashSet<>();
                for (int i = 0; i < tBaseResult.getTags().size(); i++) {
                    tags.add(tBaseResult.getTags().get(i));
                }
                JPushInterface.addTags(this, 0, tags);
            }
            spUtils.setIsJPushInit(true);

        }
    }

    /**
     * The message must be JSON with an integer type field. Parse failures go to throwInDebug and
     * are otherwise ignored. Type 0 refreshes the offline order tip.
     */
    private void handleCustomMessage(EventObject object) {
        String message = object.getMsg();
        if (StringUtils.isEmpty(message)) {
            return;
        }

        int type;
        try {
            type = new JSONObject(message).getInt("type");
        } catch (JSONException e) {
            ThrowableUtil.throwInDebug(e);
            return;
        }

        switch (type) {
            case 0:
                personalCenterTipPresenter.forceRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the holder on first use, which inflates the tip layout, then shows the count.
     */
    private void showOfflineOrderTip(int orders) {
        if (mOfflineOrderViewHolder == null) {
            mOfflineOrderViewHolder = new OfflineOrderViewHolder();
        }
        mOfflineOrderViewHolder.show(orders);
    }

    private void dismissOfflineOrderTip() {
        if (mOfflineOrderViewHolder != null) {
            mOfflineOrderViewHolder.dismiss();
        }
    }

    /**
     * A null intent is ignored. The share code is read and removed before the page data is
     * handled, and the restart action is checked last so page handling still runs before the
     * screen finishes.
     */
    private void initIntentData(Intent intent) {
        if (intent == null) {
            return;
        }

        if (getIntent() != intent) {
            setIntent(intent);
        }

        String sharedId = intent.getStringExtra(EXTRA_SHARE_ID);
        if (StringUtils.isNotEmpty(sharedId)) {
            intent.removeExtra(EXTRA_SHARE_ID);
            // A code equal to the last requested one is not decoded again.
            if (!TextUtils.equals(sharedId, codeId)) {
                codeId = sharedId;
                getDecryptClassSharingPresenter.getShareInfoFromBrowserCode(sharedId);
            }
        }

        handlePageData(intent);

        if (ACTION_RESTART_PAGE.equals(intent.getAction())) {
            StartActivityUtil.startSplashActivity(this);
            finish();
        }
    }

    /**
     * Applies only an intent with ACTION_GO_PAGE and a page id; Integer.MIN_VALUE marks a missing
     * id. An unknown id leaves the intent untouched. After the switch the action and extra bundle
     * are cleared, and the bundle goes to the page's fragment, found by its pager tag or else by
     * class.
     */
    private void handlePageData(@NonNull Intent intent) {
        int pageId = intent.getIntExtra(EXTRA_PAGE_ID, Integer.MIN_VALUE);
        if (!ACTION_GO_PAGE.equals(intent.getAction()) || pageId == Integer.MIN_VALUE) {
            return;
        }
        if (isContentNotAttach(intent)) {
            return;
        }
        int index = getTabAdapter().getIndexFromId(pageId);
        if (index == -1) {
            return;
        }
        changePage(pageId);

        intent.setAction(null);
        Bundle pageExtra = intent.getBundleExtra(EXTRA_PAGE_EXTRA);
        intent.removeExtra(EXTRA_PAGE_EXTRA);
        if (pageExtra != null) {
            ClassReflectFragmentAdapter adapter = (ClassReflectFragmentAdapter) customViewPager.getAdapter();
            if (adapter == null) {
                return;
            }
            Class<? extends Fragment> targetFragment = adapter.get(index);
            if (targetFragment != null) {
                String tag = FragmentPagerAdapterReflect.makeFragmentName(customViewPager, adapter, index);
                if (StringUtils.isNotEmpty(tag)) {
                    notifyTargetFragment(pageExtra, targetFragment, tag);
                } else {
                    notifyTargetFragment(pageExtra, targetFragment);
                }
            }
        }
    }

    /**
     * With no adapter or no pages, registers a one-time adapter listener that retries
     * handlePageData and returns true. The retry is posted so it runs after setAdapter completes,
     * and the listener removes itself first.
     */
    private boolean isContentNotAttach(@NonNull Intent intent) {
        PagerAdapter adapter = customViewPager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            customViewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                    viewPager.post(() -> {
                        viewPager.removeOnAdapterChangeListener(this);
                        handlePageData(intent);
                    });
                }
            });
            return true;
        }
        return false;
    }

    /**
     * If no fragment has the tag yet, waits for the first attach with that tag. The listener is
     * removed on that match even when the class differs, so the bundle is then dropped.
     */
    private void notifyTargetFragment(Bundle pageInfo, Class<? extends Fragment> targetFragmentClass, String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            getSupportFragmentManager().addFragmentOnAttachListener(new FragmentOnAttachListener() {
                @Override
                public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment1) {
                    if (tag.equals(fragment1.getTag())) {
                        fragmentManager.removeFragmentOnAttachListener(this);
                        if (targetFragmentClass.isInstance(fragment1)) {
                            notifyTargetFragment(pageInfo, fragment1);
                        }
                    }
                }
            });
        } else if (targetFragmentClass.isInstance(fragment)) {
            notifyTargetFragment(pageInfo, fragment);
        }
    }

    /**
     * Fallback when no tag can be computed: the first added fragment of the target class receives
     * the bundle.
     */
    private void notifyTargetFragment(Bundle pageInfo, Class<? extends Fragment> targetFragment) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (targetFragment.isInstance(fragment)) {
                notifyTargetFragment(pageInfo, fragment);
                break;
            }
        }
    }

    /**
     * Fragments not implementing IOnParameterChangeListener are ignored. A resumed fragment is
     * notified at once; otherwise the bundle is delivered once on its next ON_RESUME, and the
     * observer removes itself.
     */
    private void notifyTargetFragment(Bundle pageInfo, Fragment fragment) {
        if (!(fragment instanceof IOnParameterChangeListener)) {
            return;
        }
        Lifecycle lifecycle = fragment.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ((IOnParameterChangeListener) fragment).onParameterChanged(pageInfo);
        } else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        source.getLifecycle().removeObserver(this);
                        ((IOnParameterChangeListener) fragment).onParameterChanged(pageInfo);
                    }
                }
            });
        }
    }

    /**
     * Looks up FragmentPagerAdapter's private makeFragmentName(int, long) once when the class
     * loads. When the lookup fails the method stays null and makeFragmentName returns null, so
     * callers fall back to matching by class.
     */
    private static final class FragmentPagerAdapterReflect {
        private static final Method MAKE_NAME;

        static {
            Method method = null;
            try {
                method = FragmentPagerAdapter.class.getDeclaredMethod("makeFragmentName", int.class, long.class);
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                ThrowableUtil.throwInDebug(e);
            }
            MAKE_NAME = method;
        }

        /**
         * Produces the tag FragmentPagerAdapter gives a page fragment, from the pager's view id
         * and the adapter's item id. It returns null when the method is missing or the call fails.
         */
        public static String makeFragmentName(ViewPager container, ClassReflectFragmentAdapter adapter, int position) {
            Method method = MAKE_NAME;
            if (method == null) {
                return null;
            }
            Object result = null;
            try {
                result = method.invoke(adapter, container.getId(), adapter.getItemId(position));
            } catch (IllegalAccessException | InvocationTargetException e) {
                ThrowableUtil.throwInDebug(e);
            }
            return result == null ? null : result.toString();
        }
    }

    /**
     * Controls the offline order tip banner. It reuses an already inflated root or inflates the
     * ViewStub once, and throws NullPointerException when neither exists.
     */
    private final class OfflineOrderViewHolder implements View.OnClickListener {
        /**
         * Duration of both the show and the dismiss animation, in milliseconds.
         */
        private static final long ANIM_TIME = 500;

        private final View rootView;
        private final TextView tvContent;

        OfflineOrderViewHolder() {
            View root = findViewById(R.id.id_view_offline_order_root);
            if (root == null) {
                View stub = findViewById(R.id.vsb_offline_order);
                if (stub instanceof ViewStub && stub.getParent() != null) {
                    root = ((ViewStub) stub).inflate();
                }
            }
            rootView = Objects.requireNonNull(root, "not found root view");
            rootView.findViewById(R.id.ib_close).setOnClickListener(this);
            rootView.findViewById(R.id.btn_go).setOnClickListener(this);
            tvContent = rootView.findViewById(R.id.tv_content);
        }

        /**
         * Sets the message with the count, then fades in and slides back to its resting position,
         * undoing the offset left by dismiss.
         */
        public void show(int count) {
            tvContent.setText(getString(R.string.receive_offline_order_tip_message, count));
            // Before the first layout the height is 0, so the banner is just made visible without
            // animating.
            if (rootView.getHeight() > 0) {
                rootView.animate()
                        .withStartAction(() -> {
                            rootView.setAlpha(0f);
                            rootView.setVisibility(View.VISIBLE);
                        })
                        .translationY(0)
                        .alphaBy(0.2f)
                        .alpha(1.0f)
                        .setDuration(ANIM_TIME)
                        .start();
            } else {
                rootView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Slides the banner down by its own height while fading out, and sets it GONE only when
         * the animation ends.
         */
        public void dismiss() {
            rootView.animate()
                    .translationY(rootView.getHeight())
                    .withEndAction(() -> rootView.setVisibility(View.GONE))
                    .alpha(0f)
                    .setDuration(ANIM_TIME)
                    .start();
        }

        @Override
        public void onClick(View v) {
            // The close button hides the banner; the go button opens the sign screen with argument
            // 5.
            int id = v.getId();
            if (id == R.id.ib_close) {
                dismiss();
            } else if (id == R.id.btn_go) {
                StartActivityUtil.startSignActivity(MainActivity.this, 5);
            }
        }
    }

    /**
     * Handles the notification_clicked broadcast registered in initData: it opens the chat screen
     * and cancels the notification posted under id 1.
     */
    class NLBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("onReceive=intent=action=" + intent.getAction());
            if (intent.getAction().equals("notification_clicked")) {
                HuanXinUtil.startHuanXinChatActivity(MainActivity.this);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                mNotificationManager.cancel(1); //清除通知
            }
        }
    }
}
