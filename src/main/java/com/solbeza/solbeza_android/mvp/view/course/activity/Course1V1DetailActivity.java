/*
 * Shows the detail page of a one-to-one course: it takes a course id from a deep-link URI or an
 * intent extra, asks Course1V1DetailPresenter for the detail, then fills the header views and a
 * one-item RecyclerView from the reply and requests a share link. An AppBarLayout offset listener
 * keeps a three-value collapse state that toggles the title bar, the back and more buttons and a
 * two-tab strip. A list scroll listener reads that state to decide which tab is selected. Tapping
 * the buy button while logged in, with a course status of 1, requests prepay info and turns the
 * reply into a BuyCourseListOrderEntity for the payment screen. Presenters are attached in
 * initComponent and detached in onFinish, and the collect callbacks keep isCollected in step with
 * the popup menu text and the collect view.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1DetailBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1v1DetailRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.Prepay1v1OrderInfoBean;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseBinder;
import com.solbeza.solbeza_android.mvp.view.course.adapter.NewCourseDetailAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.OffsetLinearLayoutManager;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 1v1课程详情，详情中使用recyclerview展示
 */
public class Course1V1DetailActivity extends ParentBaseActivity implements MoreChooseFragment.MenuItemOnClickListener, MoreChooseTipPopupWindow.MenuItemOnClickListener, GetShareUrlPresenter.GetShareUrlView, Course1V1DetailPresenter.ICourse1V1DetailView, Prepay1v1CourseOrderPresenter.IPrepay1v1CourseOrderView,CourseCollectPresenter.CollectView {
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_title)
    TextView tvCourseName;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.stl_teacher_detail_tab)
    CommonTabLayout stlTeacherDetailTab;
    @BindView(R.id.tv_course_price)
    TextView tvCurrentPrice;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_back_1)
    LinearLayout llBack1;
    @BindView(R.id.rl_more_1)
    RelativeLayout rlMore1;
    @BindView(R.id.rv_course_detail_list)
    RecyclerView rvCourseDetailList;
    @BindView(R.id.tv_collect)
    TextView ctvCollect;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.ctv_state)
    CheckedTextView ctvState;
    /**
     * Stays null until the AppBarLayout listener in setListener reports its first offset; only
     * that listener writes it, and the list scroll listener reads it.
     */
    private CollapsingToolbarLayoutState state; // 折叠topbar的状态
    private MoreChooseTipPopupWindow moreChooseTipPopupWindow;
    /**
     * One adapter per activity; initRv registers a binder for Course1V1DetailBean, so each bean
     * put in the list is drawn by Course1V1DetailContentItemBinder.
     */
    private final NewCourseDetailAdapter adapter = new NewCourseDetailAdapter();

    /**
     * Starts empty so that any path in initData that does not assign an id ends in the out-of-date
     * view.
     */
    private String courseId = "";

    /**
     * This presenter sends the share-link request in onCourse1V1Result; shareUrlPresenter below is
     * attached and detached alongside it.
     */
    @Inject
    GetShareUrlPresenter getShareUrlPresenter; // 获取分享链接的接口
    @Inject
    Course1V1DetailPresenter course1V1DetailPresenter; // 1v1课程详情接口
    @Inject
    Prepay1v1CourseOrderPresenter prepay1v1CourseOrderPresenter;
    @Inject
    GetShareUrlPresenter shareUrlPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;

    /**
     * shareTitle is set from the course name in onCourse1V1Result and sharedUrl in
     * handleGetShareUrlResult; onClickShare refuses to share until both hold text.
     */
    private String shareTitle; // 分享链接标题
    private String sharedUrl; // 分享链接

    //是否收藏
    private boolean isCollecting = false;
    /**
     * Set by handleCheckCollectStateResult and flipped by handleCollectResult on success; it picks
     * the popup's collect text and the selected state of ctvCollect.
     */
    private boolean isCollected = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_1v1_course_detail;
    }

    @Override
    protected void beforeSetContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come first, because the presenter fields are null until it runs and the
        // attachView calls below dereference them.
        getActivityComponent().appDataComponent().inject(this);
        shareUrlPresenter.attachView(this);
        course1V1DetailPresenter.attachView(this);
        getShareUrlPresenter.attachView(this);
        prepay1v1CourseOrderPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // rl_content is the default content view; showOutDateView and onServerBusy later call
        // setOtherStateContentView with their own layouts.
        setDefaultStateContentView(R.id.rl_content);
        appBarLayout.setExpanded(true);
        moreChooseTipPopupWindow = new MoreChooseTipPopupWindow(this, this, MoreChooseTipPopupWindow.SHOW_IN_COURSE_DETAIL_PAGE);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN// 布局位于状态栏下方
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR// 状态栏深色文字
        );
        // Tabs and the app bar listener are set up here for every launch, while the list itself is
        // set up only in initData once a usable course id exists.
        initTabLayout();
        setListener();
    }

    /**
     * Called only from initData, after the detail request has been sent, so an invalid id never
     * gets an adapter or scroll listener.
     */
    private void initRv() {
        adapter.addItemBinder(Course1V1DetailBean.class, new CourseBinder.Course1V1DetailContentItemBinder());
        rvCourseDetailList.setLayoutManager(new OffsetLinearLayoutManager(this));
        adapter.setAnimationEnable(true);
        rvCourseDetailList.setAdapter(adapter);
        initRvLisner();
    }

    /**
     * 监听rv的滚动，来控制tab的选中
     */
    private void initRvLisner() {
        rvCourseDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // EXPANDED forces the first tab on any scroll state change, INTERNEDIATE leaves
                // the tab as it is, and COLLAPSED works out the selected tab from the visible
                // items.
                switch (state) {
                    case EXPANDED:
                        stlTeacherDetailTab.setCurrentTab(0);
                        break;
                    case INTERNEDIATE:
                        break;
                    case COLLAPSED:
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int lastVisibleItemPosition = -1;
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            // GridLayoutManager is tested before LinearLayoutManager because it is
                            // a subclass of it; reversing the order would make the grid branch
                            // unreachable.
                            if (layoutManager instanceof GridLayoutManager) {
                                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                                //通过LayoutManager找到当前视窗内最后一个可见的item的position
                                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                            } else if (layoutManager instanceof LinearLayoutManager) {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                                //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                                //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                                int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                                lastVisibleItemPosition = findMax(lastPositions);
                            }
                            // With the single-item list this page builds, itemCount - 1 is 0, so a
                            // visible item 0 passes this check and the one below; tab 1 is chosen
                            // here only while the collapsed title is showing.
                            if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                                if (tvCourseTitle.getVisibility() == View.VISIBLE) {
                                    stlTeacherDetailTab.setCurrentTab(1);
                                }
                            }
                            LogUtils.e("列表滚动位置", lastVisibleItemPosition + "");
                            // lastVisibleItemPosition stays -1 when no branch above matched, and
                            // then neither position check selects a tab.
                            if (lastVisibleItemPosition == 0) {
                                stlTeacherDetailTab.setCurrentTab(1);
                            }
                        }
                        // canScrollVertically(-1) is false when the list is already at its top;
                        // that selects tab 1 whatever the new scroll state is, but only in the
                        // COLLAPSED case.
                        if (!recyclerView.canScrollVertically(-1)) {
                            stlTeacherDetailTab.setCurrentTab(1);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A URI takes precedence: the "id" extra is read only when the activity was not opened
        // with data.
        Uri uri = getIntent().getData();
        if (uri != null) {
            // With no educational type stored, the login screen starts and courseId keeps its
            // empty default, so the check below then shows the out-of-date view.
            if (StringUtils.isEmpty(spUtils.getEducationalType())) {
                StartActivityUtil.startRegisterAndLoginActivity(this);
            } else if (getString(R.string.share_browser_path_1v1_course_detail).equals(uri.getPath())) {
                courseId = uri.getQueryParameter("1v1Id");
            }
        } else {
            courseId = getIntent().getStringExtra("id");
        }
        // Any id the helper rejects, such as the empty default or an id missing from the URI or
        // extra, stops here before any request is made.
        if (!StringUtils.isNotEmpty(courseId, true)) {
            // 非法的课程id,展示过期视图
            showOutDateView();
            return;
        }
        Course1v1DetailRequestForm form = new Course1v1DetailRequestForm(courseId);
        // The dialog is hidden again in onCourse1V1Result or in showErrorInfo, whichever answers.
        showLoadingDialog();
        course1V1DetailPresenter.requestDetail(form); // 请求1v1课程详情接口
        initRv();
    }


    @Override
    protected void eventListener(EventObject object) {
        // Event types 1, 2 and 17 fall through to the same finish(); every other type is ignored.
        switch (object.getType()) {
            case 1:
                // 点击返回首页事件
            case 2:
            case 17:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started first when it is not already present, and the page finishes in
        // either case.
        if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
            StartActivityUtil.startMainActivity(this);
        }
        finish();
    }


    @Override
    protected void onFinish() {
        // Each of the four presenters attached in initComponent is detached here.
        shareUrlPresenter.detachView();
        course1V1DetailPresenter.detachView();
        prepay1v1CourseOrderPresenter.detachView();
        getShareUrlPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        hideLoadingDialog();
        // The loading dialog is hidden for every error, but a toast appears only when the error
        // carries a non-empty message.
        if (StringUtils.isNotEmpty(errorInfo.getMessage(), true)) {
            toastUtils.showShort(errorInfo.getMessage());
        }
    }

    @OnClick({R.id.ll_back_1, 2131297377, 2131297207, R.id.view_1, R.id.view_2, R.id.fl_collect, R.id.fl_service, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_1:
                finish();
                break;
            case R.id.view_2:
                // 右上角
                if (moreChooseTipPopupWindow != null) {
                    // The collect text is chosen again each time the popup opens, so it follows
                    // the latest collect result.
                    if(isCollected){
                        moreChooseTipPopupWindow.setCollectText("取消收藏");
                    }else{
                        moreChooseTipPopupWindow.setCollectText("收藏课程");
                    }
                    moreChooseTipPopupWindow.showAsDropDown(view2, 0, 0);
                }
                break;
            case R.id.tv_buy:
                onClickCourseStatusButton();
                break;
            case R.id.view_3:
                // 订单
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startBuyCourseListActivity(this);
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(this);
                }
                break;
            case R.id.fl_service:
                // 立即咨询
                HuanXinUtil.startHuanXinChatActivity(this);
                break;
            case R.id.fl_collect:
                // 收藏
                if(!spUtils.getIsLogin()){
                    toastUtils.showShort("请先登录");
                    StartActivityUtil.startRegisterAndLoginActivity(this);
                }
                break;
        }
    }

    /**
     * 点击课程的状态按钮
     */
    private void onClickCourseStatusButton() {
        if(spUtils.getIsLogin()){
            // onCourse1V1Result stores the bean as the tag only for status 1 and clears it
            // otherwise, so taps made before the detail loads, or on a status-2 course, stop at
            // this check.
            Object tag = tvBuy.getTag();
            if (!(tag instanceof Course1V1DetailBean)) {
                return;
            }
            Course1V1DetailBean bean = (Course1V1DetailBean) tag;
            // Comparing with Integer.valueOf(1).equals avoids unboxing, so a null status returns
            // here instead of throwing.
            if (!Integer.valueOf(1).equals(bean.getCourseStatus())) {
                return;
            }
            showLoadingDialog();
            // The reply arrives in onPrepayOrder1V1Result, which hides this dialog.
            prepay1v1CourseOrderPresenter.requestOrderInfo(bean.getId());
        }else{
            toastUtils.showShort("请先登录");
            StartActivityUtil.startRegisterAndLoginActivity(this);
        }

    }

    @Override
    public void onClickGoBackHome() {
        // Event type 1 goes out over RxBus before this page finishes; eventListener finishes on
        // that type for any page that receives it.
        RxBus.getInstance().post(new EventObject(1, ""));
        finish();
    }

    @Override
    public void onClickShare() {
        // Both the link and the title must be present; if either is missing the user is asked to
        // refresh.
        if (!StringUtils.isNotEmpty(sharedUrl, true) || !StringUtils.isNotEmpty(shareTitle, true)) {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
            return;
        }
        SharedUtil.sharedDetail(sharedUrl, shareTitle, this, this);
    }

    @Override
    public void onClickCollect() {
        if (!spUtils.getIsLogin()) {
            toastUtils.showShort("请先登录");
            StartActivityUtil.startRegisterAndLoginActivity(this);
        }
    }

    @Override
    public void onServerBusy() {
        // A busy server replaces the content area with the go-back layout.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        hideLoadingDialog();
        // The try block keeps a bad reply from crashing the page; sharedUrl then keeps its old
        // value and onClickShare reports the failure.
        try {
            sharedUrl = result.getResultData();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("课程详情错误", e.toString());
        }
    }

    @Override
    public void onCourse1V1Result(BaseResult<Course1V1DetailBean> result) {
        hideLoadingDialog();
        Course1V1DetailBean resultData = result.getResultData();
        // Either a failure flag or missing data sends the page to the out-of-date view, and none
        // of the views below are filled.
        if (!result.getResult() || resultData == null) {
            // 数据请求失败
            showOutDateView();
            return;
        }
        // "-" stands in for an empty name or a null section count.
        tvCourseName.setText(getString(R.string.home_1v1_course_detail_title, StringUtils.ifEmpty(resultData.getName(), "-")));
        tvClassTime.setText(getString(R.string.home_1v1_course_detail_total_class_hour, resultData.getSections() == null ? "-" : resultData.getSections().toString()));
        tvCurrentPrice.setText(getString(R.string.common_price_format_two_digits, resultData.getTotalPrice()));
        // 课程状态
        final int courseStatus = null == resultData.getCourseStatus() ? Integer.MIN_VALUE : resultData.getCourseStatus();
        final boolean isHotCourse = 1 == courseStatus;
        ctvState.setCompoundDrawablesRelativeWithIntrinsicBounds(isHotCourse
                ? ResourceUtil.getDrawable(R.drawable.ic_1v1_hot_sign) : null,
                null, null, null);// 仅1时为热招
        ctvState.setText(StringUtils.ifEmpty(resultData.getCourseStatusContent(), "-"));
        ctvState.setChecked(isHotCourse);
        // Only statuses 1 and 2 keep the page; the state label has already been set when any other
        // value switches to the out-of-date view.
        if (!isHotCourse && 2 != courseStatus) {
            showOutDateView();
            return;
        }
        iniCourseDataView();
        // Status 1 shows an active "立即报名" button that carries the bean as its tag; status 2 shows
        // a gray button with the status text and no tag, so tapping it does nothing in
        // onClickCourseStatusButton.
        if (courseStatus == 1) {
            tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_course_detail_buy_button));
            tvBuy.setTextColor(getResources().getColor(R.color.white));
            tvBuy.setShadowLayer(3, 0, 3, R.color.color_baeb291a);
            tvBuy.setText("立即报名");
            tvBuy.setTag(resultData);
        } else {
            tvBuy.setTextColor(getResources().getColor(R.color.white));
            tvBuy.setBackground(getResources().getDrawable(R.drawable.bg_gray));
            tvBuy.setShadowLayer(3, 0, 3, R.color.white);
            tvBuy.setText(resultData.getCourseStatusContent());
            tvBuy.setTag(null);
        }
        /* 数据不为空，显示布局 */
        final ArrayList<Object> list = new ArrayList<>();
        list.add(resultData);
        adapter.setNewInstance(list);
        shareTitle = resultData.getName();
        // The share request sends type "4" and the course id, using StringUtils.nonNull for the
        // id; the dialog shown next is hidden in handleGetShareUrlResult or showErrorInfo.
        ArrayMap<String, String> arrayMap = new ArrayMap<>(2);
        arrayMap.put("type", "4"); // 分享类型
        arrayMap.put("id", StringUtils.nonNull(resultData.getId())); // 业务对象id
        showLoadingDialog();
        getShareUrlPresenter.getDetailSharedUrl(arrayMap);
    }

    /**
     * 构造报班对象
     */
    private BuyCourseListOrderEntity createBuyCourseListOrderEntity(final Prepay1v1OrderInfoBean resultData) {
        // The order holds exactly one entity; total pay and actual pay both equal the subtotal,
        // the reduction is -1, and the order is flagged as a first-time 1v1 creation.
        final BuyCourseListOrderEntity order = new BuyCourseListOrderEntity();
        // Each nullable price goes through NumberUtil.unbox with Integer.MAX_VALUE as the second
        // argument; the subtotal is reused as the entity's course summary.
        final double subtotal = NumberUtil.unbox(resultData.getSubtotal(), Integer.MAX_VALUE);
        order.setPaymentCartTotalPay(subtotal);// 总支付
        order.setPaymentCartActualPay(subtotal);// 实际支付
        order.setPaymentCartTotalReduce(-1);// 课程原总共优惠
        order.setFreeCourse(false);// 不是免费课
        order.setIs1v1FirstCreate(true); // 首次创建订单
        final ArrayList<BuyCourseListEntity> entities = new ArrayList<>(1);
        final BuyCourseListEntity entity = new BuyCourseListEntity();
        entity.setFinalUnitPrice(NumberUtil.unbox(resultData.getUnitPrice(), Integer.MAX_VALUE));// 单价
        entity.setCourseSummary(subtotal);// 课程概要
        entity.setPresentPrice(NumberUtil.unbox(resultData.getTotalPrice(), Integer.MAX_VALUE));// 总共价格
        entity.setMaterialCharge(NumberUtil.unbox(resultData.getMaterialCharge(), Integer.MAX_VALUE));
        final BuyCourseListEntity.WebDeanClassQueryBean webDeanClassBean = new BuyCourseListEntity.WebDeanClassQueryBean();
        entity.setWebDeanClass(webDeanClassBean);
        /*
         * 1v1 类型字段特殊处理
         */
        webDeanClassBean.setClassType("100");
        webDeanClassBean.setClassName(resultData.getName());
        webDeanClassBean.setCampusName(resultData.getCampusName());
        webDeanClassBean.setClassGradeIndex(resultData.getClassGradeIndex());
        webDeanClassBean.setSections(NumberUtil.toString(resultData.getSections()));
        webDeanClassBean.setEducationalType(resultData.getEducationalType());
        webDeanClassBean.setEducationalTypeContent(resultData.getCourseContent());
        webDeanClassBean.setRootId(resultData.getId());
        entities.add(entity);
        order.setOrderEntities(entities);
        return order;
    }

    @Override
    public void onPrepayOrder1V1Result(BaseResult<Prepay1v1OrderInfoBean> result) {
        hideLoadingDialog();
        // On failure the server's message is shown, or the local create-failure string when that
        // message is empty, and no order is built.
        if (!result.getResult() || result.getResultData() == null) {
            RxToast.error(StringUtils.ifEmpty(result.getMsg(), getString(R.string.order_prepay_1v1_create_fail)));
            return;
        }
        final BuyCourseListOrderEntity order = createBuyCourseListOrderEntity(result.getResultData());
        // The built order goes to the payment screen together with an empty string argument.
        StartActivityUtil.startBuyCourseListPayOrderActivity(this, order, "");
    }

    private void initTabLayout() {
        // Two text-only tabs: icon ids of 0 mean no icons are supplied.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>(2);
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "课程";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "详情";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        stlTeacherDetailTab.setTabData(mTabEntities);
        stlTeacherDetailTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 expands the app bar and tab 1 collapses it, and both scroll the list to
                // the top; the resulting offset changes then run the listener in setListener,
                // which can change the selected tab again.
                if (position == 0) {
                    appBarLayout.setExpanded(true);
                    rvCourseDetailList.scrollToPosition(0);
                } else if (position == 1) {
                    appBarLayout.setExpanded(false);
                    rvCourseDetailList.scrollToPosition(0);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Expects at least one element, which holds because the array length is the span count; for
     * example [3, 7, 5] gives 7.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private void setListener() {
        //3 添加监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // At offset 0 the collapsed-bar controls are hidden on every callback, but the
                // title bar, the tab reset and the hidden tab strip are applied only when entering
                // EXPANDED.
                if (verticalOffset == 0) {                        //4 完全展开
                    llBack1.setVisibility(View.INVISIBLE);
                    rlMore1.setVisibility(View.INVISIBLE);
                    tvCourseTitle.setVisibility(View.INVISIBLE);
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        rlTitle.setVisibility(View.VISIBLE);
                        stlTeacherDetailTab.setCurrentTab(0);
                        stlTeacherDetailTab.setVisibility(View.GONE);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {                  //5 完全折叠
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        stlTeacherDetailTab.setVisibility(View.VISIBLE);
                        rlTitle.setVisibility(View.GONE);
                        llBack1.setVisibility(View.VISIBLE);
                        rlMore1.setVisibility(View.VISIBLE);
                        tvCourseTitle.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {                                                                            // 6 中间状态
                    // Entering the middle state selects tab 1 and hides the collapsed-bar
                    // controls, while the tab strip keeps the visibility the previous state gave
                    // it.
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        stlTeacherDetailTab.setCurrentTab(1);
                        llBack1.setVisibility(View.INVISIBLE);
                        rlMore1.setVisibility(View.INVISIBLE);
                        tvCourseTitle.setVisibility(View.INVISIBLE);
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
    }

    /*====================================== UI ======================================*/

    private void showOutDateView() {
        // Used for a missing id, a failed detail request and any course status other than 1 or 2.
        setOtherStateContentView(R.layout.layout_course_out_date);
    }

    private void iniCourseDataView() {
    }

    /**
     * 折叠topbar 类
     */
    private enum CollapsingToolbarLayoutState {
        /**
         * INTERNEDIATE is the state for any offset between fully expanded and fully collapsed.
         */
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    @Override
    public void handleCheckCollectStateResult(BaseResult baseResult) {
        hideLoadingDialog();
        try{
            // The reply's result flag alone decides whether the course counts as collected.
            if(baseResult.getResult()){
                isCollected = true;
                if(moreChooseTipPopupWindow!=null){
                    moreChooseTipPopupWindow.setCollectText("取消收藏");
                }
            }else{
                if(moreChooseTipPopupWindow!=null){
                    moreChooseTipPopupWindow.setCollectText("收藏课程");
                }
                isCollected = false;
            }
            // ctvCollect's selected state always mirrors isCollected after a check.
            ctvCollect.setSelected(isCollected);
        }catch (Exception e){
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void handleCollectResult(BaseResult baseResult) {
        hideLoadingDialog();
        // isCollecting is cleared and event type 7 is posted before the result is read, so
        // listeners receive it even when the collect request failed.
        isCollecting = false;
        try{
            RxBus.getInstance().post(new EventObject(7, ""));
            if(baseResult.getResult()){
                // On success the flag is toggled: collected becomes uncollected with a cancel
                // toast, and uncollected becomes collected with a success toast.
                if(isCollected){
                    isCollected = false;
                    toastUtils.showShort("取消收藏成功");
                }else{
                    isCollected = true;
                    toastUtils.showShort("收藏成功");
                }
                ctvCollect.setSelected(isCollected);
            }
        }catch (Exception e){
            LogUtils.e("课程详情错误", e.toString());
            e.printStackTrace();
        }
    }
}
