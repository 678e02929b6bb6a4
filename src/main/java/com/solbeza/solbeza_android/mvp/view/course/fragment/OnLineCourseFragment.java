/*
 * Shows a paged online-course list that can be narrowed by a grade chooser, a row of filter tabs
 * (area, subject, class type, term, and a full filter screen), a text search and a money-off
 * switch, with a floating cart button. Filter state is split between requestEntity and the fields
 * gradeCode, educationType, subId, classType and courseId. Nearly every change to that state ends
 * in loadMoreData, which builds one request map and also refetches the filter options and the area
 * tree. Results come back through the presenter view callbacks below, which refill courseList and
 * the chooser lists. Filter choices arrive as sticky EventBus events, as base-class events in
 * eventListener, or as activity results from OnLineRightChooseActivity. Presenters are attached in
 * onCreate and detached in release.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.KeyboardUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewReplacer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.floatingview.FloatingManage;
import com.solbeza.solbeza_android.mvp.model.entity.AreaAcrossTheCountryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BannerDetail;
import com.solbeza.solbeza_android.mvp.model.entity.BannerEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseRightRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseScreenInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseSelectionListAdapter;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassSubjectChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTermChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTypeChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.GradeChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.OnLineAreaChooseViewUtil;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>线上课程界面
 */
public class OnLineCourseFragment extends BaseFragment
        implements GetClassifyCodePresenter.GetClassifyCodeView, CoursePresenter.CourseView,
        GetPaymentCartCountPresenter.GetPaymentCartCountView, CourseSelectionListAdapter.CourseSelectionListListener,
        GetCourseTypeListPresenter.GetCourseTypeListView, OnLineAreaPresenter.OnLineAreaView,
        GetDecryptClassSharingPresenter.ShareInfoFromBrowserView, HomePageBannerActivityPresenter.BannerListListView, SystemInitializePresenter.ISystemInitializeView {
    /**
     * loadMoreData sends this box's text as showClassName, not requestEntity's copy, so whatever
     * is written into it becomes the search filter of the next request.
     */
    @BindView(R.id.edt_search_class_name)
    EditText edtSearchClassName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_class_type_name)
    TextView tvClassTypeName;
    @BindView(R.id.tv_screen_name)
    TextView tvScreenName;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    /**
     * Created lazily by getGradeChooseUtil. reSetView calls that getter, so the first reset
     * creates it even if the grade chooser was never opened.
     */
    private GradeChooseUtil mGradeChooseUtil;
    @Inject
    CoursePresenter coursePresenter;
    /**
     * Handed to the adapter in initView. handleCourseResult clears this same list or appends to it
     * and then notifies the adapter; it is never reassigned.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private CourseSelectionListAdapter courseSelectionListAdapter;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.iv_choose_class_type)
    ImageView ivChooseClass;
    @BindView(R.id.iv_choose_subject)
    ImageView ivChooseSubject;
    @BindView(R.id.ll_choose_subject_class)
    LinearLayout llChooseSubjectAndClass;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    private boolean pwChooseGradeShowing = false;
    private boolean pwChooseSubjectShowing = false;
    private boolean pwChooseClassShowing = false;
    /**
     * Holds the filter-screen criteria: dates, prices, city, status flags, type and name.
     * onActivityResult replaces the whole object, and loadMoreData does nothing while it is null.
     */
    private volatile CourseRightRequestEntity requestEntity = new CourseRightRequestEntity();
    /**
     * gradeCode and educationType are copied from GlobalValue and cleared by event 50.
     * loadMoreData sends them only while the grade label differs from the all-grade string.
     */
    private String gradeCode = "";
    private String educationType = "";
    private String codeId;
    /**
     * Wraps ll_content_view. onServerBusy swaps in a refresh layout, and event 33 restores the
     * content.
     */
    private ViewReplacer viewReplacer;
    /**
     * Next page to request. A fresh load resets it to 1, and each result sets it to the server's
     * page plus one. For example, receiving page 2 makes the next load-more ask for page 3.
     */
    private int loadPageNumber = 1;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * tab切换线的颜色
     */
    private Boolean[] tabLineTextColor = new Boolean[]{true, false, false, false, false};
    @BindView(R.id.tv_nearby_name)
    TextView tvNearbyName;
    @BindView(R.id.ll_choose_nearby)
    LinearLayout llChooseNearby;
    @BindView(R.id.iv_choose_nearby)
    ImageView ivChooseNearby;
    /**
     * Starts empty, so showChooseAreaView returns early until handleOnLineAreaResult stores a tree
     * with children. Later empty results keep the last good tree.
     */
    private AreaAcrossTheCountryEntity areaAcrossTheCountryEntity = new AreaAcrossTheCountryEntity();
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @BindView(R.id.view_choose_class_type)
    View viewChooseClass;
    @BindView(R.id.view_choose_class_kind)
    View viewChooseClassKind;
    @BindView(R.id.view_choose_nearby)
    View viewChooseNearby;
    @BindView(R.id.view_choose_screen)
    View viewChooseScreen;
    @BindView(R.id.view_choose_subject)
    View viewChooseSubject;
    @BindView(R.id.iv_choose_class_term)
    ImageView ivChooseClassTerm;
    @BindView(R.id.tv_class_term_name)
    TextView tvClassTermName;
    @BindView(R.id.ll_choose_class_term)
    LinearLayout llChooseClassTerm;
    /**
     * Shimmer placeholder over rvCourse. Most reload paths show it first, and the course result,
     * the error callback and the refresh throttle hide it.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Filled by handleGetClassifyCodeResult from the "ALL_GRADE_4" request and handed to the grade
     * chooser. A null result keeps the previous contents.
     */
    private List<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Set true by loadMoreData and cleared by the course result, the error callback or the
     * throttled refresh. While it is true, onMessageEvent postpones its reload by 500 ms.
     */
    private boolean isLoading = false;
    /**
     * courseId, subId and classType hold the term, subject and class-type choices outside
     * requestEntity. Replacing requestEntity therefore leaves them in place; only reSetTabView or
     * the reset branches of onMessageEvent clear them.
     */
    private String courseId = "";
    private String subId = "";
    /**
     * Floating cart button created in initView. Its text is the cart count set by
     * handleGetPaymentCartCountResult, and setUserVisibleHint hides it when the fragment is not
     * visible.
     */
    private FloatingManage floatingManage;
    @Inject
    GetPaymentCartCountPresenter getPaymentCartCountPresenter;
    @BindView(R.id.tv_buy_list_count)
    TextView tvBuyListCount;
    @BindView(R.id.iv_shop_chart_tips)
    ImageView ivShopChartTips;
    @Inject
    SystemInitializePresenter systemInitializePresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @BindView(R.id.iv_goto_buy_course_list)
    ImageView ivGotoBuyCourseList;
    @BindView(R.id.rl_goto_buy_course_list)
    RelativeLayout rlGotoBuyCourseList;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    /**
     * When true, loadMoreData adds reduceSelect=true. It is set by the adapter's switch callback
     * and cleared by event 18.
     */
    private Boolean isFiltrateMoneyOffCourse = false;

    /**
     * 学期列表
     */
    public ArrayList<CourseListTypeEntity.ScreenTypeBean> semesterList = new ArrayList<>();

    /**
     * 班型列表
     */
    public ArrayList<CourseListTypeEntity.ScreenTypeBean> classTypeList = new ArrayList<>();

    /**
     * 学科列表
     */
    public ArrayList<CourseListTypeEntity.ScreenTypeBean> classSubjectList = new ArrayList<>();

    @Inject
    GetCourseTypeListPresenter getCourseTypeListPresenter;
    @Inject
    OnLineAreaPresenter onLineAreaPresenter;
    /**
     * Class-type id chosen in onMessageEvent case 45. It is sent as classType only when non-empty.
     */
    private String classType = "";
    @Inject
    GetDecryptClassSharingPresenter getDecryptClassSharingPresenter;
    @Inject
    HomePageBannerActivityPresenter homePageBannerActivityPresenter;

    /**
     * Time of the last pull-to-refresh that actually reloaded. Pulls within 30 s of it skip the
     * network. Most handlers set it to 0 so the next pull always reloads.
     */
    private long firstTime = 0L;
    private OneButtonDialogFragment moneyOffActivityDF;

    /**
     * Rows per page. A page returning fewer rows than this is treated as the last one, and the
     * skeleton also shows 10 rows.
     */
    private final int LOAD_PAGE_SIZE = 10;
    private ClassTypeChooseUtil mClassTypeChooseUtil;
    private ClassSubjectChooseUtil mClassSubjectChooseUtil;
    private ClassTermChooseUtil mClassTermChooseUtil;

    public static OnLineCourseFragment newInstance(String codeId, String name) {
        OnLineCourseFragment fragment = new OnLineCourseFragment();
        Bundle mBundle = new Bundle();
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * Injects through MainActivity's component, so the cast requires the host to be MainActivity.
     * Each presenter is then attached to this fragment so its callbacks reach the view methods
     * below, and release detaches the same eight.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        coursePresenter.attachView(this);
        getClassifyCodePresenter.attachView(this);
        getPaymentCartCountPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
        getCourseTypeListPresenter.attachView(this);
        onLineAreaPresenter.attachView(this);
        getDecryptClassSharingPresenter.attachView(this);
        homePageBannerActivityPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_on_line_course, container, false);
    }

    /**
     * Wires the list, the floating cart, the skeleton, the view replacer and the discount dialog,
     * then starts loading. initDataLoad runs last because loadMoreData reads the bound views and
     * the skeleton.
     */
    @Override
    protected void initView(View view) {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads courseList and calls back into this fragment for the money-off switch,
        // the discount tip and class-type profiles.
        courseSelectionListAdapter = new CourseSelectionListAdapter(getActivity(), courseList, OnLineCourseFragment.this);
        rvCourse.addItemDecoration(new CourseSelectionListAdapter.Divider(R.dimen.course_list_space_lr, R.dimen.course_list_space_tb));
        rvCourse.setAdapter(courseSelectionListAdapter);
        courseSelectionListAdapter.setMoneyOffName("点击筛选活动课程");
        floatingManage = new FloatingManage(getActivity());
        // The button is added and then hidden again at the end of this block. Its text starts at
        // "0" until the cart count arrives.
        floatingManage.icon(R.mipmap.icon_lessonforsingle_personalcenter).add();
        floatingManage.getView().setText("0");
        // Same branch as the cart ids in onClick: a logged-in user goes to the cart list, anyone
        // else goes to login.
        floatingManage.getView().setFloatClickListener(v -> {
            if (spUtils.getIsLogin()) {
                StartActivityUtil.startBuyCourseListActivity(getActivity());
            } else {
                StartActivityUtil.startRegisterAndLoginActivity(getActivity());
            }
        });
        floatingManage.hide();
        // Bound with the real adapter so the placeholder can give way to it when hidden. It is
        // shown at once so the first page's wait is covered.
        skeletonScreen = Skeleton.bind(rvCourse)
                .adapter(courseSelectionListAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(true)
                .duration(1200)
                .count(10)
                .color(R.color.skeletonColor)
                .angle(20)
                .load(R.layout.item_skeleton_course_list_item)
                .show();
        // Must wrap the same container that onServerBusy replaces and event 33 restores.
        viewReplacer = new ViewReplacer(view.findViewById(R.id.ll_content_view));
        moneyOffActivityDF = new OneButtonDialogFragment();
        initDataLoad();
    }


    @Override
    protected void initListener() {
        // The search action closes open choosers, stores the trimmed text, reloads from page 1,
        // clears firstTime and hides the keyboard. It returns true only for the search action, so
        // other editor actions keep their default handling.
        edtSearchClassName.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reSetView();
                String sName = edtSearchClassName.getText().toString().trim();
                requestEntity.setShowClassName(sName);
                skeletonScreen.show();
                loadMoreData(false);
                firstTime = 0;
                KeyboardUtil.hideKeyboard(getActivity());
                flag = true;
            }
            return flag;
        });
        // Tapping the box closes any open chooser. Returning false lets the EditText still take
        // focus and place the cursor.
        edtSearchClassName.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                reSetView();
            }
            return false;
        });
        smartRefreshLayout.setDragRate(0.5f);
        smartRefreshLayout.setHeaderHeight(50);
        smartRefreshLayout.setFooterHeight(50);
        smartRefreshLayout.setHeaderTriggerRate(1.0f);
        smartRefreshLayout.setFooterTriggerRate(1.0f);
        // Throttled refresh. A pull at 0 s reloads and stores firstTime. A pull at 20 s only
        // closes the header after 1000 ms. A pull at 31 s reloads again and also refetches the
        // grade tree.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            skeletonScreen.show();
            long thisTime = System.currentTimeMillis();
            if (thisTime - firstTime > 30 * 1000) {
                firstTime = thisTime;
                loadMoreData(false);
                getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
            } else {
                smartRefreshLayout.finishRefresh(1000);
                // Hides the skeleton and clears isLoading at the same moment the delayed
                // finishRefresh closes the header, since no request was made on this path.
                handler.postDelayed(() -> {
                    skeletonScreen.hide();
                    isLoading = false;
                }, 1000);
            }
        });
        // Passing true keeps loadPageNumber, so the request asks for the page after the last one
        // received.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(true));
    }

    /**
     * 接收线上班课程筛选界面传递的参数
     *
     * @param eventObject eventObject
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventObject eventObject) {
        /**
         * 重置时,使最大时间时间相差大于30s
         */
        firstTime = 0L;
        /**
         * 对象为空时,不接收事件
         */
        if (getActivity() == null) {
            return;
        }
        // Sticky events are delivered on registration in onStart, so choices posted while stopped
        // still arrive. Cases 43, 44 and 45 decode a JSON message; an empty message resets that
        // tab to the first entry of its option list. A null message throws inside the try, and the
        // case is abandoned.
        switch (eventObject.getType()) {
            /**
             * 接收学期筛选结果,显示学期名称
             */
            case 43:
                try {
                    if (!eventObject.getMsg().equals("")) {
                        JSONObject jsonObj = new JSONObject(eventObject.getMsg());
                        String courseStageId = jsonObj.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
                        String selectCourseName = jsonObj.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
                        Boolean isFromHomePage = jsonObj.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                        // A choice coming from the home page first clears the subject, class-type
                        // and term selections, so only this one filter stays applied.
                        if (isFromHomePage) {
                            reSetTabView();
                        }
                        this.courseId = courseStageId;
                        // Forces the term flag on, then repaints with the term tab drawn in the
                        // selected colour.
                        if (!tabLineTextColor[3]) {
                            tabLineTextColor[3] = !tabLineTextColor[3];
                        }
                        setTabText(3, false, false);
                        tvClassTermName.setText(selectCourseName);
                    } else {
                        courseId = "";
                        // The default label is the first entry of semesterList. If that list is
                        // empty, get(0) throws, and the catch skips the rest of this branch.
                        tvClassTermName.setText(semesterList.get(0).getSelectCourseName());
                        tvClassTermName.setTextColor(getResources().getColor(R.color.textColor));
                        if (tabLineTextColor[3]) {
                            tabLineTextColor[3] = !tabLineTextColor[3];
                        }
                    }
                    reSetView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            /**
             * 接收学科筛选结果,显示学科名称
             */
            case 44:
                try {
                    if (!eventObject.getMsg().equals("")) {
                        JSONObject jsonObj = new JSONObject(eventObject.getMsg());
                        String courseStageId = jsonObj.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
                        String selectCourseName = jsonObj.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
                        Boolean isFromHomePage = jsonObj.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                        if (isFromHomePage) {
                            reSetTabView();
                        }
                        // Subject choices go into subId, which loadMoreData sends; requestEntity
                        // is left unchanged.
                        subId = courseStageId;
                        if (!tabLineTextColor[1]) {
                            tabLineTextColor[1] = !tabLineTextColor[1];
                        }
                        setTabText(1, false, false);
                        tvSubjectName.setText(selectCourseName);
                    } else {
                        subId = "";
                        setTabText(1, false, false);
                        tvSubjectName.setText(classSubjectList.get(0).getSelectCourseName());
                        tvSubjectName.setTextColor(getResources().getColor(R.color.textColor));
                        if (tabLineTextColor[1]) {
                            // With the flag still true, setTabText(1, true, true) flips it to
                            // false and repaints every tab without highlighting, leaving the
                            // subject tab grey.
                            setTabText(1, true, true);
                        }
                    }
                    // The popups are closed 300 ms later through delayReset, unlike case 43, which
                    // calls reSetView at once.
                    skeletonScreen.show();
                    delayReset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            /**
             * 接收班型筛选结果,显示班型名称
             */
            case 45:
                try {
                    if (!eventObject.getMsg().equals("")) {
                        JSONObject jsonObj = new JSONObject(eventObject.getMsg());
                        String id = jsonObj.getString("PRODUCT_TYPE_SCREEN_CLASS_TYPE");
                        Boolean isFromHomePage = jsonObj.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                        String selectCourseName = jsonObj.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
                        if (isFromHomePage) {
                            reSetTabView();
                        }
                        classType = id + "";
                        if (!tabLineTextColor[2]) {
                            // Called only when the flag is false. The toggle turns it on, and
                            // isReset false then paints tab 2 in the selected colour.
                            setTabText(2, true, false);
                        }
                        tvClassTypeName.setText(selectCourseName);
                    } else {
                        classType = "";
                        if (tabLineTextColor[2]) {
                            setTabText(2, true, true);
                        }
                        tvClassTypeName.setText(classTypeList.get(0).getSelectCourseName());
                    }
                    delayReset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Every event reaches this point, including unknown types and cases that threw, so each
        // one shows the skeleton and reloads page 1. If a load is still running, the new one
        // starts 500 ms later.
        skeletonScreen.show();
        if (isLoading) {
            handler.postDelayed(() -> loadMoreData(false), 500);
        } else {
            loadMoreData(false);
        }
        // Removing the sticky event stops it from being delivered again at the next onStart
        // registration.
        EventBus.getDefault().removeStickyEvent(eventObject);

    }

    /**
     * The fragment receives EventBus events only between onStart and onStop; sticky events posted
     * in between wait for the next registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(OnLineCourseFragment.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(OnLineCourseFragment.this);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 加载第一次数据
     */
    private void initDataLoad() {
        // Fetches the grade tree, then the cart count only for a logged-in user, then copies the
        // global grade into the label and codes before loading page 1. It is run from initView,
        // event 33 and result code 111.
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        if (spUtils.getIsLogin()) {
            getPaymentCartCountPresenter.getPaymentCartCount();
        }
        tvGradeName.setText(GlobalValue.getGradeName(getContext()));
        educationType = GlobalValue.getEducationType(getContext());
        gradeCode = GlobalValue.getGrade(getContext());
        loadMoreData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * On a base-class refresh only the cart count is updated; the course list is not reloaded.
     */
    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        if (spUtils.getIsLogin()) {
            getPaymentCartCountPresenter.getPaymentCartCount();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * floatingManage is null until initView runs, and reSetView needs the bound views, so both
     * steps are skipped before then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            /**
             * 隐藏购物车icon
             */
            if (floatingManage != null) {
                floatingManage.hide();
                reSetView();
            }
        }
    }

    /**
     * Clears firstTime so the next pull reloads, and ignores events once the fragment is detached
     * from its activity. Unlike onMessageEvent, each case decides on its own whether to reload.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        firstTime = 0L;
        /**
         * 对象为空时, 不接收事件
         */
        if (getActivity() == null) {
            return;
        }
        switch (eventObject.getType()) {
            // The message becomes the search text, which loadMoreData sends as showClassName. The
            // city filter is cleared back to all areas.
            case 48:
                if (eventObject.getMsg() != null) {
                    edtSearchClassName.setText(eventObject.getMsg());
                    tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                    requestEntity.setCityId("");
                    tvNearbyName.setText("全部地区");
                    skeletonScreen.show();
                    loadMoreData(false);
                }
                break;
            /**
             * 接收地区选择结果
             */
            case 49:
                // Marks the area tab as chosen. A non-empty JSON message supplies the city code
                // that becomes requestEntity's cityId. An empty message only repaints the tab and
                // does not reload.
                if (!tabLineTextColor[0]) {
                    tabLineTextColor[0] = !tabLineTextColor[0];
                }
                setTabText(0, false, false);
                if (!eventObject.getMsg().equals("")) {
                    try {
                        JSONObject jsonObj = new JSONObject(eventObject.getMsg());
                        String dictCode = jsonObj.getString("dictCode");
                        String dictName = jsonObj.getString("dictName");
                        tvNearbyName.setText(dictName);
                        requestEntity.setCityId(dictCode);
                        skeletonScreen.show();
                        loadMoreData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            /**
             * 选择全部年级
             */
            case 50:
                // Clears both grade codes and sets the all-grade label, which also makes
                // loadMoreData skip the grade parameters.
                tvGradeName.setText(getString(R.string.all_grade));
                skeletonScreen.show();
                educationType = "";
                gradeCode = "";
                loadMoreData(false);
                break;
            /**
             * 重置地区筛选
             */
            case 51:
                tvNearbyName.setText("全部地区");
                tvNearbyName.setTextColor(getResources().getColor(R.color.selectedColor));
                requestEntity.setCityId("");
                loadMoreData(false);
                break;
            // Types 16 and 19 refresh only the grade label from GlobalValue and reload. gradeCode
            // and educationType keep their current values.
            case 16:
                tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                loadMoreData(false);
                break;
            case 27:
            case 52:
                // Types 27 and 52 with an empty message return without reloading. Otherwise the
                // grade codes and label are re-read from GlobalValue.
                if (!StringUtils.isNotEmpty(eventObject.getMsg(), true)) {
                    return;
                }
                educationType = GlobalValue.getEducationType(getContext());
                gradeCode = GlobalValue.getGrade(getContext());
                tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                skeletonScreen.show();
                loadMoreData(false);
                break;
            case 33:
                // Acts only while the fragment is visible. It reruns the first load and puts back
                // the content that onServerBusy replaced.
                if (getUserVisibleHint()) {
                    initDataLoad();
                    viewReplacer.restore();
                }
                break;
            case 46:
                // Type 46 only closes choosers. The chooser utilities below are constructed with
                // this same number.
                reSetView();
                break;
            case 18:
                // Acts only when the base class reports the data loaded and the adapter's
                // money-off switch is on. It then turns the switch and the filter off and reloads.
                if (isLoaded && courseSelectionListAdapter.isChooseMoneySwitch) {
                    courseSelectionListAdapter.setChooseMoneySwitch(false);
                    isFiltrateMoneyOffCourse = false;
                    loadMoreData(false);
                }
                break;
            /**
             * 浏览器分享编码
             */
            case 55:
                if (StringUtils.isNotEmpty(eventObject.getMsg(), true)) {
                    // The code is sent for decryption, and the answer is applied in
                    // handleShareInfoFromBrowserCodeResult.
                    getDecryptClassSharingPresenter.getShareInfoFromBrowserCode(eventObject.getMsg());
                }
                break;
            case 19:
                tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                loadMoreData(false);
                break;
            case 60:
                if (StringUtils.isNotEmpty(eventObject.getMsg(), true)) {
                    // The message is used as a banner id, and the detail is applied in
                    // handleBannerDetailResult.
                    homePageBannerActivityPresenter.getBannerDetailById(eventObject.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享助记编码处理并加载列表数据
     *
     * @param searchInfoBean
     */
    private void getScreenInfoFromBrowser(CourseScreenInfoEntity.SearchInfoBean searchInfoBean) {
        // Copies shared search info into the filter state, field by field, and only for non-empty
        // values except the dates. A failure partway is logged, and page 1 is still reloaded with
        // whatever was applied.
        try {
            if (StringUtils.isNotEmpty(searchInfoBean.getCityId(), true) && StringUtils.isNotEmpty(searchInfoBean.getCityName(), true)) {
                requestEntity.setCityName(searchInfoBean.getCityName());
                requestEntity.setCityId(searchInfoBean.getCityId());
                tvNearbyName.setText(searchInfoBean.getCityName());
                // Also writes the city name into GlobalValue, and the province name into
                // GlobalValue and SPUtils, so these choices outlast this fragment.
                GlobalValue.CITY_NAME = searchInfoBean.getCityName();
            }
            if (StringUtils.isNotEmpty(searchInfoBean.getProvinceId(), true) && StringUtils.isNotEmpty(searchInfoBean.getProvinceName(), true)) {
                GlobalValue.PROVINCE_NAME = searchInfoBean.getProvinceName();
                spUtils.setProvinceName(searchInfoBean.getProvinceName());
            }
            if (StringUtils.isNotEmpty(searchInfoBean.getShowClassName(), true)) {
                requestEntity.setShowClassName(searchInfoBean.getShowClassName());
                edtSearchClassName.setText(searchInfoBean.getShowClassName());
            }
            if (StringUtils.isNotEmpty(searchInfoBean.getTypeId(), true)) {
                requestEntity.setTypeId(searchInfoBean.getTypeId());
            }
            /**
             * 价格开始区间
             */
            if (searchInfoBean.getMinPresentPrice() != null && StringUtils.isNotEmpty(searchInfoBean.getMinPresentPrice().toString(), true)) {
                requestEntity.setMinPresentPrice("" + searchInfoBean.getMinPresentPrice().toString());
            }
            /**
             * 价格结束区间
             */
            if (searchInfoBean.getMaxPresentPrice() != null && StringUtils.isNotEmpty(searchInfoBean.getMaxPresentPrice().toString(), true)) {
                requestEntity.setMaxPresentPrice("" + searchInfoBean.getMaxPresentPrice().toString());
            }
            // Dates longer than 10 characters keep their first 10, for example a "yyyy-MM-dd
            // HH:mm:ss" value keeps "yyyy-MM-dd". Shorter values, including empty or null, are
            // copied unchanged.
            if (StringUtils.isNotEmpty(searchInfoBean.getBeginDate(), true) && searchInfoBean.getBeginDate().length() > 10) {
                requestEntity.setBeginDate(searchInfoBean.getBeginDate().substring(0, 10).trim());
            } else {
                requestEntity.setBeginDate(searchInfoBean.getBeginDate());
            }
            if (StringUtils.isNotEmpty(searchInfoBean.getEndDate(), true) && searchInfoBean.getEndDate().length() > 10) {
                requestEntity.setEndDate(searchInfoBean.getEndDate().substring(0, 10).trim());
            } else {
                requestEntity.setEndDate(searchInfoBean.getEndDate());
            }
            // The subject is applied only when both its name and its id are present. The id goes
            // to subId, and the name becomes the tab label.
            if (StringUtils.isNotEmpty(searchInfoBean.getSubName(), true) && StringUtils.isNotEmpty(searchInfoBean.getSubId(), true)) {
                subId = searchInfoBean.getSubId();
                if (!tabLineTextColor[1]) {
                    tabLineTextColor[1] = !tabLineTextColor[1];
                }
                setTabText(1, false, false);
                tvSubjectName.setText(searchInfoBean.getSubName());
            }
            // courseId is written both to the field and to requestEntity. loadMoreData sends only
            // the field.
            if (StringUtils.isNotEmpty(searchInfoBean.getCourseId(), true) && StringUtils.isNotEmpty(searchInfoBean.getCourseName(), true)) {
                this.courseId = searchInfoBean.getCourseId();
                if (!tabLineTextColor[3]) {
                    tabLineTextColor[3] = !tabLineTextColor[3];
                }
                tvClassTermName.setText(searchInfoBean.getCourseName());
                setTabText(3, false, false);
                requestEntity.setCourseId(searchInfoBean.getCourseId());
            }
        } catch (Exception e) {
            LogUtils.e("分享信息错误", e.toString());
        }
        loadMoreData(false);
    }

    /**
     * Detaches the same eight presenters attached in onCreate.
     */
    @Override
    protected void release() {
        systemInitializePresenter.detachView();
        getClassifyCodePresenter.detachView();
        coursePresenter.detachView();
        getPaymentCartCountPresenter.detachView();
        onLineAreaPresenter.detachView();
        getCourseTypeListPresenter.detachView();
        getDecryptClassSharingPresenter.detachView();
        homePageBannerActivityPresenter.detachView();
    }

    @OnClick({R.id.ll_choose_grade, R.id.ll_screen, R.id.ll_choose_nearby, R.id.ll_choose_subject,
            R.id.ll_choose_class_type, R.id.iv_null, R.id.iv_goto_buy_course_list, R.id.iv_shop_chart,
            R.id.cl_shop_chart, R.id.ll_choose_class_term})
    public void onClick(View view) {
        // iv_null opens the filter screen like ll_screen but adds a slide transition and does not
        // close open choosers first.
        switch (view.getId()) {
            case R.id.iv_null:
                Intent intent = new Intent(getActivity(), OnLineRightChooseActivity.class);
                intent.putExtra("data", requestEntity);
                startActivityForResult(intent, 0);
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.cl_shop_chart:
            case R.id.iv_goto_buy_course_list:
            case R.id.iv_shop_chart:
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startBuyCourseListActivity(getActivity());
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(getActivity());
                }
                break;
            /**
             * 点击左侧年级选择按钮
             */
            case R.id.ll_choose_grade:
                showChooseGradeView();
                break;
            /**
             * 点击右侧筛选按钮
             */
            case R.id.ll_screen:
                goToChooseActivity();
                break;
            /**
             * 点击选择地区
             */
            case R.id.ll_choose_nearby:
                showChooseAreaView();
                break;
            /**
             * 点击选择学科
             */
            case R.id.ll_choose_subject:
                // While the label still shows the default subject string, an empty name is passed
                // so the chooser preselects nothing; otherwise the current label is passed.
                if (tvSubjectName.getText().toString().trim().equals(getActivity().getResources().getString(R.string.subject))) {
                    showChooseSubjectView("");
                } else {
                    showChooseSubjectView(tvSubjectName.getText().toString().trim());
                }
                break;
            /**
             * 点击选择学期
             */
            case R.id.ll_choose_class_term:
                if (tvClassTermName.getText().toString().trim().equals(getActivity().getResources().getString(R.string.term))) {
                    showChooseClassTerm("");
                } else {
                    showChooseClassTerm(tvClassTermName.getText().toString().trim());
                }
                break;
            /**
             * 点击选择班型
             */
            case R.id.ll_choose_class_type:
                if (tvClassTypeName.getText().toString().trim().equals(getActivity().getResources().getString(R.string.class_type))) {
                    showChooseClassView("");
                } else {
                    showChooseClassView(tvClassTypeName.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到课程列表筛选界面
     */
    private void goToChooseActivity() {
        // The current criteria travel to the filter screen as a serializable extra. The answer
        // comes back by result code in onActivityResult.
        reSetView();
        Intent intent = new Intent(getActivity(), OnLineRightChooseActivity.class);
        intent.putExtra("data", requestEntity);
        startActivityForResult(intent, 0);
    }

    /**
     * Branches on resultCode; requestCode is not checked. Code 1 takes new criteria from the
     * "data" extra, code 2 starts from an empty entity, code 111 reruns the first load, and any
     * other code only hides the skeleton it just showed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        skeletonScreen.show();
        firstTime = 0L;
        switch (resultCode) {
            case 111:
                initDataLoad();
                break;
            /**
             * 从开班列表筛选界面返回,重置筛选条件
             */
            case 2:
                // Only requestEntity's criteria are dropped. subId, classType, courseId and the
                // grade fields stay applied to the next request.
                requestEntity = new CourseRightRequestEntity();
                // The class name box, which the list request reads, drops the name the filter page set.
                edtSearchClassName.setText(requestEntity.getShowClassName());
                tabLineTextColor[4] = false;
                tvScreenName.setTextColor(getResources().getColor(R.color.textColor));
                loadMoreData(false);
                break;
            /**
             * 接收从开班列表筛选界面返回的数据
             */
            case 1:
                requestEntity = (CourseRightRequestEntity) data.getSerializableExtra("data");
                edtSearchClassName.setText(requestEntity.getShowClassName());
                tvScreenName.setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
                // The filter-screen flag lights tab 4 at the next setTabText repaint; here only
                // its text colour is set directly.
                tabLineTextColor[4] = true;
                loadMoreData(false);
                break;
            default:
                skeletonScreen.hide();
                break;
        }
    }

    /**
     * Lazily created with requireContext, so it must first be called while the fragment is
     * attached.
     */
    private GradeChooseUtil getGradeChooseUtil() {
        if (mGradeChooseUtil == null) {
            mGradeChooseUtil = new GradeChooseUtil(requireContext(), 46);
        }
        return mGradeChooseUtil;
    }

    /**
     * 显示年级选择器
     */
    private void showChooseGradeView() {
        // Works as a toggle: a click while the chooser is open closes everything, and otherwise
        // the other choosers close before this one opens under clSearch with the current grade
        // label.
        if (pwChooseGradeShowing && firstGradeList.size() == 0) {
            reSetView();
            return;
        }
        if (getGradeChooseUtil().isShowing()) {
            reSetView();
            return;
        }
        reSetView();
        getGradeChooseUtil().show(clSearch, firstGradeList, tvGradeName.getText().toString());
    }

    /**
     * 加载全部地区
     */
    private void showChooseAreaView() {
        // Does nothing until the area tree has children. The shared singleton is re-initialised on
        // each open with the current label and requestEntity's dict code.
        if (areaAcrossTheCountryEntity == null) {
            return;
        }
        if (areaAcrossTheCountryEntity.getChilden() == null) {
            return;
        }
        if (areaAcrossTheCountryEntity.getChilden().size() == 0) {
            return;
        }
        if (OnLineAreaChooseViewUtil.getInstance().isShowing()) {
            reSetView();
            return;
        }
        reSetView();
        setTabLine(0, true);
        setTabText(0, false, false);
        // Turns the arrow by 180 degrees over 30 ms to show the open state. reSetView turns it
        // back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseNearby, "rotation", 0, 180);
        animator.setDuration(30);
        animator.start();
        OnLineAreaChooseViewUtil.getInstance().init(getActivity(),
                tvNearbyName.getText().toString(), llChooseSubjectAndClass, areaAcrossTheCountryEntity, requestEntity.getDictCode());
        OnLineAreaChooseViewUtil.getInstance().showChooseArea();
    }

    /**
     * 显示学科
     */
    private void showChooseSubjectView(String subjectName) {
        // Returns early while the subject options have not loaded. Otherwise it follows the same
        // toggle as the other choosers, and any exception is printed and the chooser is not shown.
        try {
            if (classSubjectList == null || classSubjectList.size() == 0) {
                return;
            }
            if (getClassSubjectChooseUtil().isShowing()) {
                reSetView();
                return;
            }
            if (pwChooseSubjectShowing) {
                reSetView();
                return;
            }
            reSetView();
            // The underline and text for index 1 belong to the subject tab in the arrays used by
            // setTabLine and setTabText.
            setTabLine(1, true);
            setTabText(1, false, false);
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0, 180);
            animator.setDuration(30);
            animator.start();
            getClassSubjectChooseUtil().show(llChooseSubjectAndClass, classSubjectList, subjectName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示班型
     */
    private void showChooseClassView(String typeName) {
        // Same pattern as the subject chooser, using the class-type options, tab index 2 and its
        // own showing flag.
        try {
            if (classTypeList == null || classTypeList.size() == 0) {
                return;
            }
            if (getClassTypeChooseUtil().isShowing()) {
                reSetView();
                return;
            }
            if (pwChooseClassShowing) {
                reSetView();
                return;
            }
            reSetView();
            setTabLine(2, true);
            setTabText(2, false, false);
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseClass, "rotation", 0, 180);
            animator.setDuration(30);
            animator.start();
            getClassTypeChooseUtil().show(llChooseSubjectAndClass, classTypeList, typeName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示学期
     */
    private void showChooseClassTerm(String termName) {
        // Same pattern using semesterList and tab index 3, without a showing-flag check.
        try {
            if (semesterList == null || semesterList.size() == 0) {
                return;
            }
            if (getClassTermChooseUtil().isShowing()) {
                reSetView();
                return;
            }
            reSetView();
            setTabLine(3, true);
            setTabText(3, false, false);
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseClassTerm, "rotation", 0, 180);
            animator.setDuration(30);
            animator.start();
            getClassTermChooseUtil().show(llChooseSubjectAndClass, semesterList, termName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 延时重置
     */
    private void delayReset() {
        // Posts reSetView to run 300 ms later instead of calling it at once.
        handler.postDelayed(() -> reSetView(), 300);
    }

    /**
     * 重置view
     */
    private void reSetView() {
        // Closes every open chooser and restores the tab row. The underlines are hidden and the
        // tabs repainted from tabLineTextColor. The four chooser arrows go back to 0 degrees,
        // since animating 0 to 0 over 3 ms sets the rotation directly.
        SoftKeyBoardListener.hideInput(getContext(), edtSearchClassName);
        setTabLine(0, false);
        // With isReset true the index is unused; this only repaints every tab from its flag.
        setTabText(0, false, true);
        pwChooseGradeShowing = false;
        pwChooseClassShowing = false;
        pwChooseSubjectShowing = false;
        ObjectAnimator ivChooseClassKindAnimator = ObjectAnimator.ofFloat(ivChooseClass, "rotation", 0, 0);
        ivChooseClassKindAnimator.setDuration(3);
        ivChooseClassKindAnimator.start();

        ObjectAnimator ivChooseSubjectAnimator = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0, 0);
        ivChooseSubjectAnimator.setDuration(3);
        ivChooseSubjectAnimator.start();

        ObjectAnimator ivChooseNearbyAnimator = ObjectAnimator.ofFloat(ivChooseNearby, "rotation", 0, 0);
        ivChooseNearbyAnimator.setDuration(3);
        ivChooseNearbyAnimator.start();

        ObjectAnimator ivChooseClassTermAnimator = ObjectAnimator.ofFloat(ivChooseClassTerm, "rotation", 0, 0);
        ivChooseClassTermAnimator.setDuration(3);
        ivChooseClassTermAnimator.start();

        if (OnLineAreaChooseViewUtil.getInstance().isShowing()) {
            OnLineAreaChooseViewUtil.getInstance().hideChooseArea();
        }
        // The getters create any chooser not yet made, so this needs the fragment attached.
        if (getClassTermChooseUtil().isShowing()) {
            getClassTermChooseUtil().dismiss();
        }
        if (getGradeChooseUtil().isShowing()) {
            getGradeChooseUtil().dismiss();
        }
        if (getClassTypeChooseUtil().isShowing()) {
            getClassTypeChooseUtil().dismiss();
        }
        if (getClassSubjectChooseUtil().isShowing()) {
            getClassSubjectChooseUtil().dismiss();
        }
        // Runs after setTabText, so the area label always ends in this colour, whatever its flag
        // says.
        tvNearbyName.setTextColor(getResources().getColor(R.color.selectedColor));
    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> data) {
        // A null result keeps the previous grade list for the chooser.
        if (data != null) {
            firstGradeList.clear();
            firstGradeList.addAll(data);
        }
    }


    /**
     * Ends every pending indicator and clears isLoading, so a following onMessageEvent reloads at
     * once instead of after 500 ms.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        StringUtils.isNotEmpty(errorModel.getMessage(), true);
        skeletonScreen.hide();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        isLoading = false;
    }

    @Override
    public void onServerBusy() {
        skeletonScreen.hide();
        // Replaces the content area with the refresh layout. Event 33 brings the content back.
        viewReplacer.replace(R.layout.layout_refresh_course);
    }

    /**
     * 初始化数据
     */
    private void loadMoreData(boolean isLoadMore) {
        // Returns early while the views are unbound or the criteria are null. Otherwise it sends
        // the course request, the filter-option request and the area request, each time including
        // load-more.
        if (edtSearchClassName == null) {
            return;
        }
        if (requestEntity == null) {
            return;
        }
        isLoading = true;
        Map<String, Object> requestMap = new HashMap<>();
        if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true)) {
            requestMap.put("beginDate", requestEntity.getBeginDate());
        }
        if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true)) {
            requestMap.put("endDate", requestEntity.getEndDate());
        }
        if (StringUtils.isNotEmpty(requestEntity.getCamId(), true)) {
            requestMap.put("camId", requestEntity.getCamId());
        }
        // Grade codes are sent only when the label is not the all-grade string. Each code is added
        // only when it is non-empty.
        if (!(tvGradeName.getText().toString().trim().equals(getString(R.string.all_grade)))) {
            if (StringUtils.isNotEmpty(gradeCode, true)) {
                requestMap.put("classGradeIndex", gradeCode);
            }
            if (StringUtils.isNotEmpty(educationType, true)) {
                requestMap.put("educationalType", educationType);
            }
        }
        if (StringUtils.isNotEmpty(requestEntity.getClassStatus(), true)) {
            requestMap.put("classStatus", requestEntity.getClassStatus());
        }
        if (StringUtils.isNotEmpty(classType, true)) {
            requestMap.put("classType", classType);
        }
        if (StringUtils.isNotEmpty(requestEntity.getIsFull(), true)) {
            requestMap.put("isFull", requestEntity.getIsFull());
        }
        if (StringUtils.isNotEmpty(requestEntity.getMaxPresentPrice(), true)) {
            requestMap.put("maxPresentPrice", requestEntity.getMaxPresentPrice());
        }
        if (StringUtils.isNotEmpty(requestEntity.getMinPresentPrice(), true)) {
            requestMap.put("minPresentPrice", requestEntity.getMinPresentPrice());
        }
        if (StringUtils.isNotEmpty(courseId, true)) {
            requestMap.put("courseId", courseId);
        }
        // For these three flags any non-empty value is sent as the string "true". For example, a
        // priceSelect of "1" becomes priceSelect=true.
        if (StringUtils.isNotEmpty(requestEntity.getPriceSelect(), true)) {
            requestMap.put("priceSelect", "true");
        }
        if (StringUtils.isNotEmpty(requestEntity.getBeginSelect(), true)) {
            requestMap.put("beginSelect", "true");
        }
        if (StringUtils.isNotEmpty(requestEntity.getSignUpSelect(), true)) {
            requestMap.put("signUpSelect", "true");
        }
        if (isFiltrateMoneyOffCourse) {
            requestMap.put("reduceSelect", "true");
        }
        if (StringUtils.isNotEmpty(subId, true)) {
            requestMap.put("subId", subId);
        }
        if (StringUtils.isNotEmpty(requestEntity.getTypeId(), true)) {
            requestMap.put("typeId", requestEntity.getTypeId());
        }
        requestMap.put("recommendColumn", "false");
        // The check uses the trimmed text, but the untrimmed text is sent.
        if (edtSearchClassName.getText() != null && edtSearchClassName.getText().toString().trim().length() > 0) {
            requestMap.put("showClassName", edtSearchClassName.getText().toString());
        }
        if (StringUtils.isNotEmpty(requestEntity.getCityId(), true)) {
            requestMap.put("cityId", requestEntity.getCityId());
        }
        // A fresh load starts again at page 1. A load-more keeps the page set by the last result.
        if (!isLoadMore) {
            loadPageNumber = 1;
        }
        requestMap.put("pageNumber", "" + loadPageNumber);
        requestMap.put("pageSize", LOAD_PAGE_SIZE);
        requestMap.put("countFlag", false);

        LogUtils.d("====map course", requestMap.toString());
        coursePresenter.getOnLineCourseList(requestMap);
        /**
         * 获取筛选列表信息
         */
        Map<String, String> requestType = new HashMap<>();
        // The grade pair is sent only when both codes are present; otherwise the option lists are
        // requested for no grade.
        if (StringUtils.isNotEmpty(educationType, true)
                && StringUtils.isNotEmpty(gradeCode, true)) {
            requestType.put("educationalType", educationType);
            requestType.put("classGradeIndex", gradeCode);
        }
        getCourseTypeListPresenter.getCourseTypeList(requestType);
        /**
         * 获取全国地区列表
         */
        onLineAreaPresenter.getOnLineAreaEntity();
    }

    /**
     * 加载课程列表数据
     *
     * @param courseEntityBaseResult
     */
    @Override
    public void handleCourseResult(BaseResult<CourseEntity> courseEntityBaseResult) {
        // Paging follows the page number the server returns, not loadPageNumber. Indicators are
        // cleared first, so they stop even if a later step throws.
        try {
            isLoading = false;
            skeletonScreen.hide();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // The row count before this result, used below to keep the scroll near the old end of
            // the list.
            int itemCourseSize = courseList.size();
            if (courseEntityBaseResult.getResult() && courseEntityBaseResult.getResultData() != null
                    && courseEntityBaseResult.getResultData().getRows() != null) {
                CourseEntity courseEntity = courseEntityBaseResult.getResultData();
                LogUtils.d("=====courseSize===", courseList.size() + " "
                        + courseEntityBaseResult.getResultData().getRows().size() + " "
                        + loadPageNumber);
                int courseSize = courseEntityBaseResult.getResultData().getRows().size();
                // Page 1 replaces the whole list. A later page is appended, with only the new
                // range notified.
                if (courseEntity.getPageNumber() == 1) {
                    courseList.clear();
                    courseList.addAll(courseEntity.getRows());
                    courseSelectionListAdapter.notifyDataSetChanged();
                }
                if (courseEntity.getPageNumber() > 1) {
                    int insertPosition = courseSelectionListAdapter.getItemCount();
                    courseList.addAll(courseEntity.getRows());
                    // The range starts at the item count taken before the rows were added to courseList.
                    courseSelectionListAdapter.notifyItemRangeInserted(insertPosition, courseEntity.getRows().size());
                }
                if (courseEntity.getPageNumber() >= 1) {
                    loadPageNumber = courseEntity.getPageNumber() + 1;
                }
                if (courseList.size() > 0) {
                    // A page shorter than 10 rows disables load-more and shows the footer item; a
                    // full page keeps load-more on.
                    if (courseSize < LOAD_PAGE_SIZE) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        courseSelectionListAdapter.setShowFootItem(true);
                    } else {
                        courseSelectionListAdapter.setShowFootItem(false);
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
                // Once more than 10 rows are listed, the list scrolls back near the old end. For
                // example, 10 old rows scroll to position 8 and 20 old rows to position 18.
                // Otherwise the list goes back to the top.
                if (courseList.size() > LOAD_PAGE_SIZE) {
                    if (itemCourseSize >= LOAD_PAGE_SIZE) {
                        itemCourseSize = itemCourseSize - 2;
                    } else if (itemCourseSize > 1) {
                        itemCourseSize = itemCourseSize - 1;
                    }
                    rvCourse.scrollToPosition(itemCourseSize);
                } else {
                    rvCourse.scrollToPosition(0);
                }
            }
            // Requested after every result, even a failed one. Its answer decides the money-off
            // switch, which depends on the updated courseList size.
            systemInitializePresenter.request();
            if (courseList.size() > 0) {
                // The empty-state view shows only when no rows remain, and the footer item is then
                // turned off.
                llNull.setVisibility(View.GONE);
            } else {
                llNull.setVisibility(View.VISIBLE);
                /**
                 * 关闭底部内容显示
                 */
                courseSelectionListAdapter.setShowFootItem(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * tab下标线条显示切换
     *
     * @param index
     */
    private void setTabLine(int index, Boolean show) {
        // Hides all five underlines, then shows the one at index when show is true. Index 3 is
        // viewChooseClassKind, which the term chooser uses.
        View[] arrayTabLine = new View[]{viewChooseNearby, viewChooseSubject, viewChooseClass, viewChooseClassKind, viewChooseScreen};
        for (int i = 0; i < arrayTabLine.length; i++) {
            View tabLine = arrayTabLine[i];
            tabLine.setVisibility(View.GONE);
        }
        if (show) {
            arrayTabLine[index].setVisibility(View.VISIBLE);
        }
    }

    /**
     * tab下文字颜色切换
     *
     * @param index
     */
    private void setTabText(int index, Boolean isChoose, Boolean isReset) {
        // When isChoose is true or isReset is false, index must be 0–4. The arrays have five
        // entries, and this guard does not reject 5 or negative values.
        if (index > tabLineTextColor.length) {
            return;
        }
        // The tab index order is 0 area, 1 subject, 2 class type, 3 term, 4 filter screen,
        // matching tabLineTextColor. When isChoose is true, the flag at index is flipped first;
        // then every tab is painted blue or grey from its flag.
        TextView[] arrayTextView = new TextView[]{tvNearbyName, tvSubjectName, tvClassTypeName, tvClassTermName, tvScreenName};
        ImageView[] arrayImageView = new ImageView[]{ivChooseNearby, ivChooseSubject, ivChooseClass, ivChooseClassTerm, ivScreen};
        if (isChoose) {
            /**
             * 切换index颜色,true时
             */
            tabLineTextColor[index] = !tabLineTextColor[index];
        }
        for (int i = 0; i < tabLineTextColor.length; i++) {
            if (tabLineTextColor[i]) {
                arrayImageView[i].setImageResource(R.mipmap.icon_bluearrows_classlist);
                arrayTextView[i].setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
            } else {
                arrayImageView[i].setImageResource(R.mipmap.icon_grayarrows_classlist);
                arrayTextView[i].setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
        // isReset == false paints the given tab in the selected colour after the loop, overriding the
        // colour the loop just gave it.
        if (!isReset) {
            arrayImageView[index].setImageResource(R.mipmap.icon_bluearrows_classlist);
            arrayTextView[index].setTextColor(getActivity().getResources().getColor(R.color.selectedColor));
        }
    }

    /**
     * 当重置tab时
     */
    private void reSetTabView() {
        // Clears the subject, class-type and term flags and restores their default labels. It also
        // clears the ids loadMoreData sends for them, while the area and filter-screen state stay
        // as they are.
        tabLineTextColor[1] = false;
        tabLineTextColor[2] = false;
        tabLineTextColor[3] = false;
        // An index of -1 passes the guard. With isChoose false and isReset true, the index is
        // never used, so this only repaints every tab from tabLineTextColor.
        setTabText(-1, false, true);
        tvSubjectName.setText(getActivity().getResources().getString(R.string.subject));
        tvClassTypeName.setText(getActivity().getResources().getString(R.string.class_type));
        tvClassTermName.setText(getActivity().getResources().getString(R.string.term));
        subId = "";
        classType = "";
        courseId = "";
    }

    /**
     * 接收购物车数量
     *
     * @param cartListBaseResult
     */
    @Override
    public void handleGetPaymentCartCountResult(BaseResult<Integer> cartListBaseResult) {
        // A failed or null result leaves the badge unchanged. A count of 1 to 99 is shown as the
        // number, 100 or more as "···" (120 shows "···"), and 0 hides the tip and shows "0".
        if (cartListBaseResult.getResult() && cartListBaseResult.getResultData() != null) {
            if (cartListBaseResult.getResultData() > 0) {
                ivShopChartTips.setVisibility(View.VISIBLE);
                if (cartListBaseResult.getResultData() < 100) {
                    floatingManage.getView().setText("" + cartListBaseResult.getResultData());
                } else {
                    floatingManage.getView().setText("···");
                }
            } else {
                ivShopChartTips.setVisibility(View.GONE);
                floatingManage.getView().setText("0");
            }
        }

    }

    /**
     * Adapter callback for the money-off switch. It stores the choice, reloads page 1 with or
     * without reduceSelect, and clears firstTime so the next pull reloads.
     */
    @Override
    public void isChooseMoneyOffCourse(boolean isChoose) {
        LogUtils.d("" + isChoose);
        courseSelectionListAdapter.setChooseMoneySwitch(isChoose);
        isFiltrateMoneyOffCourse = isChoose;
        skeletonScreen.show();
        loadMoreData(false);
        firstTime = 0L;
    }

    /**
     * Shows the dialog whose text onSystemInitializeResult sets from the discount detail.
     */
    @Override
    public void showMoneyDetailTip() {
        moneyOffActivityDF.show(getChildFragmentManager(), "");
    }


    /**
     * Adapter callback that opens the class-type profile dialog for the given lesson type id.
     */
    @Override
    public void showCourseTypeProfile(int lessonTypeId) {
        ClassTypeProfileDialogFragment.Companion.newInstance(lessonTypeId).show(getChildFragmentManager(), "");
    }

    /**
     * 获取是否具有活动的系统配置,是否展示筛选满减活动整线上课程的控件
     *
     * @param systemConfigBean
     */
    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> systemConfigBean) {
        // The switch shows only when discounts are enabled and either the filter is on or rows
        // exist. With the filter on and no rows, it stays visible. A missing result body throws,
        // and the exception is caught.
        try {
            if (systemConfigBean.isOk() && Boolean.TRUE.equals(systemConfigBean.getResultData().getReduceDiscountEnable())) {
                /**
                 * 满减优惠弹框内容
                 */
                ReduceDiscountBean reduceDiscount = systemConfigBean.getResultData().getReduceDiscount();
                moneyOffActivityDF.setContent(StringUtils.nonNull(reduceDiscount == null ? null : reduceDiscount.getReduceDetail()));
                courseSelectionListAdapter.setShowMoneyOffSwitch(isFiltrateMoneyOffCourse || (courseList.size() != 0));
            } else {
                courseSelectionListAdapter.setShowMoneyOffSwitch(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据条件码获取筛选列表信息
     */
    @Override
    public void handleGetCourseTypeListResult(BaseResult<CourseListTypeEntity> result) {
        // On success the three option lists are cleared before the null check, so a success with
        // no data leaves the subject, class-type and term choosers empty, and their show methods
        // return early. A failed result keeps the old lists.
        try {
            if (result.getResult()) {
/**
 * 班型列表
 */
                classTypeList.clear();
/**
 * 学期列表
 */
                semesterList.clear();
/**
 * 学科列表
 */
                classSubjectList.clear();
                if (result.getResultData() == null) {
                    return;
                }
                if (result.getResultData().getCLASS_TYPE() != null
                        && result.getResultData().getCLASS_TYPE().size() > 0) {
                    classTypeList.addAll(result.getResultData().getCLASS_TYPE());
                }
                if (result.getResultData().getSEMESTER() != null
                        && result.getResultData().getSEMESTER().size() > 0) {
                    semesterList.addAll(result.getResultData().getSEMESTER());
                }
                if (result.getResultData().getSUBJECT() != null
                        && result.getResultData().getSUBJECT().size() > 0) {
                    classSubjectList.addAll(result.getResultData().getSUBJECT());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收全国地区设置数据
     *
     * @param areaAcrossTheCountryEntityBaseResult
     */
    @Override
    public void handleOnLineAreaResult(BaseResult<AreaAcrossTheCountryEntity> areaAcrossTheCountryEntityBaseResult) {
        // Replaces the stored tree only with a successful, non-empty one; anything else keeps the
        // previous tree.
        if (areaAcrossTheCountryEntityBaseResult.getResult() && areaAcrossTheCountryEntityBaseResult.getResultData() != null) {
            if (areaAcrossTheCountryEntityBaseResult.getResultData().getChilden() == null) {
                return;
            }
            if (areaAcrossTheCountryEntityBaseResult.getResultData().getChilden().size() == 0) {
                return;
            }
            areaAcrossTheCountryEntity = areaAcrossTheCountryEntityBaseResult.getResultData();
        }
    }

    /**
     * 接收加密分享信息
     *
     * @param shareInfoBean
     */
    @Override
    public void handleShareInfoFromBrowserCodeResult(BaseResult<CourseScreenInfoEntity> shareInfoBean) {
        // Search info that passes the education-mode check is applied through
        // getScreenInfoFromBrowser, which reloads page 1.
        if (shareInfoBean.getResult() && shareInfoBean.getResultData() != null) {
            CourseScreenInfoEntity.SearchInfoBean searchInfoBean = shareInfoBean.getResultData().getSearchInfo();
            if (searchInfoBean != null) {
                // 不加载教学模式为1的班级数据
                if (!NumberUtil.isEquals(1, searchInfoBean.getEducationMode())) {

                    getScreenInfoFromBrowser(searchInfoBean);
                }
            }
        }
    }

    /**
     * 获取活动信息分享加密信息列表
     *
     * @param bannerDetailBeanBaseResult
     */
    @Override
    public void handleBannerDetailResult(BaseResult<BannerDetail> bannerDetailBeanBaseResult) {
        // A banner's content map has the same search-info type as a share code and is applied the
        // same way. Errors are logged and no reload happens.
        if (bannerDetailBeanBaseResult.getResult() && bannerDetailBeanBaseResult.getResultData() != null) {
            try {
                if (bannerDetailBeanBaseResult.getResultData().getContentMap() != null) {
                    CourseScreenInfoEntity.SearchInfoBean searchInfoBean = bannerDetailBeanBaseResult.getResultData().getContentMap();
                    getScreenInfoFromBrowser(searchInfoBean);
                }
            } catch (Exception e) {
                LogUtils.e("活动信息错误", e.toString());
            }
        }
    }

    @Override
    public void handleBannerResult(BaseResult<List<BannerEntity>> bannerBeanBaseResult) {

    }

    @Override
    public void handleSubjectResult(SubjectEntity courseSubjectBeanBaseResult) {

    }

    /**
     * Lazily created. The numbers 45 and 46 are the same values handled in onMessageEvent for the
     * class type and in eventListener for closing choosers.
     */
    private ClassTypeChooseUtil getClassTypeChooseUtil() {
        if (mClassTypeChooseUtil == null) {
            mClassTypeChooseUtil = new ClassTypeChooseUtil(45, requireActivity(), 46);
        }
        return mClassTypeChooseUtil;
    }

    /**
     * Lazily created with 46 and 44. 44 is the value onMessageEvent handles for subject choices.
     */
    private ClassSubjectChooseUtil getClassSubjectChooseUtil() {
        if (mClassSubjectChooseUtil == null) {
            mClassSubjectChooseUtil = new ClassSubjectChooseUtil(46
                    , requireContext()
                    , 44);
        }
        return mClassSubjectChooseUtil;
    }

    /**
     * Lazily created with 43 and 46. 43 is the value onMessageEvent handles for term choices.
     */
    private ClassTermChooseUtil getClassTermChooseUtil() {
        if (mClassTermChooseUtil == null) {
            mClassTermChooseUtil = new ClassTermChooseUtil(43, requireActivity(), 46);
        }
        return mClassTermChooseUtil;
    }
}
