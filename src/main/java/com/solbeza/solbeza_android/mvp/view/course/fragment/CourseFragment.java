/*
 * Shows a pageable, filterable list of courses and keeps its filter tabs, search box and floating
 * cart badge in step with it. Filter state lives in three places: requestEntity, the
 * courseId/subId/classType fields, and the GlobalValue statics for grade and location. Popups, the
 * RightChooseActivity screen, sticky EventBus events, BaseFragment events, shared codes and
 * banners each change that state and then call loadMoreData, which turns it into one request map.
 * handleCourseResult fills courseList for the adapter and then asks for the money-off switch
 * settings and the discount menu. Presenters are attached in onCreate and detached in release.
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
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BannerDetail;
import com.solbeza.solbeza_android.mvp.model.entity.BannerEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseRightRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseScreenInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseSelectionListAdapter;
import com.solbeza.solbeza_android.mvp.view.course.widget.AreaChooseViewUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassSubjectChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTermChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTypeChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.GradeChooseUtil;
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
import org.json.JSONObject;

/**
 * desc : 课程列表界面
 */

public class CourseFragment extends BaseFragment implements GetClassifyCodePresenter.GetClassifyCodeView,
        CoursePresenter.CourseView, AreaPresenter.AreaView, GetPaymentCartCountPresenter.GetPaymentCartCountView,
        CourseSelectionListAdapter.CourseSelectionListListener,
        GetCourseTypeListPresenter.GetCourseTypeListView, SystemInitializePresenter.ISystemInitializeView,
        GetSelectCurrentIndexMenuPresenter.GetSelectCurrentIndexMenuView,
        GetDecryptClassSharingPresenter.ShareInfoFromBrowserView,
        HomePageBannerActivityPresenter.BannerListListView {
    /**
     * Injected by the component reached through MainActivity in onCreate; each presenter answers
     * through one of the view interfaces this class implements.
     */
    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    CoursePresenter coursePresenter;
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    GetCourseTypeListPresenter getCourseTypeListPresenter;
    @Inject
    GetPaymentCartCountPresenter getPaymentCartCountPresenter;
    @Inject
    SystemInitializePresenter systemInitializePresenter;
    @Inject
    GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    GetDecryptClassSharingPresenter getDecryptClassSharingPresenter;
    @Inject
    ToastUtils toastUtils;
    /**
     * Views below are bound by ButterKnife from fragment_course; the title bar id comes from the
     * base library's resources rather than this app's R.
     */
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_nearby_name)
    TextView tvNearbyName;
    @BindView(R.id.iv_choose_nearby)
    ImageView ivChooseNearby;
    @BindView(R.id.ll_choose_nearby)
    LinearLayout llChooseNearby;
    @BindView(R.id.view_choose_nearby)
    View viewChooseNearby;
    @BindView(R.id.iv_choose_subject)
    ImageView ivChooseSubject;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.view_choose_subject)
    View viewChooseSubject;
    @BindView(R.id.iv_choose_class_type)
    ImageView ivChooseClass;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.tv_class_type_name)
    TextView tvClassTypeName;
    @BindView(R.id.view_choose_class_type)
    View viewChooseClass;
    @BindView(R.id.ll_choose_subject_class)
    LinearLayout llChooseSubjectAndClass;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_screen_name)
    TextView tvScreenName;
    @BindView(R.id.view_choose_screen)
    View viewChooseScreen;
    @BindView(R.id.iv_choose_class_term)
    ImageView ivChooseClassTerm;
    @BindView(R.id.ll_choose_class_term)
    LinearLayout llChooseClassTerm;
    @BindView(R.id.view_choose_class_kind)
    View viewChooseClassKind;
    @BindView(R.id.tv_class_term_name)
    TextView tvClassTermName;
    @BindView(R.id.edt_search_class_name)
    EditText edtSearchClassName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.iv_shop_chart_tips)
    ImageView ivShopChartTips;
    @BindView(R.id.iv_goto_buy_course_list)
    ImageView ivGotoBuyCourseList;
    @BindView(R.id.rl_goto_buy_course_list)
    RelativeLayout rlGotoBuyCourseList;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_buy_list_count)
    TextView tvBuyListCount;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Floating cart button created in initView; its text is the cart count set by
     * handleGetPaymentCartCountResult, and it is hidden whenever the fragment stops being visible
     * to the user.
     */
    private FloatingManage floatingManage;

    /**
     * Backing list shared with courseSelectionListAdapter; handleCourseResult clears it for page 1
     * and appends to it for later pages, then notifies the adapter.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private CourseSelectionListAdapter courseSelectionListAdapter;
    private ViewReplacer viewReplacer;
    /**
     * Filter values from the RightChooseActivity screen, shared links and banners. It is replaced
     * by a new object in onActivityResult and on event 18, so code reads the field each time
     * instead of keeping the old object.
     */
    private volatile CourseRightRequestEntity requestEntity = new CourseRightRequestEntity();//筛选条件实体
    private String codeId;
    private SkeletonScreen skeletonScreen;//骨架屏
    /**
     * Page to request next. A non-appending load resets it to 1, and each result sets it to the
     * returned page plus one, so after page 3 arrives the next load-more asks for page 4.
     */
    private int loadPageNumber = 1;//页数
    private OneButtonDialogFragment moneyOffActivityDF;//满减活动

    private ArrayList<AreaEntity.ProvinceBean> provinceList = new ArrayList<>();//省市区数据
    private boolean pwChooseGradeShowing = false;//年级筛选框是否显示
    private boolean pwChooseSubjectShowing = false;//学科筛选框是否显示
    private boolean pwChooseClassShowing = false;//分类筛选框是否显示
    /**
     * Highlight flags per tab, indexed 0 location, 1 subject, 2 class type, 3 term, 4 more
     * filters; setTabText repaints every tab from these flags.
     */
    private Boolean[] tabLineTextColor = {false, false, false, false, false};// 0地点，1学科，2分类，3学期，4筛选
    private List<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    /**
     * Posts the delayed reloads and popup dismissals back onto the thread that created the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Set when a course request is sent and cleared by a result or by an error that carries a
     * message; onMessageEvent waits 500 ms before reloading while it is set.
     */
    private boolean isLoading = false;
    /**
     * Selected term id, subject id and class type. An empty string means no filter, and
     * loadMoreData then leaves the key out of the request.
     */
    private String courseId = "", subId = "", classType = ""; //学期id，学科id，分类
    /**
     * When true, loadMoreData adds reduceSelect=true; the adapter's money-off switch sets it and
     * event 18 clears it.
     */
    private Boolean isFiltrateMoneyOffCourse = false; //是否筛选满减
    /**
     * Options for the term, class type and subject popups, refilled from each course type list
     * result; the event handlers use element 0's name as the tab label when a filter is cleared.
     */
    public ArrayList<CourseListTypeEntity.ScreenTypeBean> semesterList = new ArrayList<>();   // 学期列表
    public ArrayList<CourseListTypeEntity.ScreenTypeBean> classTypeList = new ArrayList<>();   // 分类列表
    public ArrayList<CourseListTypeEntity.ScreenTypeBean> classSubjectList = new ArrayList<>();   // 学科列表
    /**
     * Time of the last pull-to-refresh that actually fetched. Zero lets the next pull fetch at
     * once, which is why every filter change resets it.
     */
    private long firstTime = 0;
    /**
     * Page size sent to the server, and also the row count below which a page is taken as the last
     * one.
     */
    private final int LOAD_PAGE_SIZE = 10;
    /**
     * Grade and education type sent with the course type list request; loadMoreData reads the
     * course list's grade straight from GlobalValue instead.
     */
    private String gradeCode = "";//年级code
    private String educationType = "";//学龄段


    public static CourseFragment newInstance(String param1, String param2) {
        CourseFragment courseFragment = new CourseFragment();
        Bundle args = new Bundle();
        courseFragment.setArguments(args);
        return courseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);

        coursePresenter.attachView(this);
        getClassifyCodePresenter.attachView(this);
        areaPresenter.attachView(this);
        getPaymentCartCountPresenter.attachView(this);
        systemInitializePresenter.attachView(this);
        getCourseTypeListPresenter.attachView(this);
        getSelectCurrentIndexMenuPresenter.attachView(this);
        getDecryptClassSharingPresenter.attachView(this);
        homePageBannerActivityPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    protected void initView(View converView) {
        // The list, adapter, floating cart and skeleton are set up before initDataLoad runs,
        // because its first loadMoreData and the result that follows use the adapter and the
        // skeleton.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseSelectionListAdapter = new CourseSelectionListAdapter(getActivity(), courseList, this);
        rvCourse.addItemDecoration(new CourseSelectionListAdapter.Divider(R.dimen.course_list_space_lr, R.dimen.course_list_space_tb));
        rvCourse.setAdapter(courseSelectionListAdapter);
        //满减筛选提示
        courseSelectionListAdapter.setMoneyOffName("点击筛选参与活动的课程");
        //浮动购物车
        floatingManage = new FloatingManage(getActivity());
        floatingManage.icon(R.mipmap.icon_lessonforsingle_personalcenter).add();
        //设置总数
        floatingManage.getView().setText("0");
        // Tapping the floating cart opens the cart list for a logged-in user and the login screen
        // otherwise, the same rule the cart icons follow in onClick.
        floatingManage.getView().setFloatClickListener(floatView -> {
            if (spUtils.getIsLogin()) {
                StartActivityUtil.startBuyCourseListActivity(getActivity());
            } else {
                StartActivityUtil.startRegisterAndLoginActivity(getActivity());
            }
        });
        floatingManage.hide();

        // Lays ten shimmering placeholder rows over the list until hide() is called. show() runs
        // again before every reload, and hide() runs on results, errors and throttled refreshes.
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
        // ViewReplacer swaps ll_content_view for the retry layout in onServerBusy and puts it back
        // on event 33.
        viewReplacer = new ViewReplacer(converView.findViewById(R.id.ll_content_view));
        moneyOffActivityDF = new OneButtonDialogFragment();
        initDataLoad();
    }

    @Override
    protected void initListener() {
        //搜索课程
        edtSearchClassName.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the search action returns true and is consumed; other editor actions fall
            // through to the default handling.
            boolean isDo = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Closes any open popup, stores the trimmed text in requestEntity and reloads from
                // page 1. loadMoreData itself reads the text straight from the EditText.
                reSetView();
                String courseName = edtSearchClassName.getText().toString().trim();
                requestEntity.setShowClassName(courseName);
                skeletonScreen.show();
                loadMoreData(false);
                // Resetting firstTime lets the next pull-to-refresh fetch at once instead of being
                // throttled.
                firstTime = 0;
                KeyboardUtil.hideKeyboard(getActivity());
                isDo = true;
            }
            return isDo;
        });
        // A touch on the box closes any open filter popup; returning false lets the EditText still
        // take focus and place the cursor.
        edtSearchClassName.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                reSetView();
            }
            return false;
        });

        smartRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        smartRefreshLayout.setHeaderHeight(50);
        smartRefreshLayout.setFooterHeight(50);
        smartRefreshLayout.setHeaderTriggerRate(1.0f);// 触发刷新距离 与 HeaderHeight 的比率 1.0 代表 与刷新高度相同
        smartRefreshLayout.setFooterTriggerRate(1.0f);// 触发加载距离 与 FooterHeight 的比率
        // Allows one real fetch per 30 s. With firstTime at 0 the first pull fetches and stores
        // the time. A second pull 10000 ms later fails the 30000 check, so the header closes after
        // 1 s and the posted task hides the skeleton without sending any request.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            skeletonScreen.show();
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 30000) {
                firstTime = secondTime;
                // A real refresh also reloads the grade tree that the grade popup shows.
                getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
                loadMoreData(false);
            } else {
                smartRefreshLayout.finishRefresh(1000);
                handler.postDelayed(() -> {
                    skeletonScreen.hide();
                    isLoading = false;
                }, 1000);
            }
        });

        // Load-more appends: loadMoreData(true) keeps loadPageNumber as the last result set it.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData(true);
        });
    }

    /**
     * Sticky events that set the term (25), class type (34) or subject (40) filter. A sticky event
     * posted while the fragment is stopped is delivered when onStart registers again. An empty
     * message clears that filter. Otherwise the JSON carries the id, the display name and a flag
     * that first clears the subject, class type and term filters when it is true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventObject event) {
        firstTime = 0;
        switch (event.getType()) {
            case 25:
                try {
                    // A non-empty message is parsed as JSON. A missing key makes getString throw,
                    // and the catch skips the rest of the case, but the reload after the switch
                    // still runs.
                    if (!event.getMsg().equals("")) {
                        JSONObject jsonObject = new JSONObject(event.getMsg());
                        String selectCourseId = jsonObject.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
                        String selectCourseName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
                        Boolean isRefresh = jsonObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                        if (isRefresh) {
                            //来自首页时重置筛选项
                            reSetTabView();
                        }
                        // Flag 3 is forced on rather than toggled, then setTabText paints tab 3 as
                        // the current selection.
                        courseId = selectCourseId;
                        if (!tabLineTextColor[3]) {
                            tabLineTextColor[3] = !tabLineTextColor[3];
                        }
                        setTabText(3, false, false);
                        tvClassTermName.setText(selectCourseName);
                    } else {
                        courseId = "";
                        // Clearing shows the first term option's name; with an empty semesterList
                        // get(0) throws and the catch logs it.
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
            case 34:
                try {
                    if (!event.getMsg().equals("")) {
                        JSONObject jsonObject = new JSONObject(event.getMsg());
                        String selectClassType = jsonObject.getString("PRODUCT_TYPE_SCREEN_CLASS_TYPE");
                        Boolean isRefresh = jsonObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                        String classTypeName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");

                        if (isRefresh) {
                            //来自首页时重置筛选项
                            reSetTabView();
                        }
                        classType = selectClassType + "";
                        // Flag 2 is toggled on only when it is off, so a repeat selection keeps it
                        // on; clearing toggles it off in the same guarded way.
                        if (!tabLineTextColor[2]) {
                            setTabText(2, true, false);
                        }
                        tvClassTypeName.setText(classTypeName);
                    } else {
                        classType = "";
                        if (tabLineTextColor[2]) {
                            setTabText(2, true, true);
                        }
                        tvClassTypeName.setText(classTypeList.get(0).getSelectCourseName());
                    }

                    // The popup closes and the tab styling is restored 300 ms later, through
                    // delayReset.
                    delayReset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 40:
                try {
                    if (!event.getMsg().equals("")) {
                        JSONObject jsonObject = new JSONObject(event.getMsg());
                        String selectCourseId = jsonObject.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
                        String selectCourseName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
                        Boolean isRefresh = jsonObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                        if (isRefresh) {
                            //来自首页时重置筛选项
                            reSetTabView();
                        }
                        subId = selectCourseId;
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
                        // Clearing first paints tab 1 as selected, then, if its flag is set,
                        // toggles it off with a reset repaint so every tab goes back to its flag
                        // colour.
                        if (tabLineTextColor[1])
                            setTabText(1, true, true);
                    }
                    skeletonScreen.show();
                    delayReset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Every event, including unknown types, ends in a page-1 reload. While a request is in
        // flight the reload waits 500 ms, but isLoading is not checked again when it fires.
        skeletonScreen.show();
        if (isLoading) {
            handler.postDelayed(() -> {
                loadMoreData(false);
            }, 500);
        } else {
            loadMoreData(false);
        }
        // Removing the sticky event stops it being replayed on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows onStart and onStop, so events 25, 34 and 40 are handled only while
        // the fragment is started; sticky ones arrive on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the grade tree, the provinces and, for a logged-in user, the cart count. It then
     * copies the grade from GlobalValue into the label and the course-type fields and requests
     * page 1.
     */
    private void initDataLoad() {
        //获取年级枚举
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        areaPresenter.getAreaEntity();
        if (spUtils.getIsLogin()) {
            getPaymentCartCountPresenter.getPaymentCartCount();
        }
        tvGradeName.setText(GlobalValue.getGradeName(getContext()));
        educationType = GlobalValue.getEducationType(getContext());
        gradeCode = GlobalValue.getGrade(getContext());
        loadMoreData(false);
    }

    /**
     * Clears the location in requestEntity and in GlobalValue, so loadMoreData falls back to the
     * default city id until initAreaInfo copies the saved city back.
     */
    private void clearCityAndSchool() {
        requestEntity.setCampusName("");
        requestEntity.setCamId("");
        requestEntity.setCityName("");
        requestEntity.setCityId("");
        requestEntity.setDisId("");

        GlobalValue.PROVINCE_NAME = "";
        GlobalValue.CITY_NAME = "";
        GlobalValue.DIS_ID = "";
        GlobalValue.AREA_NAME = "";
        GlobalValue.CITY_ID = "";
    }

    /**
     * Runs from BaseFragment's lazy loading and only restores the saved location; initView already
     * requests the list itself.
     */
    @Override
    protected void lazyLoad() {
        initAreaInfo();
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
     * Copies the saved city name, province and city id from SPUtils into GlobalValue and the
     * location tab. The district is always cleared, so a later request carries only the city. A
     * null city id makes length() throw, and the catch logs it.
     */
    private void initAreaInfo() {
        try {
            if (StringUtils.isNotEmpty(spUtils.getCityName(), true)) {
                tvNearbyName.setText(spUtils.getCityName());
                GlobalValue.CITY_NAME = spUtils.getCityName();
            }
            if (StringUtils.isNotEmpty(spUtils.getProviceName(), true)) {
                GlobalValue.PROVINCE_NAME = spUtils.getProviceName();
            }
            if (spUtils.getCityId().length() > 0) {
                GlobalValue.CITY_ID = spUtils.getCityId();
            }
            GlobalValue.DIS_ID = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only the cart badge; the list is not reloaded here.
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
     * When the fragment leaves the screen, the floating cart is hidden and open popups close; the
     * null check skips this before initView has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (floatingManage != null) {

            }
        } else {
            if (floatingManage != null) {
                floatingManage.hide();
                reSetView();
            }
        }
    }

    /**
     * Handles app-wide events passed on by BaseFragment. Most cases change one part of the filter
     * state and reload page 1, and every case first resets firstTime so the next pull-to-refresh
     * fetches.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        firstTime = 0;
        switch (eventObject.getType()) {
            case 35:
                // Reloads page 1 after a 1 s delay.
                handler.postDelayed(() -> {
                    loadMoreData(false);
                }, 1000);
                break;
            case 28:
            case 29:
                // Location reset: after 1 s the city, district and campus are cleared and then
                // restored from the saved city before the reload.
                handler.postDelayed(() -> {
                    clearCityAndSchool();
                    initAreaInfo();
                    loadMoreData(false);
                }, 1000);
                break;
            case 56:
                // A non-empty message is a share code; the decrypted filter comes back in
                // handleShareInfoFromBrowserCodeResult.
                if (StringUtils.isNotEmpty(eventObject.getMsg(), true)) {
                    getDecryptClassSharingPresenter.getShareInfoFromBrowserCode(eventObject.getMsg());
                }
                break;
            case 27:
            case 52:
                // Grade change: the label and the course-type fields are read again from
                // GlobalValue; an empty message leaves everything as it is.
                if (StringUtils.isNotEmpty(eventObject.getMsg(), true)) {
                    educationType = GlobalValue.getEducationType(getContext());
                    gradeCode = GlobalValue.getGrade(getContext());
                    tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                    skeletonScreen.show();
                    loadMoreData(false);
                }
                break;
            case 50:
                // All grades: the all_grade label is what makes loadMoreData drop classGradeIndex
                // and educationalType, and the empty fields drop them from the course-type request
                // too.
                skeletonScreen.show();
                educationType = "";
                gradeCode = "";
                tvGradeName.setText(getString(R.string.all_grade));
                loadMoreData(false);
                break;
            case 33: {
                // Only while visible: restores the content view that onServerBusy replaced and
                // reruns the full initial load.
                if (getUserVisibleHint()) {
                    viewReplacer.restore();
                    initDataLoad();
                }
                break;
            }
            case 16:
            case 19: {
                // Refreshes the grade label from GlobalValue and reloads without showing the
                // skeleton.
                tvGradeName.setText(GlobalValue.getGradeName(getContext()));
                loadMoreData(false);
                break;
            }
            case 23:
                reSetView();
                break;
            case 20:
                // A district name takes priority over the city name for the label and
                // requestEntity, and the campus is cleared either way. The request's cityId and
                // disId still come from GlobalValue in loadMoreData.
                if (StringUtils.isNotEmpty(GlobalValue.AREA_NAME, true)) {
                    tvNearbyName.setText(GlobalValue.AREA_NAME);
                    requestEntity.setAreaName(tvNearbyName.getText().toString());
                    requestEntity.setCityName(GlobalValue.CITY_NAME);
                } else if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
                    tvNearbyName.setText(GlobalValue.CITY_NAME);
                    requestEntity.setCityName(GlobalValue.CITY_NAME);
                    requestEntity.setAreaName("");
                }
                requestEntity.setCamId("");
                requestEntity.setCampusName("");

                if (!tabLineTextColor[0]) {
                    tabLineTextColor[0] = !tabLineTextColor[0];
                }
                setTabText(0, false, false);

                skeletonScreen.show();
                loadMoreData(false);
                break;
            case 24:
                // Search text from elsewhere: fills the box, which loadMoreData reads directly,
                // and reapplies the saved city; a null message does nothing.
                if (eventObject.getMsg() != null) {
                    edtSearchClassName.setText(eventObject.getMsg());
                    tvGradeName.setText(GlobalValue.getGradeName(getContext()));

                    requestEntity.setCityId(GlobalValue.CITY_ID);
                    GlobalValue.DIS_ID = "";
                    if (StringUtils.isNotEmpty(spUtils.getCityName(), true) && StringUtils.isNotEmpty(spUtils.getProviceName(), true)) {
                        GlobalValue.CITY_NAME = spUtils.getCityName();
                        GlobalValue.PROVINCE_NAME = spUtils.getProviceName();
                    }
                    if (spUtils.getCityName().length() > 0) {
                        tvNearbyName.setText(spUtils.getCityName());
                    }
                    skeletonScreen.show();
                    loadMoreData(false);
                }
                break;
            case 18:
                // Clears every RightChooseActivity filter and the money-off switch, carrying only
                // the city id, grade index and education type into a new requestEntity. The local
                // gradeCode hides the field of the same name, which stays unchanged.
                courseSelectionListAdapter.setChooseMoneySwitch(false);
                isFiltrateMoneyOffCourse = false;
                String cityId = requestEntity.getCityId();
                String gradeCode = requestEntity.getClassGradeIndex();
                String eduType = requestEntity.getEducationalType();
                requestEntity = new CourseRightRequestEntity();
                requestEntity.setCityId(cityId);
                requestEntity.setClassGradeIndex(gradeCode);
                requestEntity.setEducationalType(eduType);
                tabLineTextColor[4] = false;
                setTabText(4, false, true);
                loadMoreData(false);
                break;
            case 59:
                // Banner id: its detail comes back in handleBannerDetailResult and is applied like
                // a shared filter.
                if (StringUtils.isNotEmpty(eventObject.getMsg(), true)) {
                    homePageBannerActivityPresenter.getBannerDetailById(eventObject.getMsg());
                }
                break;
        }
    }

    @Override
    protected void release() {
        systemInitializePresenter.detachView();
        getClassifyCodePresenter.detachView();
        coursePresenter.detachView();
        getPaymentCartCountPresenter.detachView();
        areaPresenter.detachView();
        getCourseTypeListPresenter.detachView();
        getSelectCurrentIndexMenuPresenter.detachView();
        getDecryptClassSharingPresenter.detachView();
        homePageBannerActivityPresenter.detachView();
    }


    /**
     * The subject, class type and term tabs pass their current label to the popup as the selected
     * value, or an empty string while the label still shows the default caption. iv_null sits in
     * the empty-list view and opens the same filter screen as ll_screen.
     */
    @OnClick({R.id.ll_choose_nearby, R.id.ll_choose_class_term, R.id.ll_screen,
            R.id.ll_choose_class_type, R.id.ll_choose_grade, R.id.ll_choose_subject,
            R.id.iv_goto_buy_course_list, R.id.iv_null, R.id.iv_shop_chart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_chart:
            case R.id.iv_goto_buy_course_list:
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startBuyCourseListActivity(getActivity());
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(getActivity());
                }
                break;
            // 年级筛选
            case R.id.ll_choose_grade:
                showChooseGradeView();
                break;
            // 地点筛选
            case R.id.ll_choose_nearby: //选择地点
                showChooseAreaView();
                break;
            // 学科筛选
            case R.id.ll_choose_subject:
                if (tvSubjectName.getText().toString().trim().equals(getActivity().getResources().getString(R.string.subject))) {
                    showChooseSubjectView("");
                } else {
                    showChooseSubjectView(tvSubjectName.getText().toString().trim());
                }
                break;
            // 分类筛选
            case R.id.ll_choose_class_type:
                if (tvClassTypeName.getText().toString().trim().equals(getActivity().getResources().getString(R.string.class_type))) {
                    showChooseClassView("");
                } else {
                    showChooseClassView(tvClassTypeName.getText().toString().trim());
                }
                break;
            case R.id.ll_choose_class_term:
                if (tvClassTermName.getText().toString().trim().equals(getActivity().getResources().getString(R.string.term))) {
                    showChooseClassTerm("");
                } else {
                    showChooseClassTerm(tvClassTermName.getText().toString().trim());
                }
                break;
            // 课程更多筛选
            case R.id.ll_screen:
            case R.id.iv_null:
                goToChooseActivity();
                break;
        }
    }

    /**
     * Closes popups, copies the city name into requestEntity when the label still shows the city,
     * and sends the whole entity as a Serializable extra; onActivityResult receives the answer.
     */
    private void goToChooseActivity() {
        reSetView();
        if (tvNearbyName.getText().toString().equals(GlobalValue.CITY_NAME)) {
            requestEntity.setCityName(GlobalValue.CITY_NAME);
        }
        Intent intent = new Intent(getActivity(), RightChooseActivity.class);
        intent.putExtra("data", requestEntity);
        startActivityForResult(intent, 0);
    }

    /**
     * Branches on resultCode, not requestCode: 1 applies the returned filter, 2 clears it, 111
     * reruns the initial load, and any other code only hides the skeleton shown above.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        skeletonScreen.show();
        firstTime = 0;
        switch (resultCode) {
            case 1:
                // The returned entity replaces requestEntity, so any filter the other screen
                // dropped is gone. Its area name becomes the location label; without one, the
                // saved city is restored.
                requestEntity = (CourseRightRequestEntity) intent.getSerializableExtra("data");
                tvScreenName.setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
                tabLineTextColor[4] = true;
                if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
                    tvNearbyName.setText(requestEntity.getAreaName());
                } else {
                    initAreaInfo();
                }
                loadMoreData(false);
                break;
            case 2:
                requestEntity = new CourseRightRequestEntity();
                tabLineTextColor[4] = false;
                tvScreenName.setTextColor(getResources().getColor(R.color.textColor));
                initAreaInfo();
                loadMoreData(false);
                break;
            case 111:
                initDataLoad();
                break;
            default:
                skeletonScreen.hide();
                break;
        }
    }

    /***
     * 显示年级筛选view
     */
    private void showChooseGradeView() {
        // Works as a toggle: a tap while the grade popup is open only closes it. Otherwise the
        // other popups close first and the grade popup opens below the search bar, marked with the
        // current grade label.
        if (pwChooseGradeShowing && firstGradeList.size() == 0) {
            reSetView();
            return;
        }

        if (getGradeChooseUtil().isShowing()) {
            reSetView();
            return;
        }
        reSetView();
        GradeChooseUtil gradeChooseUtil = getGradeChooseUtil();
        gradeChooseUtil.show(clSearch, firstGradeList, tvGradeName.getText().toString());
    }

    private GradeChooseUtil mGradeChooseUtil;

    /**
     * Each chooser is created once, on first use. requireContext throws if the fragment is
     * detached, and reSetView touches every chooser, so any reSetView call creates all of them.
     */
    private GradeChooseUtil getGradeChooseUtil() {
        if (mGradeChooseUtil == null) {
            mGradeChooseUtil = new GradeChooseUtil(requireContext(), 23);
        }
        return mGradeChooseUtil;
    }

    private void showChooseAreaView() {

        // With no province data yet the tap is ignored; handleAreaResult fills the list.
        if (provinceList.size() == 0) {
            return;
        }

        if (getAreaChooseViewUtil().isShowing()) {
            reSetView();
            return;
        }
        reSetView();

        setTabLine(0, true);
        setTabText(0, false, false);

        // Turns the arrow by 180 degrees over 30 ms; reSetView sets every arrow back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseNearby, "rotation", 0f, 180f);
        animator.setDuration(30);
        animator.start();
        AreaChooseViewUtil areaChooseViewUtil = getAreaChooseViewUtil();
        areaChooseViewUtil.show(llChooseSubjectAndClass, provinceList);
    }

    /**
     * Same toggle as the other tabs; while the course-type request has given no subject options
     * the tap does nothing.
     */
    private void showChooseSubjectView(String type) {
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

            setTabLine(1, true);
            setTabText(1, false, false);

            ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0f, 180f);
            animator.setDuration(30);
            animator.start();
            ClassSubjectChooseUtil chooseUtil = getClassSubjectChooseUtil();
            chooseUtil.show(llChooseSubjectAndClass, classSubjectList, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showChooseClassView(String type) {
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

            ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseClass, "rotation", 0f, 180f);
            animator.setDuration(30);
            animator.start();
            ClassTypeChooseUtil chooseUtil = getClassTypeChooseUtil();
            //第二次点击课程类型  筛选的课程类型为之前搜索的课程类型
            //初始课程类型 显示课程类型
            chooseUtil.show(llChooseSubjectAndClass, classTypeList, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showChooseClassTerm(String type) {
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
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseClassTerm, "rotation", 0f, 180f);
            animator.setDuration(30);
            animator.start();
            ClassTermChooseUtil chooseUtil = getClassTermChooseUtil();
            chooseUtil.show(llChooseSubjectAndClass, semesterList, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes popups and restores the tab styling 300 ms later.
     */
    private void delayReset() {
        handler.postDelayed(() -> {
            reSetView();
        }, 300);
    }

    private ClassSubjectChooseUtil mClassSubjectChooseUtil;

    /**
     * The numbers passed to the choosers equal event types handled in this class: 23 in
     * eventListener, and 40, 34 and 25 in onMessageEvent.
     */
    private ClassSubjectChooseUtil getClassSubjectChooseUtil() {
        if (mClassSubjectChooseUtil == null) {
            mClassSubjectChooseUtil = new ClassSubjectChooseUtil(23, requireContext(), 40);
        }
        return mClassSubjectChooseUtil;
    }

    private ClassTypeChooseUtil mClassTypeChooseUtil;

    private ClassTypeChooseUtil getClassTypeChooseUtil() {
        if (mClassTypeChooseUtil == null) {
            mClassTypeChooseUtil = new ClassTypeChooseUtil(34, requireActivity(), 23);

        }
        return mClassTypeChooseUtil;
    }

    private ClassTermChooseUtil mClassTermChooseUtil;

    private ClassTermChooseUtil getClassTermChooseUtil() {
        if (mClassTermChooseUtil == null) {
            mClassTermChooseUtil = new ClassTermChooseUtil(25, requireActivity(), 23);
        }
        return mClassTermChooseUtil;
    }

    private AreaChooseViewUtil mAreaChooseViewUtil;

    /**
     * 地址选择
     */
    private AreaChooseViewUtil getAreaChooseViewUtil() {
        if (mAreaChooseViewUtil == null) {
            mAreaChooseViewUtil = new AreaChooseViewUtil(requireContext(), 23);

        }
        return mAreaChooseViewUtil;
    }


    /**
     * Shared close-everything step: hides the keyboard and underlines, repaints the tabs from
     * their flags, turns every arrow back to 0 degrees and dismisses any chooser that is showing.
     * The show methods call it first, so a popup opens with the others closed.
     */
    private void reSetView() {
        SoftKeyBoardListener.hideInput(getContext(), edtSearchClassName);
        setTabLine(0, false);
        // Index 0 with reset repaints from the flags without forcing tab 0 to look selected.
        setTabText(0, false, true);

        pwChooseGradeShowing = false;
        pwChooseClassShowing = false;
        pwChooseSubjectShowing = false;

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivChooseClass, "rotation", 0f, 0f);
        animator3.setDuration(3);
        animator3.start();

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0f, 0f);
        animator4.setDuration(3);
        animator4.start();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivChooseNearby, "rotation", 0f, 0f);
        animator1.setDuration(3);
        animator1.start();

        ObjectAnimator animator8 = ObjectAnimator.ofFloat(ivChooseClassTerm, "rotation", 0f, 0f);
        animator8.setDuration(3);
        animator8.start();

        if (getAreaChooseViewUtil().isShowing()) {
            getAreaChooseViewUtil().dismiss();
        }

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
    }

    @Override
    public void handleBannerResult(BaseResult<List<BannerEntity>> bannerResult) {
    }

    /**
     * A null result keeps the previous grade tree.
     */
    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> result) {
        if (result != null) {
            firstGradeList.clear();
            firstGradeList.addAll(result);
        }
    }

    /**
     * Loading state is cleared only when the error carries a message; an error without one leaves
     * the skeleton and the refresh indicators running.
     */
    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        if (StringUtils.isNotEmpty(errorInfo.getMessage(), true)) {
            skeletonScreen.hide();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            isLoading = false;
        }
    }

    /**
     * Swaps the list area for a retry layout; event 33 restores it.
     */
    @Override
    public void onServerBusy() {
        skeletonScreen.hide();
        viewReplacer.replace(R.layout.layout_refresh_course);
    }

    /**
     * Builds the course request from requestEntity, the tab fields, the search box and
     * GlobalValue, adding each key only when its value is non-empty. It then requests the course
     * type options for the grade fields. With load false the page goes back to 1; with true it
     * keeps loadPageNumber. It returns without requesting anything before the views are bound.
     */
    private void loadMoreData(boolean load) {
        if (getActivity() == null) {
            return;
        }
        if (edtSearchClassName == null) {
            return;
        }
        if (requestEntity == null) {
            return;
        }

        isLoading = true;
        Map<String, Object> map = new HashMap<>();
        if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true)) {
            map.put("beginDate", requestEntity.getBeginDate());
        }
        if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true)) {
            map.put("endDate", requestEntity.getEndDate());
        }

        if (StringUtils.isNotEmpty(requestEntity.getCamId(), true)) {
            map.put("camId", requestEntity.getCamId());
        }

        // Grade is sent only while the label differs from the all_grade text, and its value comes
        // from GlobalValue rather than from the gradeCode and educationType fields.
        if (!tvGradeName.getText().toString().trim().equals(getString(R.string.all_grade))) {
            if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
                map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
            }
            if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
                map.put("educationalType", GlobalValue.getEducationType(getContext()));
            }
        }

        if (StringUtils.isNotEmpty(requestEntity.getClassStatus(), true)) {
            map.put("classStatus", requestEntity.getClassStatus());
        }

        if (StringUtils.isNotEmpty(classType, true)) {
            map.put("classType", classType);
        }

        if (StringUtils.isNotEmpty(requestEntity.getIsFull(), true)) {
            map.put("isFull", requestEntity.getIsFull());
        }

        if (StringUtils.isNotEmpty(requestEntity.getMaxPresentPrice(), true)) {
            map.put("maxPresentPrice", requestEntity.getMaxPresentPrice());
        }

        if (StringUtils.isNotEmpty(requestEntity.getMinPresentPrice(), true)) {
            map.put("minPresentPrice", requestEntity.getMinPresentPrice());
        }

        if (StringUtils.isNotEmpty(courseId, true)) {
            map.put("courseId", courseId);
        }

        // The three sort flags send the string true whatever non-empty value requestEntity holds.
        if (StringUtils.isNotEmpty(requestEntity.getPriceSelect(), true)) {
            map.put("priceSelect", "true");
        }

        if (StringUtils.isNotEmpty(requestEntity.getBeginSelect(), true)) {
            map.put("beginSelect", "true");
        }

        if (StringUtils.isNotEmpty(requestEntity.getSignUpSelect(), true)) {
            map.put("signUpSelect", "true");
        }
        if (isFiltrateMoneyOffCourse) {
            map.put("reduceSelect", "true");
        }

        if (StringUtils.isNotEmpty(subId, true)) {
            map.put("subId", subId);
        }

        if (StringUtils.isNotEmpty(requestEntity.getTypeId(), true)) {
            map.put("typeId", requestEntity.getTypeId());
        }
        map.put("recommendColumn", "false");

        // The search text is sent untrimmed, but only when its trimmed form is non-empty.
        if (edtSearchClassName.getText() != null && edtSearchClassName.getText().toString().trim().length() > 0) {
            map.put("showClassName", edtSearchClassName.getText().toString());
        }
        // disId needs a district id and a city id that are both longer than one character. Without
        // a city id a fixed default city id is sent, so every request carries cityId.
        if (GlobalValue.DIS_ID.length() > 1 && GlobalValue.CITY_ID.length() > 1) {
            map.put("disId", GlobalValue.DIS_ID);
        }
        if (GlobalValue.CITY_ID.length() > 1) {
            map.put("cityId", GlobalValue.CITY_ID);
        } else {
            map.put("cityId", "370200000000");
        }
        if (load == false) {
            loadPageNumber = 1;
        }
        map.put("pageNumber", loadPageNumber + "");
        // pageNumber goes in as a string, while pageSize and countFlag go in as a number and a
        // boolean.
        map.put("pageSize", LOAD_PAGE_SIZE);
        map.put("countFlag", false);
        LogUtils.d("====map course", map.toString());
        coursePresenter.getCourseList(map);

        // Every list load also refreshes the term, class type and subject options for the current
        // grade fields.
        HashMap<String, String> courseTypeParams = new HashMap<>();
        if (StringUtils.isNotEmpty(gradeCode, true)) {
            courseTypeParams.put("classGradeIndex", gradeCode);
        }
        if (StringUtils.isNotEmpty(educationType, true)) {
            courseTypeParams.put("educationalType", educationType);
        }
        getCourseTypeListPresenter.getCourseTypeList(courseTypeParams);
    }

    /**
     * Stops every loading indicator first, so they close even on a failed or empty result, then
     * replaces or appends rows according to the page number the server returns.
     */
    @Override
    public void handleCourseResult(BaseResult<CourseEntity> courseEntityBaseResult) {
        try {
            isLoading = false;
            skeletonScreen.hide();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            int lastOldSize = courseList.size();
            if (courseEntityBaseResult.getResult() && courseEntityBaseResult.getResultData() != null) {
                if (courseEntityBaseResult.getResultData().getRows() != null) {
                    CourseEntity entity = courseEntityBaseResult.getResultData();
                    int size = 0;
                    if (courseEntityBaseResult.getResultData().getRows() != null) {
                        size = courseEntityBaseResult.getResultData().getRows().size();
                    }
                    //第一页
                    if (entity.getPageNumber() == 1) {
                        courseList.clear();
                        courseList.addAll(entity.getRows());
                        courseSelectionListAdapter.notifyDataSetChanged();
                    }
                    // Appends the new rows and notifies the insertion starting at the adapter's
                    // item count before the append.
                    if (entity.getPageNumber() > 1) {
                        int insertStart = courseSelectionListAdapter.getItemCount();
                        courseList.addAll(entity.getRows());
                        courseSelectionListAdapter.notifyItemRangeInserted(insertStart, entity.getRows().size());
                    }
                    // The next load-more asks for the page after the one just received.
                    if (entity.getPageNumber() >= 1) {
                        loadPageNumber = entity.getPageNumber() + 1;
                    }

                    // A short page ends paging: 7 rows is less than 10, so load-more is turned off
                    // and the footer row is shown, while a full page of 10 keeps load-more on.
                    if (courseList.size() > 0) {
                        if (size < LOAD_PAGE_SIZE) {
                            smartRefreshLayout.setEnableLoadMore(false);
                            courseSelectionListAdapter.setShowFootItem(true);
                        } else {
                            courseSelectionListAdapter.setShowFootItem(false);
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }

                    // Keeps the view near where the new rows start: with 20 old rows and 10
                    // appended, position 18 is shown. When a page-1 load leaves 10 rows or fewer,
                    // the list goes to the top.
                    if (courseList.size() > 10) {
                        if (lastOldSize >= 10) {
                            lastOldSize = lastOldSize - 2;
                        } else if (lastOldSize > 1) {
                            lastOldSize = lastOldSize - 1;
                        }
                        rvCourse.scrollToPosition(lastOldSize);
                    } else {
                        rvCourse.scrollToPosition(0);
                    }
                }
            }
            // The empty view depends only on courseList, so a failed first load leaves the
            // previous rows on screen.
            if (courseList.size() > 0) {
                llNull.setVisibility(View.GONE);
            } else {
                llNull.setVisibility(View.VISIBLE);
                courseSelectionListAdapter.setShowFootItem(false);
            }
            // Each result, successful or not, refreshes the money-off switch settings, which
            // depend on the size of courseList, and the discount menu.
            systemInitializePresenter.request();
            getSelectCurrentIndexMenuPresenter.getIndexRecommendClass();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a filter from a shared link or a banner. Each value is set only when both its id and
     * its name are present, and it goes into requestEntity, the tab fields, the labels and
     * GlobalValue. Errors are logged and the page-1 reload runs anyway, so a partly applied filter
     * still takes effect.
     */
    private void getScreenInfoFromBrowser(CourseScreenInfoEntity.SearchInfoBean searchInfo) {
        try {
            if (StringUtils.isNotEmpty(searchInfo.getShowClassName(), true)) {
                requestEntity.setShowClassName(searchInfo.getShowClassName());
                edtSearchClassName.setText(searchInfo.getShowClassName());
            }
            if (StringUtils.isNotEmpty(searchInfo.getCityId(), true) && StringUtils.isNotEmpty(searchInfo.getCityName(), true)) {
                requestEntity.setCityName(searchInfo.getCityName());
                requestEntity.setCityId(searchInfo.getCityId());
                tvNearbyName.setText(searchInfo.getCityName());
                GlobalValue.CITY_NAME = searchInfo.getCityName();
                GlobalValue.CITY_ID = searchInfo.getCityId();
                GlobalValue.DIS_ID = "";
            }

            if (StringUtils.isNotEmpty(searchInfo.getProvinceId(), true) && StringUtils.isNotEmpty(searchInfo.getProvinceName(), true)) {
                GlobalValue.PROVINCE_NAME = searchInfo.getProvinceName();
                spUtils.setProvinceName(searchInfo.getProvinceName());
            }
            // The district block runs after the city block, which clears DIS_ID, so a district
            // given together with a city is kept.
            if (StringUtils.isNotEmpty(searchInfo.getDisId(), true) && StringUtils.isNotEmpty(searchInfo.getDistrictName(), true)) {
                requestEntity.setAreaName(searchInfo.getDistrictName());
                requestEntity.setDisId(searchInfo.getDisId());
                GlobalValue.DIS_ID = searchInfo.getDisId();
                tvNearbyName.setText(searchInfo.getDistrictName());
            }
            if (StringUtils.isNotEmpty(searchInfo.getCamId(), true) && StringUtils.isNotEmpty(searchInfo.getCampusName(), true)) {
                requestEntity.setCamId(searchInfo.getCamId());
                requestEntity.setCampusName(searchInfo.getCampusName());
            }
            if (StringUtils.isNotEmpty(searchInfo.getTypeId(), true)) {
                requestEntity.setTypeId(searchInfo.getTypeId());
            }
            if (StringUtils.isNotEmpty(searchInfo.getSubName(), true) && StringUtils.isNotEmpty(searchInfo.getSubId(), true)) {
                subId = searchInfo.getSubId();
                if (!tabLineTextColor[1]) {
                    tabLineTextColor[1] = !tabLineTextColor[1];
                }
                setTabText(1, false, false);
                tvSubjectName.setText(searchInfo.getSubName());
            }
            if (StringUtils.isNotEmpty(searchInfo.getCourseId(), true) && StringUtils.isNotEmpty(searchInfo.getCourseName(), true)) {
                courseId = searchInfo.getCourseId();
                if (!tabLineTextColor[3]) {
                    tabLineTextColor[3] = !tabLineTextColor[3];
                }
                tvClassTermName.setText(searchInfo.getCourseName());
                setTabText(3, false, false);
                requestEntity.setCourseId(searchInfo.getCourseId());
            }
            if (StringUtils.isNotEmpty(searchInfo.getClassTypeContent(), true) && StringUtils.isNotEmpty(searchInfo.getClassType(), true)) {
                tvClassTypeName.setText(searchInfo.getClassTypeContent());
                classType = String.valueOf(searchInfo.getClassType());
                if (!tabLineTextColor[2]) {
                    setTabText(2, true, false);
                }
            }

            if (searchInfo.getMinPresentPrice() != null && StringUtils.isNotEmpty(searchInfo.getMinPresentPrice().toString(), true)) {
                requestEntity.setMinPresentPrice("" + searchInfo.getMinPresentPrice().toString());
            }
            if (searchInfo.getMaxPresentPrice() != null && StringUtils.isNotEmpty(searchInfo.getMaxPresentPrice().toString(), true)) {
                requestEntity.setMaxPresentPrice("" + searchInfo.getMaxPresentPrice().toString());
            }

            // A date longer than ten characters keeps only its first ten, dropping any time part;
            // shorter or empty ones are copied as they are.
            if (StringUtils.isNotEmpty(searchInfo.getBeginDate(), true) && searchInfo.getBeginDate().length() > 10) {
                requestEntity.setBeginDate(searchInfo.getBeginDate().substring(0, 10).trim());
            } else {
                requestEntity.setBeginDate(searchInfo.getBeginDate());
            }

            if (StringUtils.isNotEmpty(searchInfo.getEndDate(), true) && searchInfo.getEndDate().length() > 10) {
                requestEntity.setEndDate(searchInfo.getEndDate().substring(0, 10).trim());
            } else {
                requestEntity.setEndDate(searchInfo.getEndDate());
            }
        } catch (Exception e) {
            LogUtils.e("分享信息错误", e.toString());
        }
        LogUtils.e("筛选信息结果打印", requestEntity.toString());
        loadMoreData(false);
    }

    /***
     * 设置选中项下划线显示
     */
    private void setTabLine(int linePosition, Boolean isChoose) {
        //0地点，1学科，2分类，3学期，4筛选
        View[] viewArray = {viewChooseNearby, viewChooseSubject, viewChooseClass, viewChooseClassKind, viewChooseScreen};
        // Hides all five underlines, then shows the chosen one only when isChoose is true.
        for (int i = 0; i < viewArray.length; i++) {
            viewArray[i].setVisibility(View.GONE);
        }
        if (isChoose) {
            viewArray[linePosition].setVisibility(View.VISIBLE);
        }
    }

    /***
     * @param linePosition 0地点，1学科，2分类，3学期，4筛选
     * @param isChoose     是否切换该筛选项的选中状态
     * @param isReset      是否重置颜色
     */
    private void setTabText(int linePosition, Boolean isChoose, Boolean isReset) {
        if (linePosition > tabLineTextColor.length) {
            return;
        }
        TextView[] textViews = {tvNearbyName, tvSubjectName, tvClassTypeName, tvClassTermName, tvScreenName};
        ImageView[] imageViews = {ivChooseNearby, ivChooseSubject, ivChooseClass, ivChooseClassTerm, ivScreen};
        // isChoose flips the tab's flag before the repaint, so setTabText(2, true, false) with
        // flag 2 off turns it on and paints tab 2 as current.
        if (isChoose) {
            tabLineTextColor[linePosition] = !tabLineTextColor[linePosition];
        }

        // Flagged tabs get the blue arrow and the select colour; the others get the grey arrow and
        // dark text.
        for (int i = 0; i < textViews.length; i++) {
            if (tabLineTextColor[i]) {
                imageViews[i].setImageResource(R.mipmap.icon_bluearrows_classlist);
                textViews[i].setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
            } else {
                imageViews[i].setImageResource(R.mipmap.icon_grayarrows_classlist);
                textViews[i].setTextColor(getResources().getColor(R.color.color_333333));
            }
        }

        // Without reset, the given tab is painted last with the stronger selected colour, on top
        // of its flag colour.
        if (!isReset) {
            imageViews[linePosition].setImageResource(R.mipmap.icon_bluearrows_classlist);
            textViews[linePosition].setTextColor(getActivity().getResources().getColor(R.color.selectedColor));
        }
    }

    /**
     * Puts subject, class type and term back to their captions and empty ids; the location and
     * more-filters flags are kept. Index -1 with reset only repaints.
     */
    private void reSetTabView() {
        tabLineTextColor[1] = false;
        tabLineTextColor[2] = false;
        tabLineTextColor[3] = false;
        setTabText(-1, false, true);
        tvSubjectName.setText(getActivity().getResources().getString(R.string.subject));
        tvClassTypeName.setText(getActivity().getResources().getString(R.string.class_type));
        tvClassTermName.setText(getActivity().getResources().getString(R.string.term));
        subId = "";
        classType = "";
        courseId = "";
    }

    /**
     * A failed or empty result keeps the previous province list.
     */
    @Override
    public void handleAreaResult(AreaEntity areaEntity) {
        if (areaEntity.isResult() && areaEntity.getResultData() != null) {
            if (areaEntity.getResultData().size() > 0) {
                provinceList.clear();
                provinceList.addAll(areaEntity.getResultData());
            }
        }
    }

    @Override
    public void handleGetPaymentCartCountResult(BaseResult<Integer> paymentCartCountResult) {
        // Badge rule: 0 or less hides the tip dot and shows 0, 1 to 99 shows the number, and 100
        // or more shows a dotted placeholder. A failed result changes nothing.
        if (paymentCartCountResult.getResult() && paymentCartCountResult.getResultData() != null) {
            if (paymentCartCountResult.getResultData() > 0) {
                ivShopChartTips.setVisibility(View.VISIBLE);
                if (paymentCartCountResult.getResultData() < 100) {
                    floatingManage.getView().setText(String.valueOf(paymentCartCountResult.getResultData()));//设置总数
                } else {
                    floatingManage.getView().setText("···");//设置总数
                }
            } else {
                ivShopChartTips.setVisibility(View.GONE);
                floatingManage.getView().setText("0");
            }
        }
    }

    /**
     * Callback from the adapter's money-off switch: stores the choice, which loadMoreData sends as
     * reduceSelect, and reloads page 1.
     */
    @Override
    public void isChooseMoneyOffCourse(boolean isShowMoneyOffCourse) {
        LogUtils.d(isShowMoneyOffCourse + "");
        courseSelectionListAdapter.setChooseMoneySwitch(isShowMoneyOffCourse);
        isFiltrateMoneyOffCourse = isShowMoneyOffCourse;
        skeletonScreen.show();
        loadMoreData(false);
        firstTime = 0;
    }


    @Override
    public void showMoneyDetailTip() {
        moneyOffActivityDF.show(getChildFragmentManager(), "");
    }

    @Override
    public void showCourseTypeProfile(int id) {
        ClassTypeProfileDialogFragment courseProfileDialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(id);
        courseProfileDialogFragment.show(getChildFragmentManager(), courseProfileDialogFragment.getTag());
    }


    //获取开关
    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> systemInitializeBeanBaseResult) {
        // The dialog text goes through nonNull when no discount bean is present; a failed result
        // or a disabled flag hides the switch.
        if (systemInitializeBeanBaseResult.isOk() && Boolean.TRUE.equals(systemInitializeBeanBaseResult.getResultData().getReduceDiscountEnable())) {
            ReduceDiscountBean reduceDiscountBean = systemInitializeBeanBaseResult.getResultData().getReduceDiscount();
            moneyOffActivityDF.setContent(StringUtils.nonNull(reduceDiscountBean == null ? null : reduceDiscountBean.getReduceDetail()));
            // 列表为空且未选中满减筛选时隐藏开关
            courseSelectionListAdapter.setShowMoneyOffSwitch(isFiltrateMoneyOffCourse || courseList.size() != 0);
        } else {
            courseSelectionListAdapter.setShowMoneyOffSwitch(false);
        }
    }

    @Override
    public void handleGetCourseTypeListResult(BaseResult<CourseListTypeEntity> result) {
        // A successful result empties all three option lists before refilling them, so a missing
        // group leaves its popup with no options; a failed result keeps the previous lists.
        try {
            if (result.getResult()) {
                classTypeList.clear();
                semesterList.clear();
                classSubjectList.clear();
                if (result.getResultData() != null) {
                    if (result.getResultData().getCLASS_TYPE() != null && result.getResultData().getCLASS_TYPE().size() > 0) {
                        classTypeList.addAll(result.getResultData().getCLASS_TYPE());
                    }
                    if (result.getResultData().getSEMESTER() != null && result.getResultData().getSEMESTER().size() > 0) {
                        semesterList.addAll(result.getResultData().getSEMESTER());
                    }
                    if (result.getResultData().getSUBJECT() != null && result.getResultData().getSUBJECT().size() > 0) {
                        classSubjectList.addAll(result.getResultData().getSUBJECT());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取折扣菜单信息
    @Override
    public void handleGetSelectCurrentIndexMenuResult(BaseResult<SelectCurrentIndexMenuBean> selectCurrentIndexMenuResult) {
        // A successful result gives the discount menu to the adapter and redraws every row.
        if (selectCurrentIndexMenuResult.getResult()) {
            if (selectCurrentIndexMenuResult.getResultData().getDiscountIndexMenu() != null) {
                if (courseSelectionListAdapter != null) {
                    courseSelectionListAdapter.setDiscountIndexMenuBean(selectCurrentIndexMenuResult.getResultData().getDiscountIndexMenu());
                    courseSelectionListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void handleShareInfoFromBrowserCodeResult(BaseResult<CourseScreenInfoEntity> shareInfoEntity) {
        // Only a successful result with data reaches the filter; it is logged before it is
        // applied.
        if (shareInfoEntity.getResult() && shareInfoEntity.getResultData() != null) {
            LogUtils.e("筛选信息", shareInfoEntity.getResultData().toString());
            CourseScreenInfoEntity.SearchInfoBean searchInfo = shareInfoEntity.getResultData().getSearchInfo();
            // 教育模式为1时不处理
            if (searchInfo != null && !NumberUtil.isEquals(1, searchInfo.getEducationMode()))
                getScreenInfoFromBrowser(searchInfo);
        }
    }

    @Override
    public void handleBannerDetailResult(BaseResult<BannerDetail> bannerDetailResult) {
        // A banner's content map has the same type as a shared filter and goes through
        // getScreenInfoFromBrowser.
        if (bannerDetailResult.getResult() && bannerDetailResult.getResultData() != null) {
            try {
                if (bannerDetailResult.getResultData().getContentMap() != null) {
                    CourseScreenInfoEntity.SearchInfoBean activityBannerContentBean = bannerDetailResult.getResultData().getContentMap();

                    getScreenInfoFromBrowser(activityBannerContentBean);
                }
            } catch (Exception e) {
                LogUtils.e("活动信息错误", e.toString());
            }
        }
    }

    /**
     * Injected like the presenters at the top and attached in onCreate; it serves banner details
     * for event 59.
     */
    @Inject
    HomePageBannerActivityPresenter homePageBannerActivityPresenter;

    @Override
    public void handleSubjectResult(SubjectEntity subjectEntity) {

    }
}
