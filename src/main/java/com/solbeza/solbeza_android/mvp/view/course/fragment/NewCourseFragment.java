/*
 * Shows a paged course list that the user narrows with a search box, a grade picker and five
 * filter tabs (area, subject, class type, term and a full filter screen). Filter values arrive
 * from picker popups through EventBus, from other screens through eventListener, from
 * RightChooseActivity through onActivityResult, and from shared or banner links through
 * getScreenInfoFromBrowser. They are stored in requestEntity, in the courseId/subId/classType
 * fields and in GlobalValue statics. ListRequestHelper calls loadData, which turns them into a
 * query map for CoursePresenter, and handleCourseResult hands the rows back to the helper. The
 * five-slot tabLineTextColor array records which tabs hold an active filter, and
 * setTabLine/setTabText rely on a fixed tab order.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.KeyboardUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.ethanhua.skeleton.ViewReplacer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.app.widget.floatingview.FloatingManage;
import com.solbeza.solbeza_android.databinding.VsbCourseFilterActiveHeaderBinding;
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
import com.solbeza.solbeza_android.mvp.view.course.widget.AreaChooseViewUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassSubjectChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTermChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassTypeChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.GradeChooseUtil;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.student.model.bean.PageDataRequestForm;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.model.bean.com.RecommendActionStyleBean;
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener;
import com.solbeza.student.ui.adapter.CourseListAdapter;
import com.solbeza.student.ui.util.RecyclerViewUtilKt;
import com.solbeza.student.util.helper.list.ListRequestHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the view callbacks of nine presenters. Each presenter is attached in onCreate and
 * detached in release, so callbacks can reach this fragment only between those two calls.
 */
public class NewCourseFragment extends BaseFragment
    implements GetClassifyCodePresenter.GetClassifyCodeView,
    CoursePresenter.CourseView, AreaPresenter.AreaView,
    GetPaymentCartCountPresenter.GetPaymentCartCountView,
    GetCourseTypeListPresenter.GetCourseTypeListView,
    SystemInitializePresenter.ISystemInitializeView,
    GetSelectCurrentIndexMenuPresenter.GetSelectCurrentIndexMenuView,
    GetDecryptClassSharingPresenter.ShareInfoFromBrowserView,
    HomePageBannerActivityPresenter.BannerListListView
{

  /**
   * Injected fields stay null until the inject call in onCreate runs, so nothing may touch them
   * before super.onCreate has returned and injection is done.
   */
  @Inject ToastUtils toastUtils;
  @Inject CoursePresenter coursePresenter;
  @Inject GetClassifyCodePresenter getClassifyCodePresenter;
  @Inject AreaPresenter areaPresenter;
  @Inject GetPaymentCartCountPresenter getPaymentCartCountPresenter;
  @Inject GetCourseTypeListPresenter getCourseTypeListPresenter;
  @Inject SystemInitializePresenter systemInitializePresenter;
  @Inject GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter;
  @Inject GetDecryptClassSharingPresenter getDecryptClassSharingPresenter;
  @Inject HomePageBannerActivityPresenter homePageBannerActivityPresenter;
  /**
   * Source of the login flag and of the saved city, province and city id that initAreaInfo and
   * event 24 copy into GlobalValue.
   */
  @Inject SPUtils spUtils;

  @BindView(R.id.rv_course) RecyclerView rvCourse;
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
  /**
   * Small marker next to the cart icon; handleGetPaymentCartCountResult shows it when the count is
   * above zero and hides it otherwise.
   */
  @BindView(R.id.iv_shop_chart_tips) ImageView ivShopChartTips;
  @BindView(R.id.edt_search_class_name) EditText edtSearchClassName;
  @BindView(R.id.tv_grade_name) TextView tvGradeName;
  @BindView(R.id.tv_nearby_name) TextView tvNearbyName;
  @BindView(R.id.tv_subject_name) TextView tvSubjectName;
  @BindView(R.id.tv_class_type_name) TextView tvClassTypeName;
  /**
   * Term tab label; onClick treats the text R.string.term as "nothing chosen" and passes an empty
   * preselection to the term picker.
   */
  @BindView(R.id.tv_class_term_name) TextView tvClassTermName;
  @BindView(R.id.tv_screen_name) TextView tvScreenName;
  @BindView(R.id.iv_choose_nearby) ImageView ivChooseNearby;
  @BindView(R.id.iv_choose_subject) ImageView ivChooseSubject;
  @BindView(R.id.iv_choose_class_type) ImageView ivChooseClass;
  @BindView(R.id.iv_choose_class_term) ImageView ivChooseClassTerm;
  @BindView(R.id.iv_screen) ImageView ivScreen;
  /**
   * Underline views of the five tabs; setTabLine puts them in an array in the order area, subject,
   * class type, term, screen.
   */
  @BindView(R.id.view_choose_nearby) View viewChooseNearby;
  @BindView(R.id.view_choose_subject) View viewChooseSubject;
  @BindView(R.id.view_choose_class_type) View viewChooseClass;
  @BindView(R.id.view_choose_class_kind) View viewChooseClassKind;
  @BindView(R.id.view_choose_screen) View viewChooseScreen;
  /**
   * Anchor row under which the area, subject, class type and term pickers open; the grade picker
   * anchors to clSearch instead.
   */
  @BindView(R.id.ll_choose_subject_class) LinearLayout llChooseSubjectAndClass;
  @BindView(R.id.ll_search) LinearLayout llSearch;
  @BindView(com.lorlerex.R.id.ll_title_bar) LinearLayout llTitleBar;
  @BindView(R.id.cl_search) ConstraintLayout clSearch;
  @BindView(R.id.ll_screen) LinearLayout llScreen;
  @BindView(R.id.ll_choose_grade) LinearLayout llChooseGrade;
  @BindView(R.id.ll_choose_class_term) LinearLayout llChooseClassTerm;
  @BindView(R.id.ll_choose_nearby) LinearLayout llChooseNearby;
  /**
   * Stub for the discount filter header, inflated on the first getHeaderViewHolder call; once
   * inflated the stub has no parent, which is how later calls know to reuse the holder.
   */
  @BindView(R.id.vsb_header) ViewStub vsbHeader;

  /**
   * The picker helpers below are created on first use by their getters, and reSetView calls every
   * getter, so all of them exist after the first reset.
   */
  private GradeChooseUtil mGradeChooseUtil;
  private ClassSubjectChooseUtil mClassSubjectChooseUtil;
  private ClassTypeChooseUtil mClassTypeChooseUtil;
  private ClassTermChooseUtil mClassTermChooseUtil;
  private AreaChooseViewUtil mAreaChooseViewUtil;
  private FloatingManage floatingManage;
  private CourseListAdapter mHomeCourseAdapter;
  private AdapterEmptyViewHelper mAdapterEmptyViewHelper;
  /**
   * Built lazily because it needs getViewLifecycleOwner, which is only available once the view
   * exists.
   */
  private ListRequestHelper<ICourseListResult> mListRequestHelper;
  private ViewReplacer viewReplacer;
  /**
   * Holds the filter fields that the full filter screen and shared links fill in. It is replaced
   * by a new object in event 18 and in onActivityResult, so code must read the field again rather
   * than keep an older reference.
   */
  private volatile CourseRightRequestEntity requestEntity = new CourseRightRequestEntity();
  /**
   * Filled by handleAreaResult; while it is empty, tapping the area tab does nothing.
   */
  private final ArrayList<AreaEntity.ProvinceBean> provinceList = new ArrayList<>();
  private boolean pwChooseGradeShowing = false;
  private boolean pwChooseSubjectShowing = false;
  private boolean pwChooseClassShowing = false;
  /**
   * Highlight flags for the tabs in the order area (0), subject (1), class type (2), term (3) and
   * filter screen (4), matching the arrays in setTabText. True means the tab shows a filter as
   * set.
   */
  private final Boolean[] tabLineTextColor = new Boolean[]{false, false, false, false, false};
  private HeaderFilterViewHolder mHeaderFilterViewHolder;
  /**
   * One dialog instance is kept and reused each time the discount rule text is shown.
   */
  private OneButtonDialogFragment moneyOffActivityDF;

  /**
   * Injection has to run before the attachView calls because the presenters are null until then;
   * the cast means this fragment only works inside MainActivity.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MainActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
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

  //=============================================================================================================================
  @Override protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fra_home_new_course, container, false);
  }

  /**
   * Sets up the list and its spacing, creates the floating cart button with a "0" badge and hides
   * it, wraps the content for the error layout, then starts the first loads through initDataLoad.
   */
  @Override protected void initView(View root) {
    rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvCourse.setAdapter(getContentAdapter());
    final DividerSpaceDecoration spaceDecoration = new DividerSpaceDecoration(R.dimen.my_dp_16, R.dimen.my_dp_16);
    spaceDecoration.setHasEmpty(true);
    spaceDecoration.setFullFirstTop(true);
    spaceDecoration.setFullLastBottom(true);
    rvCourse.addItemDecoration(spaceDecoration);
    // The floating button opens the purchase list for logged-in users and the login screen
    // otherwise; handleGetPaymentCartCountResult updates its badge text.
    floatingManage = new FloatingManage(getActivity());
    floatingManage.icon(R.mipmap.icon_lessonforsingle_personalcenter).add();
    floatingManage.getView().setText("0");
    floatingManage.getView().setFloatClickListener((view) -> {
      if (spUtils.getIsLogin()) {
        StartActivityUtil.startBuyCourseListActivity(getActivity());
      } else {
        StartActivityUtil.startRegisterAndLoginActivity(getActivity());
      }
    });
    floatingManage.hide();
    //页面加载异常
    viewReplacer = new ViewReplacer(root.findViewById(R.id.ll_content_view));
    //初始化方法
    initDataLoad();
  }

  /**
   * Wires the keyboard search action and a touch handler that closes any open picker when the
   * search box is tapped.
   */
  @Override protected void initListener() {

    edtSearchClassName.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // Closes any open picker first, so no popup stays on screen over the reloaded list.
        reSetView();
        String keyWord = edtSearchClassName.getText().toString().trim();
        // loadData reads the search text straight from the EditText, so this copy in requestEntity
        // is what travels to the filter screen, not what is sent with the list query.
        requestEntity.setShowClassName(keyWord);
        KeyboardUtil.hideKeyboard(requireActivity());
        // The true argument is what every filter change passes, so loadData sees isRefresh() and
        // also reloads the init settings and the discount menu.
        getListRequestHelper().request(true);
        return true;
      }
      return false;
    });
    //监听键盘
    edtSearchClassName.setOnTouchListener((v, event) -> {
      // Only the finger-up action resets; returning false lets the EditText still take focus and
      // place the cursor.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        reSetView();
      }
      return false;
    });
  }

  /**
   * Sticky, main-thread subscriber, so an event posted while the fragment was stopped is delivered
   * as soon as onStart registers. Each case stores one filter id and repaints its tab. After the
   * switch, every delivered event, matched or not, triggers a fresh list request and removes
   * itself from the sticky store.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventObject eventObject) {
    switch (eventObject.getType()) {
      case 25://学期
        try {
          // An empty message clears this filter. Otherwise the message is JSON carrying the id,
          // the display name and a from-home-page flag; a null message or a missing key throws and
          // is only logged, and the request below still runs.
          if (!eventObject.getMsg().equals("")) {
            final JSONObject jsonObject = new JSONObject(eventObject.getMsg());
            String courseId = jsonObject.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
            String courseName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
            Boolean fromHomePage = jsonObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
            // When the choice comes from the home page, the subject, class type and term filters
            // are cleared first, so only the filter applied here remains.
            if (fromHomePage) {
              reSetTabView();
            }
            // courseId is sent by loadData as the "courseId" query key.
            this.courseId = courseId;
            if (!tabLineTextColor[3]) {
              tabLineTextColor[3] = true;
            }
            // Repaints all tabs from the flags and then colours the term tab with the selected
            // colour.
            setTabText(3, false, false);
            tvClassTermName.setText(courseName);
          } else {
            this.courseId = "";
            // Falls back to the name of the first semester entry; with an empty semesterList this
            // throws and the rest of the branch is skipped.
            tvClassTermName.setText(semesterList.get(0).getSelectCourseName());
            tvClassTermName.setTextColor(getResources().getColor(R.color.textColor));
            if (tabLineTextColor[3]) {
              tabLineTextColor[3] = false;
            }
          }
          // The term case closes the picker at once, while the class type and subject cases wait
          // 300 ms through delayReset.
          reSetView();
        } catch (Exception exception) {
          exception.printStackTrace();
        }
        break;
      case 34://班级类型
        try {
          if (!eventObject.getMsg().equals("")) {
            final JSONObject jsonObject = new JSONObject(eventObject.getMsg());
            String classTypeId = jsonObject.getString("PRODUCT_TYPE_SCREEN_CLASS_TYPE");
            Boolean fromHomePage = jsonObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
            String classTypeName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
            if (fromHomePage) {
              reSetTabView();
            }
            this.classType = classTypeId + "";
            // The toggle only runs when the flag is false, so it always turns the class type tab
            // on. In the else branch it only runs when the flag is true, so it turns the tab off.
            if (!tabLineTextColor[2]) {
              setTabText(2, true, false);
            }
            tvClassTypeName.setText(classTypeName);
          } else {
            this.classType = "";
            if (tabLineTextColor[2]) {
              setTabText(2, true, true);
            }
            tvClassTypeName.setText(classTypeList.get(0).getSelectCourseName());
          }
          // Schedules reSetView 300 ms later instead of running it now.
          delayReset();
        } catch (Exception exception) {
          exception.printStackTrace();
        }
        break;
      case 40://科目
        try {
          if (!eventObject.getMsg().equals("")) {
            final JSONObject jsonObject = new JSONObject(eventObject.getMsg());
            String subjectId = jsonObject.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
            String subjectName = jsonObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
            Boolean fromHomePage = jsonObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
            if (fromHomePage) {
              reSetTabView();
            }
            this.subId = subjectId;
            if (!tabLineTextColor[1]) {
              tabLineTextColor[1] = true;
            }
            setTabText(1, false, false);
            tvSubjectName.setText(subjectName);
          } else {
            // The label is first painted in the selected colour, then overwritten with textColor.
            // If the flag was set, the toggle clears it and repaints every tab in default colours.
            this.subId = "";
            setTabText(1, false, false);
            tvSubjectName.setText(classSubjectList.get(0).getSelectCourseName());
            tvSubjectName.setTextColor(getResources().getColor(R.color.textColor));
            if (tabLineTextColor[1]) {
              setTabText(1, true, true);
            }
          }
          delayReset();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
    getListRequestHelper().request(true);
    // Without this, the same sticky event would be delivered again at the next onStart and
    // re-apply the filter.
    EventBus.getDefault().removeStickyEvent(eventObject);
  }

  @Override public void onStart() {
    super.onStart();
    // Registration is paired with unregister in onStop, so popup events only arrive while the
    // fragment is started.
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs from initView, from event 33 and from activity result 111. It fetches grade codes and the
   * province list, fetches the cart count only when logged in, copies grade and education type
   * from GlobalValue, and then requests the first page.
   */
  private void initDataLoad() {
    getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
    areaPresenter.getAreaEntity();
    if (spUtils.getIsLogin()) {
      getPaymentCartCountPresenter.getPaymentCartCount();
    }
    tvGradeName.setText(GlobalValue.getGradeName(getContext()));
    // These two fields feed only the course type list request at the end of loadData; the course
    // query itself reads GlobalValue.
    educationType = GlobalValue.getEducationType(getContext());
    gradeCode = GlobalValue.getGrade(getContext());
    getListRequestHelper().request(true);
  }

  /**
   * Location is cleared in both places because loadData takes cityId and disId from GlobalValue,
   * while the filter screen receives requestEntity.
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

  //fragment可见时调用
  @Override protected void lazyLoad() {
    // Restores the saved location each time the fragment becomes visible.
    initAreaInfo();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  /**
   * Copies the saved city name, province name and city id into GlobalValue and shows the city on
   * the area tab. It always clears DIS_ID, so any district filter is dropped. Exceptions from the
   * saved values are only logged.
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
      // Stores any non-empty id, but loadData only sends CITY_ID when it is longer than one
      // character and uses its fallback city id otherwise.
      if (spUtils.getCityId().length() > 0) {
        GlobalValue.CITY_ID = spUtils.getCityId();
      }
      GlobalValue.DIS_ID = "";
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On pull refresh only the cart count is reloaded here; list reloading is left to the superclass
   * and the helper.
   */
  @Override protected void refreshLoad() {
    super.refreshLoad();
    //获取购物车数量
    if (spUtils.getIsLogin()) {
      getPaymentCartCountPresenter.getPaymentCartCount();
    }
  }

  @Override protected void onInvisible() {
    super.onInvisible();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // On hiding, the floating button is hidden and pickers are closed; before initView has run
    // floatingManage is null, so both steps are skipped.
    if (!isVisibleToUser) {
      if (floatingManage != null) {
        floatingManage.hide();
        reSetView();
      }
    }
  }

  /**
   * Handles app-wide events by number; most cases update a label or filter and then request the
   * first page again.
   */
  @Override protected void eventListener(EventObject event) {
    switch (event.getType()) {
      case 16:
      case 19:
        // Unlike cases 27 and 52, gradeCode and educationType are not updated here, so only the
        // course query (which reads GlobalValue) follows the new grade, not the course type list
        // request.
        tvGradeName.setText(GlobalValue.getGradeName(getContext()));
        getListRequestHelper().request(true);
        break;
      case 50:
        // Setting the label to the all-grade string is what makes loadData leave out
        // classGradeIndex and educationalType.
        tvGradeName.setText(getString(R.string.all_grade));
        educationType = "";
        gradeCode = "";
        getListRequestHelper().request(true);
        break;
      case 27:
      case 52: {
        final String msg = event.getMsg();
        // Nothing happens when the message is empty or blank.
        if (StringUtils.isNotEmpty(msg, true)) {
          educationType = GlobalValue.getEducationType(getContext());
          gradeCode = GlobalValue.getGrade(getContext());
          tvGradeName.setText(GlobalValue.getGradeName(getContext()));
          getListRequestHelper().request(true);
        }
        break;
      }
      case 33:
        // Only the visible fragment restores its content and repeats the initial loads.
        if (getUserVisibleHint()) {
          viewReplacer.restore();
          initDataLoad();
        }
        break;
      case 35:
        getListRequestHelper().request(true);
        break;
      case 28:
      case 29:
        // Clears the stored location, reloads the saved city, then requests the list.
        clearCityAndSchool();
        initAreaInfo();
        getListRequestHelper().request(true);
        break;
      case 20:
        // Marks the area tab as set. A district name wins over the city name for the label; any
        // campus filter is dropped because it may not belong to the new area.
        if (!tabLineTextColor[0]) {
          tabLineTextColor[0] = true;
        }
        setTabText(0, false, false);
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
        getListRequestHelper().request(true);
        break;
      case 56:
        // The message is a share code; the decrypted search info comes back in
        // handleShareInfoFromBrowserCodeResult.
        if (StringUtils.isNotEmpty(event.getMsg(), true)) {
          getDecryptClassSharingPresenter.getShareInfoFromBrowserCode(event.getMsg());
        }
        break;
      case 59: {
        // The message is a banner id; its content comes back in handleBannerDetailResult.
        if (StringUtils.isNotEmpty(event.getMsg(), true)) {
          homePageBannerActivityPresenter.getBannerDetailById(event.getMsg());
        }
        break;
      }
      case 18: {
        //重置筛选条件，保留城市和年级
        if (!tabLineTextColor[4]) {
          // Returns unless the filter-screen tab is active, so there is nothing to reset
          // otherwise.
          return;
        }
        if (isFilterActiveItem()) {
          Objects.requireNonNull(getHeaderViewHolder()).switchState(false);
        }
        // Only city id, grade index and education type survive into the fresh request object;
        // everything else the filter screen set is dropped.
        final String cityId = requestEntity.getCityId();
        final String classGradeIndex = requestEntity.getClassGradeIndex();
        final String educationalType = requestEntity.getEducationalType();
        requestEntity = new CourseRightRequestEntity();
        requestEntity.setCityId(cityId);
        requestEntity.setClassGradeIndex(classGradeIndex);
        requestEntity.setEducationalType(educationalType);
        tabLineTextColor[4] = false;
        setTabText(4, false, true);
        getListRequestHelper().refresh();
        break;
      }
      case 24:
        if (event.getMsg() != null) {
          // Puts the message into the search box, from where loadData picks it up, and reloads the
          // saved location before requesting.
          edtSearchClassName.setText(event.getMsg());
          tvGradeName.setText(GlobalValue.getGradeName(getContext()));
          requestEntity.setCityId(GlobalValue.CITY_ID);
          GlobalValue.DIS_ID = "";
          if (StringUtils.isNotEmpty(spUtils.getCityName(), true)
              && StringUtils.isNotEmpty(spUtils.getProviceName(), true)) {
            GlobalValue.CITY_NAME = spUtils.getCityName();
            GlobalValue.PROVINCE_NAME = spUtils.getProviceName();
          }
          if (spUtils.getCityName().length() > 0) {
            tvNearbyName.setText(spUtils.getCityName());
          }
          getListRequestHelper().request(true);
        }
        break;
      case 23: {
        // Closes any open picker and puts the arrows and underlines back.
        reSetView();
        break;
      }
      default:
        break;
    }
  }

  /**
   * Detaches the nine presenters that onCreate attached.
   */
  @Override protected void release() {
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
   * Required by one of the implemented view interfaces and left empty, so this result is ignored.
   */
  @Override public void handleSubjectResult(SubjectEntity subjectEntity) {
  }

  /**
   * Also left empty; banner list results are not used by this screen.
   */
  @Override public void handleBannerResult(BaseResult<List<BannerEntity>> result) {
  }

  @OnClick({
      R.id.iv_shop_chart, R.id.ll_choose_nearby,//附近
      R.id.ll_screen,//筛选
      R.id.ll_choose_grade, R.id.ll_choose_subject, R.id.ll_choose_class_type, R.id.ll_choose_class_term
  }) public void onClick(View view) {
    // For subject, class type and term, a label that still shows its default string means nothing
    // is selected, so an empty preselection is passed to the picker.
    switch (view.getId()) {
      case R.id.iv_shop_chart:
        if (spUtils.getIsLogin()) {
          StartActivityUtil.startBuyCourseListActivity(getActivity());
        } else {
          StartActivityUtil.startRegisterAndLoginActivity(getActivity());
        }
        break;
      case R.id.ll_choose_class_term: {//学期筛选
        // For example, while the label reads the R.string.term text the picker opens with "", and
        // after a term is picked its name is passed instead.
        if (tvClassTermName.getText().toString().trim().equals(getString(R.string.term))) {
          showChooseClassTerm("");
        } else {
          showChooseClassTerm(tvClassTermName.getText().toString().trim());
        }
        break;
      }
      case R.id.ll_choose_class_type: {//班级类型
        if (tvClassTypeName.getText().toString().trim().equals(getString(R.string.class_type))) {
          showChooseClassView("");
        } else {
          showChooseClassView(tvClassTypeName.getText().toString().trim());
        }
        break;
      }
      case R.id.ll_choose_grade:
        showChooseGradeView();
        break;
      case R.id.ll_choose_subject: {//科目筛选
        if (tvSubjectName.getText().toString().trim().equals(getString(R.string.subject))) {
          showChooseSubjectView("");
        } else {
          showChooseSubjectView(tvSubjectName.getText().toString().trim());
        }
        break;
      }
      case R.id.ll_choose_nearby://选择城市
        showChooseAreaView();
        break;
      case R.id.ll_screen: {//打开全部筛选页面
        // No break here, so control falls into default, which does nothing.
        goToChooseActivity();
      }
      default:
        break;
    }
  }

  //去筛选页面
  private void goToChooseActivity() {
    // Closes pickers, then starts the filter screen with requestEntity as a serializable extra and
    // request code 0; the answer is handled by resultCode in onActivityResult.
    reSetView();
    // The city name is copied only when the area tab shows the city itself rather than a district
    // name.
    if (tvNearbyName.getText().toString().equals(GlobalValue.CITY_NAME)) {
      requestEntity.setCityName(GlobalValue.CITY_NAME);
    }
    Intent intent = new Intent(getActivity(), RightChooseActivity.class);
    intent.putExtra("data", requestEntity);
    startActivityForResult(intent, 0);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Branches on resultCode, not requestCode. Code 1 applies returned filters, code 2 clears them
    // and code 111 repeats the initial loads.
    switch (resultCode) {
      case 1:
        // The returned object replaces requestEntity entirely, so fields set here earlier survive
        // only if the filter screen returned them.
        requestEntity = (CourseRightRequestEntity) data.getSerializableExtra("data");
        tvScreenName.setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
        tabLineTextColor[4] = true;
        if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
          tvNearbyName.setText(requestEntity.getAreaName());
        } else {
          // Without an area name from the filter screen, the saved city is shown and GlobalValue
          // is reloaded from it.
          initAreaInfo();
        }
        getListRequestHelper().refresh();
        break;
      case 2:
        // Clears only requestEntity; subId, courseId and classType live outside it and keep their
        // values.
        requestEntity = new CourseRightRequestEntity();
        tabLineTextColor[4] = false;
        tvScreenName.setTextColor(getResources().getColor(R.color.textColor));
        initAreaInfo();
        getListRequestHelper().refresh();
        break;
      case 111:
        initDataLoad();
        break;
      default:
        break;
    }
  }

  //=============================================================================================================================
  /**
   * 展示选择年级view
   */
  private void showChooseGradeView() {//是否正在显示
    if (pwChooseGradeShowing && this.firstGradeList.size() == 0) {
      reSetView();
      return;
    }
    if (getGradeChooseUtil().isShowing()) {
      reSetView();
      return;
    }
    reSetView();
    final String gradeName = tvGradeName.getText().toString();
    getGradeChooseUtil().show(clSearch, firstGradeList, gradeName);
  }

  private GradeChooseUtil getGradeChooseUtil() {
    if (mGradeChooseUtil == null) {
      // The number passed here and to the other picker helpers also appears among the event types
      // this class switches on (23 in eventListener; 25, 34 and 40 in onMessageEvent).
      mGradeChooseUtil = new GradeChooseUtil(requireContext(), 23);
    }
    return mGradeChooseUtil;
  }

  /**
   * 显示选择地区view
   */
  private void showChooseAreaView() {
    // The area picker cannot open until handleAreaResult has filled the province list.
    if (provinceList.size() == 0) {
      return;
    }
    if (getAreaChooseViewUtil().isShowing()) {
      reSetView();
      return;
    }
    reSetView();
    // Shows the area underline, highlights the tab and turns its arrow from 0 to 180 degrees over
    // 30 ms; reSetView turns it back.
    setTabLine(0, true);
    setTabText(0, false, false);
    ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseNearby, "rotation", 0, 180);
    animator.setDuration(30);
    animator.start();
    getAreaChooseViewUtil().show(llChooseSubjectAndClass, provinceList);
  }

  /**
   * 显示选择科目view
   */

  private void showChooseSubjectView(String subjectName) {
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
      ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0, 180);
      animator.setDuration(30);
      animator.start();
      getClassSubjectChooseUtil().show(llChooseSubjectAndClass, classSubjectList, subjectName);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示班级类型view
   *
   * @param className : 默认选中的名字
   */
  private void showChooseClassView(String className) {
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
      getClassTypeChooseUtil().show(llChooseSubjectAndClass, classTypeList, className);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示学期view
   *
   * @param term : 默认选中的名字
   */
  private void showChooseClassTerm(String term) {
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
      getClassTermChooseUtil().show(llChooseSubjectAndClass, semesterList, term);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //=============================================================================================================================
  private void delayReset() {
    // Posts reSetView to run 300 ms later on the tab view; when that view is null, nothing is
    // scheduled.
    if (llChooseNearby != null) {
      llChooseNearby.postDelayed(this::reSetView, 300);
    }
  }

  /**
   * Returns the tab bar to rest: hides the keyboard, hides every underline, repaints tabs from
   * their flags, turns all arrows back to 0 and dismisses any open picker. Because it calls every
   * picker getter, it needs an attached context.
   */
  private void reSetView() {
    SoftKeyBoardListener.hideInput(getContext(), edtSearchClassName);
    // With false, the index is ignored and all five underlines are hidden.
    setTabLine(0, false);
    setTabText(0, false, true);
    pwChooseGradeShowing = false;
    pwChooseClassShowing = false;
    pwChooseSubjectShowing = false;
    // Animating from 0 to 0 over 3 ms snaps the arrow to 0 degrees whatever angle it had.
    ObjectAnimator animator = ObjectAnimator.ofFloat(ivChooseClass, "rotation", 0, 0);
    animator.setDuration(3);
    animator.start();
    ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0, 0);
    animator1.setDuration(3);
    animator1.start();
    ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivChooseNearby, "rotation", 0, 0);
    animator2.setDuration(3);
    animator2.start();
    ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivChooseClassTerm, "rotation", 0, 0);
    animator3.setDuration(3);
    animator3.start();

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

  //=============================================================================================================================
  private final List<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();

  //获取代码回调
  @Override public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> childenBeans) {
    // A null result keeps the previous grade list; otherwise the list is replaced.
    if (childenBeans != null) {
      firstGradeList.clear();
      firstGradeList.addAll(childenBeans);
    }
  }

  @Override public void showErrorInfo(ErrorModel errorModel) {
    // Only an error that carries a message marks the list request as failed.
    if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
      getListRequestHelper().onFail();
    }
  }

  @Override public void onServerBusy() {
    getListRequestHelper().onFail();
    // Swaps the list area for the refresh layout until event 33 restores it.
    viewReplacer.replace(R.layout.layout_refresh_course);
  }

  /**
   * Subject, term and class type ids are kept outside requestEntity. An empty string means no
   * filter, and reSetTabView clears all three.
   */
  private String courseId = "";
  private String subId = "";
  private String classType = "";
  /**
   * Picker options filled by handleGetCourseTypeListResult; an empty list stops the matching
   * picker from opening.
   */
  public ArrayList<CourseListTypeEntity.ScreenTypeBean> semesterList = new ArrayList<>();
  public ArrayList<CourseListTypeEntity.ScreenTypeBean> classTypeList = new ArrayList<>();
  public ArrayList<CourseListTypeEntity.ScreenTypeBean> classSubjectList = new ArrayList<>();

  /**
   * 加载列表信息
   *
   * @param requestForm 加载请求
   */
  private void loadData(@NonNull PageDataRequestForm requestForm) {
    if (getActivity() == null) {
      return;
    }
    if (edtSearchClassName == null) {
      return;
    }
    if (requestEntity == null) {
      return;
    }
    // The init settings and discount menu are reloaded only for a first-page request, not when
    // more pages are loaded.
    if (getListRequestHelper().isRefresh()) {
      systemInitializePresenter.request();
      //获取折扣菜单相关信息
      getSelectCurrentIndexMenuPresenter.getIndexRecommendClass();
    }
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
    // Grade keys depend on the label text: while it reads the all-grade string, no grade filter is
    // sent even if GlobalValue holds one.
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
    // Any non-empty value switches this flag on, and the value sent is always the string "true";
    // the same holds for beginSelect and signUpSelect.
    if (StringUtils.isNotEmpty(requestEntity.getPriceSelect(), true)) {
      map.put("priceSelect", "true");
    }
    if (StringUtils.isNotEmpty(requestEntity.getBeginSelect(), true)) {
      map.put("beginSelect", "true");
    }
    if (StringUtils.isNotEmpty(requestEntity.getSignUpSelect(), true)) {
      map.put("signUpSelect", "true");
    }
    // The discount filter is sent only while the header exists and its checked state is true.
    if (isFilterActiveItem()) {
      map.put("reduceSelect", "true");
    }
    if (StringUtils.isNotEmpty(subId, true)) {
      //一级科目
      map.put("subId", subId);
    }
    if (StringUtils.isNotEmpty(requestEntity.getTypeId(), true)) {//二级科目
      map.put("typeId", requestEntity.getTypeId());
    }
    map.put("recommendColumn", "false");
    if (edtSearchClassName.getText() != null && edtSearchClassName.getText().toString().trim().length() > 0) {
      // The check trims but the raw text is sent, so " math " goes out with its spaces.
      map.put("showClassName", edtSearchClassName.getText().toString());
    }
    // Both district and city id must be longer than one character, so a district is never sent
    // without a city.
    if (GlobalValue.DIS_ID.length() > 1 && GlobalValue.CITY_ID.length() > 1) {
      map.put("disId", GlobalValue.DIS_ID);
    }
    if (GlobalValue.CITY_ID.length() > 1) {
      map.put("cityId", GlobalValue.CITY_ID);
    } else {
      // A CITY_ID of one character or less is replaced by this fixed city id.
      map.put("cityId", "370200000000");
    }
    // Paging values come from the helper's request form, so the helper decides which page is
    // loaded.
    map.put("pageNumber", requestForm.getPageNumber());
    map.put("pageSize", requestForm.getPageSize());
    map.put("countFlag", false);
    map.put("educationMode", "0");
    coursePresenter.getCourseList(map);
    HashMap<String, String> hashMap = new HashMap<>();
    // The type-list request adds each grade key only when it is non-empty; with both empty the map
    // is sent empty.
    if (StringUtils.isNotEmpty(gradeCode, true)) {
      hashMap.put("classGradeIndex", gradeCode);
    }
    if (StringUtils.isNotEmpty(educationType, true)) {
      hashMap.put("educationalType", educationType);
    }
    getCourseTypeListPresenter.getCourseTypeList(hashMap);
  }

  @Override public void handleCourseResult(BaseResult<CourseEntity> result) {
    if (result.getResult() && result.getResultData() != null) {
      final CourseEntity resultData = result.getResultData();
      // Null rows become an empty list. The second argument is true when the page came back short,
      // e.g. pageSize 10 with 7 rows gives true and 10 rows gives false.
      List<ICourseListResult> listData = CollectionUtil.nonNull(resultData.getRows());
      getListRequestHelper().onSuccess(listData, resultData.getPageSize() > listData.size());
    } else {
      getListRequestHelper().onFail();
    }
  }

  /**
   * Applies search info from a shared link or banner. Each filter is applied only when its values
   * are non-empty, and id/name pairs need both parts. Values go into requestEntity, the tab labels
   * and the GlobalValue location statics. An exception stops the remaining fields but the list is
   * still refreshed.
   */
  private void getScreenInfoFromBrowser(CourseScreenInfoEntity.SearchInfoBean bean) {
    try {
      if (StringUtils.isNotEmpty(bean.getShowClassName(), true)) {
        requestEntity.setShowClassName(bean.getShowClassName());
        edtSearchClassName.setText(bean.getShowClassName());
      }
      // Setting a city drops any district, because DIS_ID is cleared before the district check
      // below can set it again.
      if (StringUtils.isNotEmpty(bean.getCityId(), true) && StringUtils.isNotEmpty(bean.getCityName(), true)) {
        requestEntity.setCityName(bean.getCityName());
        requestEntity.setCityId(bean.getCityId());
        tvNearbyName.setText(bean.getCityName());
        GlobalValue.CITY_NAME = bean.getCityName();
        GlobalValue.CITY_ID = bean.getCityId();
        GlobalValue.DIS_ID = "";
      }
      if (StringUtils.isNotEmpty(bean.getProvinceId(), true) && StringUtils.isNotEmpty(bean.getProvinceName(), true)) {
        GlobalValue.PROVINCE_NAME = bean.getProvinceName();
        spUtils.setProvinceName(bean.getProvinceName());
      }
      if (StringUtils.isNotEmpty(bean.getDisId(), true) && StringUtils.isNotEmpty(bean.getDistrictName(), true)) {
        requestEntity.setAreaName(bean.getDistrictName());
        requestEntity.setDisId(bean.getDisId());
        GlobalValue.DIS_ID = bean.getDisId();
        tvNearbyName.setText(bean.getDistrictName());
      }
      if (StringUtils.isNotEmpty(bean.getCamId(), true) && StringUtils.isNotEmpty(bean.getCampusName(), true)) {
        requestEntity.setCamId(bean.getCamId());
        requestEntity.setCampusName(bean.getCampusName());
      }
      if (StringUtils.isNotEmpty(bean.getTypeId(), true)) {
        requestEntity.setTypeId(bean.getTypeId());
      }
      if (StringUtils.isNotEmpty(bean.getSubName(), true) && StringUtils.isNotEmpty(bean.getSubId(), true)) {
        this.subId = bean.getSubId();
        if (!tabLineTextColor[1]) {
          tabLineTextColor[1] = true;
        }
        setTabText(1, false, false);
        tvSubjectName.setText(bean.getSubName());
      }
      if (StringUtils.isNotEmpty(bean.getCourseId(), true) && StringUtils.isNotEmpty(bean.getCourseName(), true)) {
        this.courseId = bean.getCourseId();
        if (!tabLineTextColor[3]) {
          tabLineTextColor[3] = true;
        }
        tvClassTermName.setText(bean.getCourseName());
        setTabText(3, false, false);
        requestEntity.setCourseId(bean.getCourseId());
      }
      if (StringUtils.isNotEmpty(bean.getClassTypeContent(), true) && StringUtils.isNotEmpty(bean.getClassType(), true)) {
        tvClassTypeName.setText(bean.getClassTypeContent());
        // classType is stored as text because loadData only sends it when it is a non-empty
        // string.
        classType = String.valueOf(bean.getClassType());
        if (!tabLineTextColor[2]) {
          setTabText(2, true, false);
        }
      }
      if (bean.getMinPresentPrice() != null && StringUtils.isNotEmpty(bean.getMinPresentPrice().toString(), true)) {
        requestEntity.setMinPresentPrice(bean.getMinPresentPrice().toString() + "");
      }
      if (bean.getMaxPresentPrice() != null && StringUtils.isNotEmpty(bean.getMaxPresentPrice().toString(), true)) {
        requestEntity.setMaxPresentPrice(bean.getMaxPresentPrice().toString() + "");
      }
      // Values longer than 10 characters keep only their first 10, e.g. a 19-character timestamp
      // is cut to 10. Shorter, empty or null values are stored unchanged.
      if (StringUtils.isNotEmpty(bean.getBeginDate(), true) && bean.getBeginDate().length() > 10) {
        requestEntity.setBeginDate(bean.getBeginDate().substring(0, 10).trim());
      } else {
        requestEntity.setBeginDate(bean.getBeginDate());
      }
      if (StringUtils.isNotEmpty(bean.getEndDate(), true) && bean.getEndDate().length() > 10) {
        requestEntity.setEndDate(bean.getEndDate().substring(0, 10).trim());
      } else {
        requestEntity.setEndDate(bean.getEndDate());
      }
    } catch (Exception e) {
      LogUtils.e("分享信息错误", e.toString());
    }
    LogUtils.e("筛选信息结果打印", requestEntity.toString());
    getListRequestHelper().refresh();
  }

  /**
   * 这里的顺序的view缺一不可,不可变动
   */
  private void setTabLine(int index, Boolean isShow) {
    final View[] viewTabs = new View[]{viewChooseNearby, viewChooseSubject, viewChooseClass, viewChooseClassKind, viewChooseScreen};
    for (int i = 0; i < 5; i++) {
      viewTabs[i].setVisibility(View.GONE);
    }
    if (isShow) {
      viewTabs[index].setVisibility(View.VISIBLE);
    }
  }

  /**
   * With isExpand, the flag at index is first flipped. Every tab is then painted from its flag:
   * blue arrow and gradeTextSelectColor when set, grey arrow and color_333333 when not. Unless
   * isDefault is set, the tab at index is then painted selectedColor. For example, (2, true,
   * false) with flag 2 false sets it and leaves tab 2 in the selected colour.
   */
  private void setTabText(int index, Boolean isExpand, Boolean isDefault) {
    if (index > tabLineTextColor.length) return;
    final TextView[] textViewList = new TextView[]{tvNearbyName, tvSubjectName, tvClassTypeName, tvClassTermName, tvScreenName};
    final ImageView[] imageViewsList = new ImageView[]{ivChooseNearby, ivChooseSubject, ivChooseClass, ivChooseClassTerm, ivScreen};
    if (isExpand) {
      tabLineTextColor[index] = !tabLineTextColor[index];
    }
    for (int i = 0; i < 5; i++) {
      if (tabLineTextColor[i]) {
        imageViewsList[i].setImageResource(R.mipmap.icon_bluearrows_classlist);
        textViewList[i].setTextColor(getResources().getColor(R.color.gradeTextSelectColor));
      } else {
        imageViewsList[i].setImageResource(R.mipmap.icon_grayarrows_classlist);
        textViewList[i].setTextColor(getResources().getColor(R.color.color_333333));
      }
    }
    if (!isDefault) {
      imageViewsList[index].setImageResource(R.mipmap.icon_bluearrows_classlist);
      textViewList[index].setTextColor(getResources().getColor(R.color.selectedColor));
    }
  }

  /**
   * Clears the subject, class type and term filters, their flags and labels; the area and
   * filter-screen tabs are left as they are.
   */
  private void reSetTabView() {
    tabLineTextColor[1] = false;
    tabLineTextColor[2] = false;
    tabLineTextColor[3] = false;
    // With isExpand false and isDefault true the index is never used, so -1 only triggers the
    // repaint.
    setTabText(-1, false, true);
    tvSubjectName.setText(getString(R.string.subject));
    tvClassTypeName.setText(getString(R.string.class_type));
    tvClassTermName.setText(getString(R.string.term));
    subId = "";
    classType = "";
    courseId = "";
  }

  //============================科目年级班级类型请求数据=====================================
  private String gradeCode = "";
  /**
   * Together with gradeCode, filled by initDataLoad and by events 27, 50 and 52, and sent only
   * with the course type list request.
   */
  private String educationType = "";

  @Override public void handleAreaResult(AreaEntity areaEntity) {
    // The province list is replaced only on success with at least one entry; a failed or empty
    // answer keeps the old list.
    if (areaEntity.isResult() && areaEntity.getResultData() != null && areaEntity.getResultData().size() > 0) {
      provinceList.clear();
      provinceList.addAll(areaEntity.getResultData());
    }
  }

  @Override public void handleGetPaymentCartCountResult(BaseResult<Integer> result) {
    if (result.getResult()) {
      if (result.getResultData() != null) {
        // A count above zero shows the marker and puts 1 to 99 on the badge as a number, while 100
        // or more shows "···". Zero or less hides the marker and shows "0".
        if (result.getResultData() > 0) {
          ivShopChartTips.setVisibility(View.VISIBLE);
          if (result.getResultData() < 100) {
            floatingManage.getView().setText(result.getResultData() + "");
          } else {
            floatingManage.getView().setText("···");
          }
        } else {
          ivShopChartTips.setVisibility(View.GONE);
          floatingManage.getView().setText("0");
        }
      }
    }
  }

  @Override public void onSystemInitializeResult(BaseResult<SystemInitializeBean> result) {
    // When the discount feature is enabled, the header stub is inflated, if it was not already,
    // and keeps the discount info for the tip dialog. Otherwise an already checked discount filter
    // is unchecked.
    if (result.isOk() && Boolean.TRUE.equals(result.getResultData().getReduceDiscountEnable())) {
      final HeaderFilterViewHolder headerViewHolder = getHeaderViewHolder();
      if (headerViewHolder != null) {
        headerViewHolder.reduceDiscount = result.getResultData().getReduceDiscount();
      }
    } else if (isFilterActiveItem()) {
      Objects.requireNonNull(getHeaderViewHolder()).switchState(false);
    }
    CourseListAdapter adapter = getContentAdapter();
    // Teacher info is shown only for a successful result whose displayTeacher is present with
    // delFlag false.
    adapter.setShowTeacherInfo(result.isOk() &&
                                   result.getResultData().getDisplayTeacher() != null &&
                                   result.getResultData().getDisplayTeacher().getDelFlag() == Boolean.FALSE);
  }

  @Override public void handleGetCourseTypeListResult(BaseResult<CourseListTypeEntity> result) {
    try {
      // On success all three lists are cleared first, so a result with no data leaves the pickers
      // empty. On failure the old lists stay.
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

  @Override public void handleGetSelectCurrentIndexMenuResult(BaseResult<SelectCurrentIndexMenuBean> result) {
    if (result.getResult()) {
      // Passes the menu style to the header, inflating the stub on the first call.
      final SelectCurrentIndexMenuBean.DiscountIndexMenuBean discountIndexMenu = result.getResultData().getDiscountIndexMenu();
      if (discountIndexMenu != null) {
        final HeaderFilterViewHolder headerViewHolder = getHeaderViewHolder();
        if (headerViewHolder != null) {
          headerViewHolder.setData(discountIndexMenu);
        }
      }
    }
  }

  @Override public void handleShareInfoFromBrowserCodeResult(BaseResult<CourseScreenInfoEntity> result) {
    if (result.getResult()) {
      if (result.getResultData() != null) {
        final CourseScreenInfoEntity.SearchInfoBean searchInfo = result.getResultData().getSearchInfo();
        // Search info is applied only when its rootId is empty and its educationMode is not 1.
        if (searchInfo != null && TextUtils.isEmpty(searchInfo.getRootId())) {
          if (!NumberUtil.isEquals(1, searchInfo.getEducationMode())) {
            getScreenInfoFromBrowser(searchInfo);
          }
        }
      }
    }
  }

  @Override public void handleBannerDetailResult(BaseResult<BannerDetail> result) {
    if (result.getResult() && result.getResultData() != null) {
      try {
        if (result.getResultData().getContentMap() != null) {
          // Banner content carries the same search info shape, so it goes through the same
          // filter-applying path as a shared link.
          getScreenInfoFromBrowser(result.getResultData().getContentMap());
        }
      } catch (Exception e) {
        LogUtils.e("活动信息错误", e.toString());
      }
    }
  }

  private AreaChooseViewUtil getAreaChooseViewUtil() {
    // Like the other picker getters, it creates the helper on first call; requireContext here and
    // requireActivity below throw if the fragment is not attached.
    if (mAreaChooseViewUtil == null) {
      mAreaChooseViewUtil = new AreaChooseViewUtil(requireContext(), 23);
    }
    return mAreaChooseViewUtil;
  }

  private ClassSubjectChooseUtil getClassSubjectChooseUtil() {
    if (mClassSubjectChooseUtil == null) {
      mClassSubjectChooseUtil = new ClassSubjectChooseUtil(23, requireContext(), 40);
    }
    return mClassSubjectChooseUtil;
  }

  private ClassTypeChooseUtil getClassTypeChooseUtil() {
    if (mClassTypeChooseUtil == null) {
      mClassTypeChooseUtil = new ClassTypeChooseUtil(34, requireActivity(), 23);
    }
    return mClassTypeChooseUtil;
  }

  private ClassTermChooseUtil getClassTermChooseUtil() {
    if (mClassTermChooseUtil == null) {
      mClassTermChooseUtil = new ClassTermChooseUtil(25, requireActivity(), 23);
    }
    return mClassTermChooseUtil;
  }

  private ListRequestHelper<ICourseListResult> getListRequestHelper() {
    if (mListRequestHelper == null) {
      // The loader lambda runs loadData with the helper's page form and returns Unit to satisfy
      // the Kotlin function type. The same adapter instance is given to the helper, the empty-view
      // helper and the skeleton screen.
      mListRequestHelper = new ListRequestHelper.Builder<ICourseListResult>(getViewLifecycleOwner(),
          (helper, form) -> {
            loadData(form);
            return Unit.INSTANCE;
          })
                               .setAdapter(getContentAdapter())
                               .setRefreshLayout(smartRefreshLayout)
                               .setAdapterEmptyViewHelper(getAdapterEmptyViewHelper())
                               .setSkeletonScreen(
                                   RecyclerViewUtilKt.createSkeletonScreen(rvCourse,
                                       R.layout.skeleton_main_home_course_list,
                                       getContentAdapter(),
                                       5))
                               .build();
    }
    return mListRequestHelper;
  }

  private CourseListAdapter getContentAdapter() {
    // One adapter instance is shared by the RecyclerView and both list helpers, so all of them see
    // the same rows.
    if (mHomeCourseAdapter == null) {
      mHomeCourseAdapter = new CourseListAdapter(
          new HomeCourseClickListener(this));
    }
    return mHomeCourseAdapter;
  }

  private AdapterEmptyViewHelper getAdapterEmptyViewHelper() {
    if (mAdapterEmptyViewHelper == null) {
      mAdapterEmptyViewHelper =
          new AdapterEmptyViewHelper.Builder(getContentAdapter())
              .setOnClickListener(v -> getListRequestHelper().refresh())
              .setRecyclerView(rvCourse)
              .build();
    }
    return mAdapterEmptyViewHelper;
  }

  private boolean isFilterActiveItem() {
    // False until the header has been inflated and its checked state set.
    return mHeaderFilterViewHolder != null && mHeaderFilterViewHolder.isChecked.get();
  }

  private HeaderFilterViewHolder getHeaderViewHolder() {
    // Before inflation the stub sits in the layout. After inflate it has no parent, so the stored
    // holder is returned, and it is null if this method has never run.
    if (vsbHeader.getParent() == null) {
      return mHeaderFilterViewHolder;
    }
    mHeaderFilterViewHolder = new HeaderFilterViewHolder(vsbHeader, getViewLifecycleOwner());
    if (mHeaderFilterViewHolder.binding != null) {
      // The action opens the discount rule dialog, and any change of the check state reloads the
      // list so loadData picks up reduceSelect.
      mHeaderFilterViewHolder.binding.setActionClickListener(view -> showMoneyDetailTip());
      mHeaderFilterViewHolder.binding.setOnCheckedChangeListener((compoundButton, isChecked) -> getListRequestHelper().refresh());
    }
    return mHeaderFilterViewHolder;
  }

  private void showMoneyDetailTip() {
    final HeaderFilterViewHolder headerViewHolder = getHeaderViewHolder();
    if (headerViewHolder == null) {
      return;
    }
    // The dialog is shown only when discount info exists and its detail text is non-empty; the
    // same instance is reused under the "explain" tag.
    final String reduceDetail = headerViewHolder.reduceDiscount == null ? null : headerViewHolder.reduceDiscount.getReduceDetail();
    if (StringUtils.isNotEmpty(reduceDetail)) {
      if (moneyOffActivityDF == null) {
        moneyOffActivityDF = new OneButtonDialogFragment();
      }
      moneyOffActivityDF.setContent(reduceDetail);
      moneyOffActivityDF.show(getChildFragmentManager(), "explain");
    }
  }

  /**
   * Owns the inflated discount header: its data binding, the checked state shared with the layout,
   * and the discount info that onSystemInitializeResult stores.
   */
  private static final class HeaderFilterViewHolder {
    private ReduceDiscountBean reduceDiscount;
    private final ObservableBoolean isChecked = new ObservableBoolean(false);
    private final VsbCourseFilterActiveHeaderBinding binding;

    public HeaderFilterViewHolder(ViewStub manStub, LifecycleOwner lifecycleOwner) {
      final View inflate = manStub.inflate();
      // If the inflated view has no binding, it is hidden and the holder keeps a null binding;
      // switchState still works and setData does nothing.
      binding = DataBindingUtil.bind(inflate);
      if (binding == null) {
        inflate.setVisibility(View.GONE);
        return;
      }
      binding.setLifecycleOwner(lifecycleOwner);
      final AppBarLayout ablAppBar = binding.ablAppBar;
      // The app bar's layout params must be CoordinatorLayout params, or this cast throws; it is
      // then given a plain AppBarLayout.Behavior.
      final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ablAppBar.getLayoutParams();
      params.setBehavior(new AppBarLayout.Behavior());
      ablAppBar.setLayoutParams(params);
      // The layout observes this ObservableBoolean, so switchState changes what the header shows.
      binding.setChecked(isChecked);
    }

    public void switchState(boolean isCheck) {
      isChecked.set(isCheck);
    }

    public void setData(SelectCurrentIndexMenuBean.DiscountIndexMenuBean bean) {
      // Copies the four style fields of the menu into a RecommendActionStyleBean for the layout;
      // it is skipped when there is no binding.
      if (binding != null) {
        RecommendActionStyleBean recommendActionStyle = new RecommendActionStyleBean();
        recommendActionStyle.setActiveUrl(bean.getActiveUrl());
        recommendActionStyle.setDefaultUrl(bean.getDefaultUrl());
        recommendActionStyle.setActiveFontColor(bean.getActiveFontColor());
        recommendActionStyle.setDefaultFontColor(bean.getDefaultFontColor());
        binding.setData(recommendActionStyle);
      }
    }
  }
}
