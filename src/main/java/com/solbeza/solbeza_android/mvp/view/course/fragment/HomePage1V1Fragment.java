/*
 * Shows a searchable, filterable, paged list of one-to-one courses and opens a course's detail
 * page when a row is tapped. Three pull-down tabs (location, grade, subject) open choose popups
 * that are fed by area, grade-code and subject lists, which the presenters start loading in
 * lazyLoad. If a tab opens before its list has arrived, mPullDownType records that tab so the
 * matching result handler can reopen it. Every filter writes into the one mListRequestForm, and
 * the search box, the filter activity's result and EventBus events then ask the ListRequestHelper
 * to reload from the first page. The helper fetches each page through requestList, and
 * coursePresenter's answer comes back through handle1V1CourseResult.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.AppContext;
import com.lorlerex.util.BarUtils;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ThrowableUtil;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.app.widget.PullDownTabView;
import com.solbeza.solbeza_android.databinding.FragmentHome1v1Binding;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseList1V1Adapter;
import com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterData;
import com.solbeza.solbeza_android.mvp.view.course.widget.AreaChooseViewUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.ClassSubjectChooseUtil;
import com.solbeza.solbeza_android.mvp.view.course.widget.GradeChooseUtil;
import com.solbeza.student.model.bean.PageDataRequestForm;
import com.solbeza.student.ui.util.RecyclerViewUtilKt;
import com.solbeza.student.util.helper.list.ListRequestHelper;
import com.tamsiree.rxkit.RxKeyboardTool;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @function: 一对一课程列表
 */
public final class HomePage1V1Fragment extends BaseFragment implements AreaPresenter.AreaView, PullDownTabView.IOnCheckedChangeListener,
        GetClassifyCodePresenter.GetClassifyCodeView, View.OnClickListener, GetCourseTypeListPresenter.GetCourseTypeListView, CoursePresenter.CourseView {

    /**
     * Values for mPullDownType. NONE means no tab is waiting. Each of the other three marks the
     * tab whose popup was opened while its list was still null, so the matching result handler
     * reopens it.
     */
    private static final int TYPE_PULL_DOWN_NONE = 0;
    private static final int TYPE_PULL_DOWN_NEED_SHOW_AREA = 1;
    private static final int TYPE_PULL_DOWN_NEED_SHOW_GRADE = 2;
    private static final int TYPE_PULL_DOWN_NEED_SHOW_SUBJECT = 3;

    /**
     * Request code for the filter activity. onActivityResult handles only results with this code
     * and passes every other result to super.
     */
    private static final int CODE_REQUEST_FILTER = 10;

    /**
     * The presenters are injected in onAttach, and initPresenter then attaches this fragment as
     * their view. Their answers come back through the handle methods below.
     */
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    GetClassifyCodePresenter classifyCodePresenter;
    @Inject
    CoursePresenter coursePresenter;
    @Inject
    GetCourseTypeListPresenter courseTypeListPresenter;

    private AdapterEmptyViewHelper mAdapterEmptyViewHelper;
    private CourseList1V1Adapter mAdapter;
    private FragmentHome1v1Binding mBinding;

    /**
     * One form collects the filters, the search name and the page number. Because it is a field of
     * the fragment, its values outlive a rebuild of the view.
     */
    private final Course1V1ListRequestForm mListRequestForm = new Course1V1ListRequestForm();

    private ListRequestHelper<Course1V1ListBean.RecordsBean> mListRequestHelper;
    private GradeChooseUtil mGradeChooseUtil;
    private ClassSubjectChooseUtil mClassSubjectChooseUtil;
    /**
     * The three cached lists stay null until their result arrives. The getters check for null to
     * decide whether to start a fetch.
     */
    private List<ThreeGradeCodeEntity.ChildenBeanXX> mGradeCodeList;
    private List<CourseListTypeEntity.ScreenTypeBean> mClassSubjectList;
    private List<AreaEntity.ProvinceBean> mAreaListData;

    /**
     * initData reads the stored city name, province name and city id from these preferences.
     */
    @Inject
    SPUtils spUtils;
    private int mPullDownType;
    private AreaChooseViewUtil mAreaChooseViewUtil;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection needs the host to be a ParentBaseActivity, and the cast throws otherwise. This
        // runs before initView, so the presenters exist when initPresenter attaches them.
        super.onAttach(context);
        ((ParentBaseActivity) context).getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_1v1, group, false);
    }

    @Override
    protected void initView(View view) {
        // requireNonNull fails at once if the inflated layout has no data binding.
        mBinding = Objects.requireNonNull(DataBindingUtil.bind(view));
        mBinding.setSingleHelper(new PullDownTabView.SingleSelectedHelper());
        FragmentActivity activity = requireActivity();
        TranslucentStatusUtil.initState(activity, view.findViewById(R.id.view_status_bar));
        BarUtils.setStatusBarLightMode(activity, true);
        // The presenters are attached before lazyLoad starts any request, so their callbacks have
        // a view to reach.
        initPresenter();
        RecyclerView recyclerView = mBinding.rvContent;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerSpaceDecoration(R.dimen.my_dp_10, R.dimen.my_dp_10));

        // initData fills the grade fields of the form before lazyLoad's first request, so the
        // first page is already filtered by the stored grade.
        initData();
        // Registering here also delivers any pending sticky event to receivedEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register call in initView, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
        detachPresenter();
        // Besides closing the popups, this unchecks the three tabs through resetFilterState.
        dismissPullDownWindow();
        // The helpers hold the views and the view lifecycle owner; lazyLoad, which runs again for
        // the next view, rebuilds them and loads its list.
        mListRequestHelper = null;
        mAdapterEmptyViewHelper = null;
    }

    @Override
    protected void initListener() {
        mBinding.llSearch.setOnClickListener(this);
        mBinding.tvLocation.setOnCheckedChangeListener(this);
        mBinding.tvGrade.setOnCheckedChangeListener(this);
        mBinding.tvSubject.setOnCheckedChangeListener(this);
        mBinding.ctvFilter.setOnClickListener(this);
        // When the search field gains focus, any open popup closes and all tabs are unchecked.
        mBinding.etSearchClassName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                dismissPullDownWindow();
            }
        });

        // Only the search action is handled, but the listener returns true for every action, so
        // every editor action is consumed.
        mBinding.etSearchClassName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String nameText = v.getText().toString();
                String edtName = mListRequestForm.getName();
                RxKeyboardTool.hideSoftInput(mBinding.etSearchClassName);
                // The list is not reloaded when both the typed text and the stored name are empty.
                // Example: stored name null and typed "" returns early, while stored "math" and
                // typed "" clears the name and reloads.
                if (StringUtils.isEmpty(nameText) && StringUtils.isEmpty(edtName)) {
                    return true;
                }
                mListRequestForm.setName(nameText);
                getListRequestHelper().request(true);
            }
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden only when the field's window has focus.
        if (mBinding.etSearchClassName.hasWindowFocus()) {
            RxKeyboardTool.hideSoftInput(mBinding.etSearchClassName);
        }
    }

    /**
     * Because the event is sticky, an event posted before this fragment registered is still
     * delivered. MAIN_ORDERED queues delivery on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void receivedEvent(EventObject event) {
        String subCode = null;
        String subName = null;
        boolean fromHomePage = false;
        // Only type 65 is handled here, which is the last code given to ClassSubjectChooseUtil.
        if (event.getType() == 65) {
            String msg = event.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                // A parse error or a missing key is swallowed. Values read before the failing key
                // are kept and the rest stay null or false. Example: JSON holding only the course
                // id sets subCode, then getString throws, leaving subName null and fromHomePage
                // false.
                try {
                    JSONObject jObject = new JSONObject(msg);
                    subCode = jObject.getString("PRODUCT_TYPE_SCREEN_COURSE_ID");
                    subName = jObject.getString("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME");
                    fromHomePage = jObject.getBoolean("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG");
                } catch (Exception ignored) {
                }
            }

            // The subject id and tab text are set even when the message was empty, in which case
            // both become null.
            mListRequestForm.setSubId(subCode);
            mBinding.tvSubject.setText(subName);
            if (fromHomePage) {
                dismissPullDownWindow();
            }
            // Removing the sticky event keeps it from being delivered again after a later
            // registration, for example when the view is rebuilt.
            EventBus.getDefault().removeStickyEvent(event);
            getListRequestHelper().request(true);
        }
    }

    @Override
    protected void eventListener(EventObject event) {
        // The check skips events that arrive before initView has bound the layout.
        if (mBinding == null) {
            return;
        }
        switch (event.getType()) {
            // Type 8 ends the current list load as failed.
            case 8: {
                getListRequestHelper().onFail();
                break;
            }
            // Type 50 resets the grade filter to all grades by clearing both grade fields, then
            // reloads.
            case 50: {
                mBinding.tvGrade.setText(getString(R.string.all_grade));
                mListRequestForm.setEducationalType(null);
                mListRequestForm.setClassGradeIndex(null);
                getListRequestHelper().request(true);
                break;
            }
            // Type 20 takes the city and district from GlobalValue and clears the campus. The
            // label shows the area name when it is set and the city name otherwise.
            case 20: {
                mBinding.tvLocation.setText(StringUtils.isBlank(GlobalValue.AREA_NAME) ? GlobalValue.CITY_NAME : GlobalValue.AREA_NAME);

                mListRequestForm.setCityId(GlobalValue.CITY_ID);
                mListRequestForm.setDisId(GlobalValue.DIS_ID);
                mListRequestForm.setCamId(null);

                getListRequestHelper().request(true);
                break;
            }
            // Types 27 and 52 go on only when their message is not blank. They then run type 19's
            // body, which reloads the grade from GlobalValue.
            case 27:
            case 52: {
                if (StringUtils.isBlank(event.getMsg())) {
                    return;
                }
                // fall through to refresh the grade filter
            }
            case 19: {
                mListRequestForm.setEducationalType(GlobalValue.getEducationType(AppContext.getContext()));
                mListRequestForm.setClassGradeIndex(GlobalValue.getGrade(AppContext.getContext()));
                mBinding.tvGrade.setText(GlobalValue.getGradeName(AppContext.getContext()));
                getListRequestHelper().request(true);
                break;
            }
            // Type 29 clears the location in the form and in GlobalValue. initData then refills
            // the city from preferences with the district empty before the reload.
            case 29: {
                clearCityAndSchool();
                initData();
                getListRequestHelper().request(true);
                break;
            }
            // Type 35 reloads with the current filters unchanged.
            case 35: {
                getListRequestHelper().request(true);
                break;
            }
            // Type 66 puts its message into both the form's name and the search field, so the two
            // stay the same.
            case 66: {
                String data = event.getMsg();
                mListRequestForm.setName(data);
                mBinding.etSearchClassName.setText(data);
                getListRequestHelper().request(true);
                break;
            }
            // Types 62, 63 and 64 uncheck the location, grade and subject tabs. These are the same
            // codes passed to the three choose utils' constructors.
            case 62: {
                mBinding.tvLocation.setChecked(false);
                break;
            }
            case 63: {
                mBinding.tvGrade.setChecked(false);
                break;
            }
            case 64: {
                mBinding.tvSubject.setChecked(false);
                break;
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // The three popup lists start loading here, so they are often ready before a tab is
        // tapped. Then the helper is prepared and the first page is requested.
        areaPresenter.getAreaEntity();
        classifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        requestCourseSubjectList();
        getListRequestHelper().prepareRequest();
        getListRequestHelper().request(true);
    }

    @Override
    protected void release() {

    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        // Any error reported to this view ends the current list load through onFail.
        getListRequestHelper().onFail();
    }

    @Override
    public void onServerBusy() {
        // A busy server shows the empty helper's error view instead of failing the list load.
        getAdapterEmptyViewHelper().showError();
    }

    @Override
    public void handleAreaResult(AreaEntity mCityList) {
        // callOnCheckChange reruns onCheckedChanged for the location tab, which now finds the list
        // loaded and shows it. That call also resets mPullDownType to NONE.
        mAreaListData = mCityList.getResultData();
        if (mAreaListData != null && mPullDownType == TYPE_PULL_DOWN_NEED_SHOW_AREA) {
            mBinding.tvLocation.callOnCheckChange();
        }
    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> resultData) {
        // Works like handleAreaResult: when the grade tab was waiting, the tab is reopened with
        // the loaded list.
        mGradeCodeList = resultData;
        if (resultData != null && mPullDownType == TYPE_PULL_DOWN_NEED_SHOW_GRADE) {
            mBinding.tvGrade.callOnCheckChange();
        }
    }

    @Override
    public void handleGetCourseTypeListResult(BaseResult<CourseListTypeEntity> resultData) {
        CourseListTypeEntity result = resultData.getResultData();
        // A missing result body leaves the list null, so the next tap on the subject tab fetches
        // again.
        mClassSubjectList = result == null ? null : result.getSUBJECT();
        if (mClassSubjectList != null && mPullDownType == TYPE_PULL_DOWN_NEED_SHOW_SUBJECT) {
            mBinding.tvSubject.callOnCheckChange();
        }
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> result) {
    }

    @Override
    public void handle1V1CourseResult(BaseResult<Course1V1ListBean> result) {
        // A result that is not OK counts as a failure. An OK result passes its records and no-more
        // flag to the helper.
        if (result.isOk()) {
            Course1V1ListBean resultData = result.getResultData();
            getListRequestHelper().onSuccess(resultData.getRecords(), resultData.isNoMore());
        } else {
            getListRequestHelper().onFail();
        }
    }

    @Override
    public void handleSubjectResult(SubjectEntity result) {

    }

    @Override
    public void onClick(View v) {
        // Tapping the search area opens the keyboard on the text field. Tapping the filter button
        // closes the popups and opens the filter activity with the current form values.
        if (v == mBinding.llSearch) {
            RxKeyboardTool.showSoftInput(requireContext(), mBinding.etSearchClassName);
        } else if (v == mBinding.ctvFilter) {
            dismissPullDownWindow();
            Intent intent = new Intent(requireContext(), Course1V1ListFilterActivity.class);
            // The filter activity returns its answer under the same extra key, which
            // onActivityResult reads.
            intent.putExtra("extra_intent_parcelable_data", createFilterData());
            startActivityForResult(intent, CODE_REQUEST_FILTER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result with this request code but no data falls through to super.
        if (requestCode == CODE_REQUEST_FILTER && data != null) {
            //筛选
            Course1V1FilterData resultData = data.getParcelableExtra("extra_intent_parcelable_data");
            if (resultData == null) {
                return;
            }

            // The filter button stays checked only when the returned filter has data. The location
            // and price fields are then copied back into the form.
            mBinding.ctvFilter.setChecked(resultData.isHasData());
            mListRequestForm.setCamId(resultData.getCamId());
            mListRequestForm.setCityId(resultData.getCityId());
            mListRequestForm.setDisId(resultData.getDisId());
            mListRequestForm.setMaxPresentPrice(resultData.getMaxPresentPrice());
            mListRequestForm.setMinPresentPrice(resultData.getMinPresentPrice());
            mListRequestForm.setFull(resultData.isFull());
            mListRequestForm.setPriceSelect(resultData.isPriceSelect());

            getListRequestHelper().request(true);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(PullDownTabView view, boolean checked) {
        // mPullDownType is reset first, so only a getter that finds its list null sets it again.
        // Example: tapping grade with no list sets GRADE and starts a fetch. The result then calls
        // callOnCheckChange, which comes back here, resets to NONE and shows the loaded list.
        mPullDownType = TYPE_PULL_DOWN_NONE;
        if (view == mBinding.tvLocation) {
            if (checked) {
                getAreaChooseViewUtil().show(view, getAreaListData());
            } else {
                getAreaChooseViewUtil().dismiss();
            }
        } else if (view == mBinding.tvGrade) {
            if (checked) {
                getGradeChooseUtil().show(view, getGradeCodeList(), mBinding.tvGrade.getText());
            } else {
                getGradeChooseUtil().dismiss();
            }
        } else if (view == mBinding.tvSubject) {
            if (checked) {
                getClassSubjectChooseUtil().show(view, getClassSubjectList(), view.getText());
            } else {
                getClassSubjectChooseUtil().dismiss();
            }
        } else {
            // ThrowableUtil reports a tab other than the three known ones.
            ThrowableUtil.throwIllegalArgumentExceptionInDebug("not found type");
        }
    }

    private CourseList1V1Adapter getContentAdapter() {
        // The adapter is created once per fragment. A row click opens the detail page with the
        // item's id and ignores a null item.
        if (mAdapter == null) {
            mAdapter = new CourseList1V1Adapter();
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Course1V1ListBean.RecordsBean item = mAdapter.getItem(position);
                if (item != null) {
                    StartActivityUtil.startCourse1V1DetailActivity(requireContext(), item.getId());
                }
            });
        }
        return mAdapter;
    }

    @SuppressWarnings("ConstantConditions")
    private void initPresenter() {
        // Each presenter attached here is detached in detachPresenter when the view is destroyed.
        coursePresenter.attachView(this);
        areaPresenter.attachView(this);
        classifyCodePresenter.attachView(this);
        courseTypeListPresenter.attachView(this);
    }

    private void detachPresenter() {
        areaPresenter.detachView();
        classifyCodePresenter.detachView();
        courseTypeListPresenter.detachView();
        coursePresenter.detachView();
    }

    /**
     * Clears the location both in the form and in the shared GlobalValue fields, so any other code
     * reading GlobalValue also sees them empty.
     */
    private void clearCityAndSchool() {
        mListRequestForm.setCamId(null);
        mListRequestForm.setCityId(null);
        mListRequestForm.setDisId(null);

        GlobalValue.PROVINCE_NAME = "";
        GlobalValue.CITY_NAME = "";
        GlobalValue.DIS_ID = "";
        GlobalValue.AREA_NAME = "";
        GlobalValue.CITY_ID = "";
    }

    private void requestList(PageDataRequestForm requestForm) {
        // Only the page number comes from the helper. Every other filter is already in
        // mListRequestForm.
        mListRequestForm.setPageNumber(requestForm.getPageNumber());
        coursePresenter.get1V1CourseList(mListRequestForm);
    }

    private void resetFilterState() {
        // Guards against a call before the layout is bound.
        if (mBinding == null) {
            return;
        }
        mBinding.tvGrade.setChecked(false);
        mBinding.tvLocation.setChecked(false);
        mBinding.tvSubject.setChecked(false);
    }

    private Course1V1FilterData createFilterData() {
        Course1V1FilterData filterData = new Course1V1FilterData();
        filterData.setMinPresentPrice(mListRequestForm.getMinPresentPrice());
        filterData.setMaxPresentPrice(mListRequestForm.getMaxPresentPrice());

        filterData.setCamId(mListRequestForm.getCamId());
        filterData.setDisId(mListRequestForm.getDisId());
        filterData.setCityId(mListRequestForm.getCityId());

        // Boolean.TRUE.equals turns a null flag in the form into false for the filter screen.
        filterData.setPriceSelect(Boolean.TRUE.equals(mListRequestForm.getPriceSelect()));
        filterData.setFull(Boolean.TRUE.equals(mListRequestForm.getFull()));

        return filterData;
    }

    private void initData() {
        // When no city name is stored, a fixed default name is used. Province and city id
        // overwrite GlobalValue only when a stored value exists, otherwise the earlier globals
        // remain.
        String cityName = spUtils.getCityName();
        if (StringUtils.isBlank(cityName)) {
            GlobalValue.CITY_NAME = "青岛";
        } else {
            GlobalValue.CITY_NAME = cityName;
        }

        String provinceName = spUtils.getProviceName();
        if (!StringUtils.isBlank(provinceName)) {
            GlobalValue.PROVINCE_NAME = provinceName;
        }
        String cityId = spUtils.getCityId();
        if (!StringUtils.isBlank(cityId)) {
            GlobalValue.CITY_ID = cityId;
        }
        // The district is always cleared, so the location starts at city level.
        GlobalValue.DIS_ID = "";
        mBinding.tvLocation.setText(StringUtils.isBlank(GlobalValue.AREA_NAME) ? GlobalValue.CITY_NAME : GlobalValue.AREA_NAME);
        mBinding.tvGrade.setText(GlobalValue.getGradeName(AppContext.getContext()));
        mListRequestForm.setEducationalType(GlobalValue.getEducationType(AppContext.getContext()));
        mListRequestForm.setClassGradeIndex(GlobalValue.getGrade(AppContext.getContext()));
    }

    private void dismissPullDownWindow() {
        // The popups are created lazily on first open, so any of them may still be null here.
        if (mAreaChooseViewUtil != null) {
            mAreaChooseViewUtil.dismiss();
        }
        if (mGradeChooseUtil != null) {
            mGradeChooseUtil.dismiss();
        }
        if (mClassSubjectChooseUtil != null) {
            mClassSubjectChooseUtil.dismiss();
        }
        resetFilterState();
    }

    private List<AreaEntity.ProvinceBean> getAreaListData() {
        // When the list is missing, this marks the location tab as waiting and starts a fetch. The
        // popup opens now and is reopened by handleAreaResult.
        if (mAreaListData == null) {
            mPullDownType = TYPE_PULL_DOWN_NEED_SHOW_AREA;
            areaPresenter.getAreaEntity();
        }
        return CollectionUtil.nonNull(mAreaListData);
    }

    /**
     * Same as getAreaListData, for the grade tab and the grade-code request.
     */
    private List<ThreeGradeCodeEntity.ChildenBeanXX> getGradeCodeList() {
        if (mGradeCodeList == null) {
            mPullDownType = TYPE_PULL_DOWN_NEED_SHOW_GRADE;
            classifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        }
        return CollectionUtil.nonNull(mGradeCodeList);
    }

    private void requestCourseSubjectList() {
        // Only a non-blank grade index and education type are added, so the map holds zero to two
        // entries. When both are blank, the subject list is requested with an empty map.
        ArrayMap<String, String> map = new ArrayMap<>(2);
        String classGradeIndex = mListRequestForm.getClassGradeIndex();
        if (StringUtils.isNotEmpty(classGradeIndex, true)) {
            map.put("classGradeIndex", classGradeIndex);
        }

        String educationalType = mListRequestForm.getEducationalType();
        if (StringUtils.isNotEmpty(educationalType, true)) {
            map.put("educationalType", educationalType);
        }
        courseTypeListPresenter.getCourseTypeList(map);
    }

    /**
     * Unlike the other two getters, this one returns the raw field, which may be null while the
     * fetch is running.
     */
    @Nullable
    private List<CourseListTypeEntity.ScreenTypeBean> getClassSubjectList() {
        if (mClassSubjectList == null) {
            mPullDownType = TYPE_PULL_DOWN_NEED_SHOW_SUBJECT;
            requestCourseSubjectList();
        }
        return mClassSubjectList;
    }

    @NonNull
    private AreaChooseViewUtil getAreaChooseViewUtil() {
        if (mAreaChooseViewUtil == null) {
            // The popups are built on first open. Each gets the event code that eventListener uses
            // to uncheck its tab.
            mAreaChooseViewUtil = new AreaChooseViewUtil(requireContext(), 62);
        }
        return mAreaChooseViewUtil;
    }

    @NonNull
    private GradeChooseUtil getGradeChooseUtil() {
        if (mGradeChooseUtil == null) {
            mGradeChooseUtil = new GradeChooseUtil(requireContext(), 63);
        }
        return mGradeChooseUtil;
    }

    @NonNull
    private ClassSubjectChooseUtil getClassSubjectChooseUtil() {
        if (mClassSubjectChooseUtil == null) {
            // Of its two codes, 64 is the one that eventListener uses to uncheck the subject tab,
            // and 65 is the type that receivedEvent handles.
            mClassSubjectChooseUtil = new ClassSubjectChooseUtil(64, requireContext(), 65);
        }
        return mClassSubjectChooseUtil;
    }

    @NonNull
    private ListRequestHelper<Course1V1ListBean.RecordsBean> getListRequestHelper() {
        if (mListRequestHelper == null) {
            // The helper is tied to the current view lifecycle owner and views. The loader ignores
            // its first argument and passes the page form to requestList.
            mListRequestHelper = new ListRequestHelper.Builder<Course1V1ListBean.RecordsBean>(getViewLifecycleOwner(), (requestForm, page) -> {
                requestList(page);
                return Unit.INSTANCE;
            }).setAdapter(getContentAdapter())
                    .setRefreshLayout(mBinding.smartRefreshLayout)
                    .setAdapterEmptyViewHelper(getAdapterEmptyViewHelper())
                    .setSkeletonScreen(RecyclerViewUtilKt.createSkeletonScreen(mBinding.rvContent, R.layout.item_course_list_home_1v1_loading, getContentAdapter(), 5))
                    .build();
        }
        return mListRequestHelper;
    }

    @NonNull
    private AdapterEmptyViewHelper getAdapterEmptyViewHelper() {
        if (mAdapterEmptyViewHelper == null) {
            // Tapping the empty or error view reloads the list from the first page.
            mAdapterEmptyViewHelper = new AdapterEmptyViewHelper.Builder(getContentAdapter())
                    .setOnClickListener(view -> getListRequestHelper().request(true))
                    .setRecyclerView(mBinding.rvContent)
                    .build();
        }
        return mAdapterEmptyViewHelper;
    }
}
