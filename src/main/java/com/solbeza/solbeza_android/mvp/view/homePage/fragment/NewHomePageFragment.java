/*
 * Builds the home page: a header with city, grade and search entries, a child content fragment on
 * top, and a horizontal course tab list above a ViewPager of course list fragments.
 * homePageCourseSortEntityList is the shared state, and both the tab adapter and the pages are
 * rebuilt from it. lazyLoad sends the share URL, recommended-course and system-initialize
 * requests, and their results return through the presenter view callbacks. The recommended-course
 * and city-status results refill the list, then handleHomePageCourseTab filters and orders it and
 * updateCourseFragment rebuilds the pages. Presenters are attached in onCreate after injection and
 * detached in release, and RxBus event codes trigger reloads and label updates.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.AppBarStateChangeListener;
import com.lorlerex.util.BarUtils;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.ethanhua.skeleton.ViewReplacer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.ViewMaterialFragmentPagerAdapter;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.HomePageCourseSortEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.HomeCourseTabAdapter;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance serves as the view for four presenters and as the listener for both the course tabs
 * and the popup menu, so every callback below runs against this fragment's views and list.
 */
@Deprecated
public class NewHomePageFragment extends BaseFragment implements
        GetShareUrlPresenter.GetShareUrlView,
        GetCityStatusPresenter.GetCityStatusView,
        HomePagePresenter.HomePageView,
        HomeCourseTabAdapter.HomeCourseTabListener,
        MoreChooseTipPopupWindow.MenuItemOnClickListener,
        SystemInitializePresenter.ISystemInitializeView {

    @BindView(R.id.rl_sign_gif)
    RelativeLayout rlSignGif;
    @BindView(R.id.iv_pull_down)
    ImageView ivPullDown;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_city_name)
    LinearLayout llCityName;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_show_tip)
    ImageView ivShowTip;
    @BindView(R.id.view_show_tip)
    View viewShowTip;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.iv_tv_grade_pull_down)
    ImageView ivTvGradePullDown;
    @BindView(R.id.ll_grade_name)
    LinearLayout llGradeName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.view_divider_course_tab)
    View viewDividerCourseTab;
    @BindView(R.id.rv_course_tab)
    RecyclerView rvCourseTab;
    @BindView(R.id.ll_more_course)
    LinearLayout llMoreCourse;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.fl_top_content)
    FrameLayout flTopContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The injected presenters and utilities stay null until the inject call in onCreate, so
     * nothing may use them before that point.
     */
    @Inject
    GetShareUrlPresenter getShareUrlPresenter;
    @Inject
    GetCityStatusPresenter getCityStatusPresenter;
    @Inject
    HomePagePresenter homePagePresenter;

    @Inject
    SystemInitializePresenter systemInitializePresenter;

    @Inject
    ToastUtils toastUtils;

    @Inject
    SPUtils spUtils;
    /**
     * Wraps ll_content_view so onServerBusy can swap in a refresh layout, and event 33 can restore
     * the original content.
     */
    private ViewReplacer viewReplacer;
    private MoreChooseTipPopupWindow moreChooseTipPopupWindow;
    /**
     * Stays null until a share-URL result succeeds with non-empty data, and onClickShare tests for
     * that null.
     */
    private String sharedUrl;
    private HomeCourseTabAdapter homeCourseTabAdapter;
    private ViewMaterialFragmentPagerAdapter pagerAdapter;
    /**
     * Index into homePageCourseSortEntityList of the tab being shown. Tab clicks and page swipes
     * both update it, and every page rebuild resets it to 0.
     */
    public int showCoursePosition = 0;
    /**
     * The same list instance is handed to HomeCourseTabAdapter, so clear/addAll followed by
     * notifyDataSetChanged updates the tabs without creating a new adapter.
     */
    private final List<HomePageCourseSortEntity> homePageCourseSortEntityList = new ArrayList<>();
    /**
     * 是否点击了城市修改按钮
     **/
    private boolean setCityAtRuntime = false;
    private RxPermissions rxPermissions;
    /**
     * 上一次刷新的时间，刷新间隔不得小于30秒
     */
    private long firstTime = 0;

    /**
     * true代表在范围内，false代表不在范围内
     **/
    private boolean cityStatus = true;

    private boolean isFirstEnterPage = true;

    public NewHomePageFragment() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
        getShareUrlPresenter.attachView(this);
        getCityStatusPresenter.attachView(this);
        homePagePresenter.attachView(this);
        systemInitializePresenter.attachView(this);
    }

    @Override
    protected void initView(View rootView) {
        FragmentActivity activity = requireActivity();

        TranslucentStatusUtil.initState(activity, llTitleBar);
        BarUtils.setStatusBarLightMode(activity, true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        rxPermissions = new RxPermissions(activity);
        // Passes this fragment as the menu listener, so onClickCollect, onClickGoBackHome and
        // onClickShare below receive the menu taps.
        moreChooseTipPopupWindow = new MoreChooseTipPopupWindow(activity, this, MoreChooseTipPopupWindow.SHOW_IN_HOME_PAGE, 80);
        viewReplacer = new ViewReplacer(rootView.findViewById(R.id.ll_content_view));

        /*为顶部的内容添加布局*/
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_top_content, new HomePageContentFragment())
                .commitAllowingStateLoss();

        rvCourseTab.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        homeCourseTabAdapter = new HomeCourseTabAdapter(this, homePageCourseSortEntityList);
        rvCourseTab.setAdapter(homeCourseTabAdapter);
        // fragmentList is still empty here and gets filled later by updateCourseFragment. It is
        // usable even though it is declared further down, because field initializers run during
        // construction, before initView.
        pagerAdapter = new ViewMaterialFragmentPagerAdapter(getChildFragmentManager(), getContext(), fragmentList);
        tvGradeName.setText(GlobalValue.getGradeName(getContext()));
        // The search hint leaves out the teacher option when GlobalValue.isShowInfo is false.
        if (!GlobalValue.isShowInfo) {
            tvSearch.setText("搜课程 / 搜资讯");
        } else {
            tvSearch.setText("搜课程 / 搜教师 / 搜资讯");
        }
    }

    @Override
    protected void initListener() {
        // Throttles pull-to-refresh against firstTime. If the last reload was at 100000 ms, a pull
        // at 120000 gives 20000, which is not over 30000, so the spinner simply finishes after
        // 2000 ms. A pull at 131000 gives 31000, so it reloads and records 131000. Because
        // firstTime starts at 0, the first pull always reloads.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 30 * 1000) {
                firstTime = secondTime;
                lazyLoad();
                // Also broadcasts events 41 and 16, so other subscribers reload alongside this
                // fragment.
                RxBus.getInstance().post(new EventObject(41, ""));
                RxBus.getInstance().post(new EventObject(16, ""));
            } else {
                smartRefreshLayout.finishRefresh(2000);
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                switch (state) {
                    case IDLE:
                    // IDLE is grouped with EXPANDED, so the divider and the collapsed tab style
                    // appear only when the bar is fully collapsed.
                    case EXPANDED:
                        homeCourseTabAdapter.setCollapsedStyle(false);
                        viewDividerCourseTab.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        viewDividerCourseTab.setVisibility(View.VISIBLE);
                        homeCourseTabAdapter.setCollapsedStyle(true);
                        break;
                }
            }
        });
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        switch (eventObject.getType()) {
            case 33:
                // Event 33 reloads only while the fragment is visible to the user, but the
                // load-more spinner is stopped either way.
                if (getUserVisibleHint()) {
                    viewReplacer.restore();
                    smartRefreshLayout.finishRefresh();
                    lazyLoad();
                }
                smartRefreshLayout.finishLoadMore();
                break;
            case 16:
            case 19:
            case 27:
            case 52:
                // Events 16, 19, 27 and 52 all re-read the grade label and stop both spinners.
                tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                break;
            case 47:
                smartRefreshLayout.finishLoadMore();
                break;
            case 58:
                rlSignGif.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Runs on first display, on throttled refresh and on visible event 33. Each run fires all
     * three requests again and leaves the tab and page rebuild to the result callbacks.
     */
    @Override
    protected void lazyLoad() {
        // The city label is overwritten only when a non-blank city name is stored; otherwise it
        // keeps its current text.
        if (StringUtils.isNotEmpty(spUtils.getCityName(), true)) {
            tvCityName.setText(spUtils.getCityName());
        }
        getShareUrlPresenter.getSharedUrl();
        homePagePresenter.getIndexRecommendClass();
        systemInitializePresenter.request();
        // Only hides the sign entry. onSystemInitializeResult later sets its visibility from the
        // signature data regardless of this flag.
        if (!GlobalValue.isShowActivity) {
            rlSignGif.setVisibility(View.GONE);
        }
    }

    /**
     * 处理城市选择页面的返回
     *
     * @param requestCode an integer value of request data
     * @param resultCode  an integer value of result data
     * @param data        an object of Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so this branch also runs when the user leaves the city page
        // without choosing.
        if (requestCode == REQUEST_CITY) {
            setCityAtRuntime = true;
            // Requires at least two characters before updating the label and posting event 16.
            if (spUtils.getCityName().length() > 1) {
                tvCityName.setText(spUtils.getCityName());
                RxBus.getInstance().post(new EventObject(16, ""));
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void release() {
        // Mirrors the four attachView calls in onCreate.
        getShareUrlPresenter.detachView();
        getCityStatusPresenter.detachView();
        homePagePresenter.detachView();
        systemInitializePresenter.detachView();
    }

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private final int REQUEST_CITY = 1;

    @OnClick({R.id.ll_city_name, R.id.ll_search, R.id.ll_more_course, R.id.iv_show_tip,
            R.id.ll_grade_name, R.id.tv_grade_name, R.id.rl_sign_gif, R.id.view_x_gif})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                StartActivityUtil.startNewHomeSearchActivity(getActivity());
                break;
            case R.id.ll_city_name:
                startActivityForResult(new Intent(getContext(), AreaChooseActivity.class), REQUEST_CITY);
                break;
            case R.id.ll_more_course:
                /*根据当前选中的课程类型跳转对应页面*/
                if (homePageCourseSortEntityList.size() - 1 >= showCoursePosition) {
                    // The selected category decides the event: INDEX_CAMPUSCLASS posts event 2,
                    // and any other code posts event 42.
                    if ("INDEX_CAMPUSCLASS".equals(homePageCourseSortEntityList.get(showCoursePosition).getDictCode())) {
                        RxBus.getInstance().post(new EventObject(2, ""));
                    } else {
                        RxBus.getInstance().post(new EventObject(42, ""));
                    }
                }
                break;
            case R.id.ll_grade_name:
            case R.id.tv_grade_name:
                ChooseGradeDialogFragment dialogFragment = new ChooseGradeDialogFragment();
                dialogFragment.show(getChildFragmentManager(), "chooseGradeDialogFragment");
                break;
            case R.id.iv_show_tip:
                moreChooseTipPopupWindow.showAsDropDown(viewShowTip, 0, 0);
                break;
            case R.id.rl_sign_gif:
                // Sends logged-in users to the sign page and everyone else to the register/login
                // page.
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startSignActivity(getActivity(), 1);
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(getActivity());
                }
                break;
            case R.id.view_x_gif:
                rlSignGif.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Any error stops both spinners, but a toast appears only when the message is non-blank.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onServerBusy() {
        // Replaces the content area with the refresh layout, which stays until event 33 restores
        // it.
        viewReplacer.replace(R.layout.layout_refresh_home_page);
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        // A failed or empty result keeps the previously stored URL.
        if (result.getResult() && StringUtils.isNotEmpty(result.getResultData(), true)) {
            sharedUrl = result.getResultData();
        }
    }

    @Override
    public void handleGetCityStatusResult(BaseResult<Boolean> result) {
        try {
            // A failed request leaves the current tabs untouched.
            if (!result.getResult()) return;
            String userNoticeDate = spUtils.getLastOutOfRange();
            spUtils.getLastLocationChangeDate();
            // Today's date as yyyy-MM-dd is compared with the stored out-of-range date.
            String currentDate = DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
            // If the city is reported out of range and the stored date is not today, the tabs are
            // replaced by the default categories and cityStatus becomes false.
            if (!result.getResultData() && !currentDate.equals(userNoticeDate)) {
                homePageCourseSortEntityList.clear();
                homePageCourseSortEntityList.addAll(ConstantValue.getDefaultCourseSortData());
                cityStatus = false;
                handleHomePageCourseTab();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCollect() {

    }

    @Override
    public void onClickGoBackHome() {

    }

    @Override
    public void onClickShare() {
        // sharedUrl is null until a share-URL result succeeds, so the user is asked to refresh and
        // retry.
        if (sharedUrl == null) {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
        } else {
            SharedUtil.sharedApp(sharedUrl, getContext(), getActivity());
        }
    }

    @Override
    public void handleCityCodeResult(AreaCodeEntity result) {
        try {
            if (result.isResult()) {
                // Only the first entry is read. An empty list throws, and the catch below absorbs
                // it.
                String cityId = result.getResultData().get(0).getCityId();
                // Event 16 is posted only when the city id actually changes, so an unchanged city
                // triggers no broadcast reload.
                if (!cityId.equals(spUtils.getCityId())) {
                    spUtils.setCityId(cityId);
                    RxBus.getInstance().post(new EventObject(16, ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleIndexRecommendClassResult(BaseResult<List<HomePageCourseSortEntity>> result) {
        try {
            // The list is cleared first, then refilled with the server data, or with ConstantValue
            // defaults when the request failed or returned nothing.
            homePageCourseSortEntityList.clear();
            if (result.getResult() && result.getResultData() != null && result.getResultData().size() > 0) {
                homePageCourseSortEntityList.addAll(result.getResultData());
            } else {
                homePageCourseSortEntityList.addAll(ConstantValue.getDefaultCourseSortData());
            }
            handleHomePageCourseTab();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCourseTabSelect(int position) {
        // Changing the page also fires onPageSelected, which sets the same position and the
        // adapter selection.
        vpCourse.setCurrentItem(position);
        showCoursePosition = position;
    }

    /**
     * 调整顶部AppBar的偏移
     */
    public void scrollToTop(boolean openTop) {
        // Nothing happens unless the app bar uses AppBarLayout.Behavior. The offset is then set to
        // +10 px when opening and -10 px otherwise.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (openTop) {
                appBarLayoutBehavior.setTopAndBottomOffset(10);
            } else {
                appBarLayout.getHeight();
                appBarLayoutBehavior.setTopAndBottomOffset(-10);
            }
        }
    }

    /**
     * 处理首页顶部课程tab
     */
    @SuppressLint("CheckResult")
    private void handleHomePageCourseTab() {
        // Live-class tabs and null entries are removed when the system-init cache is missing, has
        // no liveClass, or marks it deleted with delFlag TRUE.
        SystemInitializeBean systemInitializeBean = SystemInitializePresenter.getCache();
        if (systemInitializeBean == null || systemInitializeBean.getLiveClass() == null ||
                Boolean.TRUE.equals(systemInitializeBean.getLiveClass().getDelFlag())) {
            // Removing through the Iterator avoids the ConcurrentModificationException that
            // list.remove would cause inside the loop.
            Iterator<HomePageCourseSortEntity> iterator = homePageCourseSortEntityList.iterator();
            while (iterator.hasNext()) {
                HomePageCourseSortEntity next = iterator.next();
                if (next == null || "INDEX_LIVECLASS".equals(next.getDictCode())) {
                    iterator.remove();
                }
            }
        }
        // Only the first two sort values are compared. With two entries this puts the lower sort
        // first, for example [2,1] becomes [1,2].
        if (homePageCourseSortEntityList.size() > 1
                && homePageCourseSortEntityList.get(0).getSort() > homePageCourseSortEntityList.get(1).getSort()) {
            Collections.reverse(homePageCourseSortEntityList);
        }

        homeCourseTabAdapter.notifyDataSetChanged();
        updateCourseFragment();
    }

    /**
     * 更新课程列表数据
     */
    public void updateCourseFragment() {
        try {
            // Page order follows tab order: when INDEX_CAMPUSCLASS comes first, the offline page
            // precedes the online page. A list of any size other than 1 or 2 leaves fragmentList
            // empty.
            fragmentList.clear();
            if (homePageCourseSortEntityList.size() == 2) {
                HomePageOfflineCourseFragment homePageOfflineCourseFragment = new HomePageOfflineCourseFragment();
                HomePageOnlineCourseFragment homePageOnlineCourseFragment = new HomePageOnlineCourseFragment();
                if (homePageCourseSortEntityList.get(0).getDictCode()
                        .equals("INDEX_CAMPUSCLASS")) {
                    fragmentList.add(homePageOfflineCourseFragment);
                    fragmentList.add(homePageOnlineCourseFragment);
                } else {
                    fragmentList.add(homePageOnlineCourseFragment);
                    fragmentList.add(homePageOfflineCourseFragment);
                }
            } else if (homePageCourseSortEntityList.size() == 1) {
                if (homePageCourseSortEntityList.get(0).getDictCode()
                        .equals("INDEX_CAMPUSCLASS")) {
                    HomePageOfflineCourseFragment homePageOfflineCourseFragment = new HomePageOfflineCourseFragment();
                    fragmentList.add(homePageOfflineCourseFragment);
                } else {
                    HomePageOnlineCourseFragment homePageOnlineCourseFragment = new HomePageOnlineCourseFragment();
                    fragmentList.add(homePageOnlineCourseFragment);
                }
            }
            pagerAdapter.clear(vpCourse);
            // Setting the adapter again makes the ViewPager rebuild its pages from the new
            // fragmentList.
            vpCourse.setAdapter(pagerAdapter);
            vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Ignores page positions beyond the tab count, so the tab selection never
                    // points past the adapter's items.
                    if (homeCourseTabAdapter.getItemCount() > position) {
                        showCoursePosition = position;
                        homeCourseTabAdapter.setChoosePosition(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // After each rebuild the pager, the tab highlight and showCoursePosition all return to
            // the first item.
            vpCourse.setCurrentItem(0);
            homeCourseTabAdapter.setChoosePosition(0);
            showCoursePosition = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> result) {
        // The sign entry is shown only when the result is OK, a signature exists, and its delFlag
        // is FALSE. A null delFlag hides the entry.
        if (result.isOk() && result.getResultData().getSignature() != null && Boolean.FALSE.equals(result.getResultData().getSignature().getDelFlag())) {
            rlSignGif.setVisibility(View.VISIBLE);
        } else {
            rlSignGif.setVisibility(View.GONE);
        }
    }
}
