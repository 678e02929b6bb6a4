/*
 * Runs a filter screen for a one-to-one course list and returns the chosen filter to the screen
 * that launched it. The incoming Course1V1FilterData extra is copied into a bound
 * Course1V1FilterParameter. The user then picks a city and district from a three-level picker fed
 * by AreaPresenter, and a campus from a one-column picker fed by GetSchoolListByAreaIdPresenter.
 * The user can also set prices and toggles. The filter button returns a new Course1V1FilterData
 * with RESULT_OK, while tapping outside or a missing extra gives RESULT_CANCELED. mOperationFlag
 * remembers which picker to open once a pending request answers, and the campus button's tag
 * records which district the current campus picker was built for.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ThreadUtil;
import com.lorlerex.util.ThrowableUtil;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.AlertDialog;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.databinding.ActivityCourse1v1FilterBinding;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterData;
import com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter;
import com.tamsiree.rxkit.RxBarTool;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Acts as the view for both presenters. Each presenter callback hides the loading dialog first,
 * because each request path may have shown one.
 */
public final class Course1V1ListFilterActivity extends ParentBaseActivity implements AreaPresenter.AreaView, GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView {
    /**
     * The FLAG_OPERATION_* values name a picker to open when the matching request returns.
     * FLAG_NONE means results only rebuild pickers silently.
     */
    private static final int FLAG_NONE = 0;
    private static final int FLAG_OPERATION_SHOW_AREA_DIALOG = 1;
    private static final int FLAG_OPERATION_SHOW_CAMPUS_DIALOG = 2;

    private ActivityCourse1v1FilterBinding mBinding;

    @Inject
    AreaPresenter areaPresenter;


    @Inject
    GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter;

    /**
     * Set just before a request that the user triggered, and reset to FLAG_NONE by onAreaResult or
     * onCampusResult when they act on it.
     */
    private int mOperationFlag = FLAG_NONE;
    /**
     * Filter received from the intent. When it is null, initComponent and initView return early
     * and the activity finishes.
     */
    private Course1V1FilterData mData;
    /**
     * A null value means the area list must be requested again before the picker can be shown.
     */
    private OptionsPickerView mCityPickerView;
    /**
     * Built for the district stored in the ctvCampus tag. It is set to null whenever the district
     * changes, so the next open fetches a fresh list.
     */
    private OptionsPickerView<SchoolEntity.RowsBean> mCampusPickerView;
    private AlertDialog mTempDialog;


    @Override
    protected void eventListener(EventObject eventObject) {

    }

    /**
     * Only mData is replaced here. The bound form keeps its current values, while later area and
     * campus results preselect from the new ids.
     */
    @Override
    protected void onNewIntent(Intent intent, Unit unit) {
        initFilterData(intent);
    }

    @Override
    protected void beforeSetContentView() {
        setAutoHideIme(true);
        // Runs before injection and binding, so a missing extra finishes the screen before
        // initComponent and initView, which both then return early.
        initFilterData(getIntent());
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_course_1v1_filter;
    }

    @Override
    protected void initComponent() {
        // Skipping injection leaves both presenters null, which is why onDestroy null-checks them.
        if (mData == null) {
            return;
        }
        getActivityComponent().appDataComponent().inject(this);
        areaPresenter.attachView(this);
        schoolListByAreaIdPresenter.attachView(this);

    }

    @Override
    protected void onDestroy() {

        // Pickers are dismissed and both presenters detached before super.onDestroy tears down the
        // window.
        dismissPickerView();
        if (mTempDialog != null) {
            mTempDialog.dismiss();
            mTempDialog = null;
        }
        if (areaPresenter != null) {
            areaPresenter.detachView();
        }

        if (schoolListByAreaIdPresenter != null) {
            schoolListByAreaIdPresenter.detachView();
        }

        super.onDestroy();

    }

    @Override
    public void finish() {
        // With a binding, the outside overlay fades to alpha 0 over 100 ms and super.finish runs
        // 50 ms later on the main thread, so the fade and the close overlap. Without a binding,
        // for example when the extra was missing, the activity closes at once.
        if (mBinding != null) {
            mBinding.viewOutside.animate().alphaBy(1f)
                    .alpha(0f)
                    .setDuration(100L)
                    .start();

            ThreadUtil.getInstance().runOnMainThread(50L, super::finish);
        } else {

            super.finish();
        }
    }

    @Override
    protected void initView() {
        if (mData == null) {
            return;
        }
        // Binds the layout that is already inflated instead of inflating a new one. requireNonNull
        // throws if the root view carries no data binding.
        mBinding = Objects.requireNonNull(DataBindingUtil.bind(findViewById(R.id.root_view)));
        RxBarTool.StatusBarLightMode(this);
        TranslucentStatusUtil.initState(this, mBinding.viewStatusBar);

        // Fades the dimmed outside area in after a 300 ms start delay.
        mBinding.viewOutside.animate().alpha(0f).alpha(1f)
                .setStartDelay(300)
                .start();

        // One listener dispatches by view identity. City and district share the area picker
        // because one three-level picker selects both.
        View.OnClickListener listener = v -> {
            if (v == mBinding.btnFilter) {
                sendDataAndFinish();
            } else if (v == mBinding.ctvCity || v == mBinding.ctvDistrict) {
                showAreaPickerView();
            } else if (v == mBinding.ctvCampus) {
                showCampusPickerView();
            } else if (v == mBinding.tvReselect) {
                clearAreaData();
            } else if (v == mBinding.btnReset) {
                clearFilterData();
            } else if (v == mBinding.viewOutside) {
                finishAndCancel();
            }
        };

        mBinding.ctvCity.setOnClickListener(listener);
        mBinding.ctvDistrict.setOnClickListener(listener);
        mBinding.ctvCampus.setOnClickListener(listener);
        mBinding.tvReselect.setOnClickListener(listener);
        mBinding.btnReset.setOnClickListener(listener);
        mBinding.btnFilter.setOnClickListener(listener);
        mBinding.viewOutside.setOnClickListener(listener);

        // Focusing either price field closes any open picker, so a picker does not stay over the
        // field being typed in.
        View.OnFocusChangeListener editFocusListener = (v, hasFocus) -> {
            if (hasFocus) {
                dismissPickerView();
            }
        };

        mBinding.etMinPrice.setOnFocusChangeListener(editFocusListener);

        mBinding.etMaxPrice.setOnFocusChangeListener(editFocusListener);
    }

    @Override
    protected void initData() {
        if (mBinding == null) {
            return;
        }
        // The form starts from a copy of mData. The area list is then prefetched with
        // mOperationFlag at FLAG_NONE, so its result only builds the picker and restores names,
        // without opening anything.
        mBinding.setData(convertParameter());

        areaPresenter.getAreaEntity();
    }

    @Override
    protected void onFinish() {
        // Drops the picker references when the activity finishes.
        mCityPickerView = null;
        mCampusPickerView = null;
    }

    @Override
    public void handleAreaResult(AreaEntity result) {
        hideLoadingDialog();
        ArrayList<AreaEntity.ProvinceBean> areaList = result.getResultData();
        // An empty area list only shows a toast. mCityPickerView stays null, so the next tap on
        // city or district requests the list again.
        if (CollectionUtil.isEmpty(areaList)) {
            RxToast.showToast(R.string.home_1v1_course_list_filter_city_data_empty);
        } else {
            initAreaData(areaList, this);
        }

    }


    @Override
    public void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> data) {
        hideLoadingDialog();
        SchoolEntity entity = data.getResultData();
        // A null entity or empty rows only shows a toast. mCampusPickerView was already cleared by
        // getCampusList.
        if (entity == null || CollectionUtil.isEmpty(entity.getRows())) {
            RxToast.showToast(R.string.home_1v1_course_list_filter_campus_list_empty);
        } else {
            onCampusResult(entity.getRows());
        }


    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();

    }


    @Override
    public void onServerBusy() {
        hideLoadingDialog();
    }

    private void dismissPickerView() {
        if (mCityPickerView != null) {
            mCityPickerView.dismiss();
        }
        if (mCampusPickerView != null) {
            mCampusPickerView.dismiss();
        }
    }

    /**
     * Clears the whole form, area included. The values are set through the observable fields, so
     * the bound views update.
     */
    private void clearFilterData() {
        Course1V1FilterParameter parameter = getFilterParameter();
        clearAreaData();
        parameter.minPrice.set(null);
        parameter.maxPrice.set(null);
        parameter.distancePriority.set(false);
        parameter.pricePriority.set(false);
        parameter.isOnlyShowSelling.set(false);
    }

    /**
     * Clears city, district and campus. The campus picker is dropped so its list is refetched for
     * the next district, while the area picker is kept for reuse.
     */
    private void clearAreaData() {
        Course1V1FilterParameter parameter = getFilterParameter();
        parameter.setCampusId(null);
        parameter.setCityId(null);
        parameter.setDistrictId(null);
        parameter.cityName.set(null);
        parameter.districtName.set(null);
        parameter.campusName.set(null);
        mCampusPickerView = null;
    }

    /**
     * Builds a fresh result from the form and returns it under the same extra key used for the
     * input. Fields left empty come back as null.
     */
    private void sendDataAndFinish() {
        Intent intent = new Intent();
        Course1V1FilterData data = createFilterData(getFilterParameter());
        intent.putExtra("extra_intent_parcelable_data", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Static, and it reaches the activity only through a WeakReference, so the background pipeline
     * does not keep a closed screen alive. The subscription is not kept, hence the CheckResult
     * suppression.
     */
    @SuppressLint("CheckResult")
    private static void initAreaData(final List<AreaEntity.ProvinceBean> areaList, Course1V1ListFilterActivity activity) {
        final WeakReference<Course1V1ListFilterActivity> reference = new WeakReference<>(activity);
        // Observable.just emits on the caller's thread. observeOn then moves the map and the index
        // search onto the computation scheduler.
        Observable.just(areaList)
                .observeOn(Schedulers.computation())
                .map(data -> {
                    // Builds lists indexed as [province][city] and [province][city][district], the
                    // shape the three-column picker's setPicker expects.
                    List<List<AreaEntity.ProvinceBean.CityListBean>> cityList = new ArrayList<>();
                    List<List<List<AreaEntity.ProvinceBean.CityListBean.DistrictListBean>>> districtList = new ArrayList<>();
                    for (AreaEntity.ProvinceBean province : data) {
                        List<AreaEntity.ProvinceBean.CityListBean> cities = province.getCityList();
                        if (cities == null) {
                            cities = new ArrayList<>();
                        }
                        // The same list object is added before the placeholder is appended, so the
                        // placeholder also appears in cityList. For a province with null cities,
                        // cityList gets [blank city] and districtList gets [[blank district]], so
                        // every picker column always has at least one row.
                        cityList.add(cities);

                        if (cities.isEmpty()) {
                            cities.add(new AreaEntity.ProvinceBean.CityListBean());
                        }
                        List<List<AreaEntity.ProvinceBean.CityListBean.DistrictListBean>> districtOfCityList = new ArrayList<>();
                        for (AreaEntity.ProvinceBean.CityListBean city : cities) {
                            List<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> districts = city.getDistrictList();
                            if (districts == null) {
                                districts = new ArrayList<>();
                            }
                            // An empty district list is padded with one blank entry, so the third
                            // column is never empty. This mutates the entity's own list when it
                            // was non-null.
                            if (districts.isEmpty()) {
                                districts.add(new AreaEntity.ProvinceBean.CityListBean.DistrictListBean());
                            }
                            districtOfCityList.add(districts);
                        }
                        districtList.add(districtOfCityList);
                    }
                    return new AreaData(data, cityList, districtList);
                })
                .doOnNext(data -> {
                    // Still on the computation thread. It looks up the picker indexes of mData's
                    // city and district so the picker can open preselected.
                    Course1V1ListFilterActivity activity1 = reference.get();
                    if (activity1 == null || activity1.mData == null) {
                        return;
                    }
                    final String cityId = activity1.mData.getCityId();
                    // Without a city id, all three indexes stay at -1 and nothing is preselected.
                    if (TextUtils.isEmpty(cityId)) {
                        return;
                    }
                    final int provinceCount = data.cityList.size();
                    for (int provinceIndex = 0; provinceIndex < provinceCount; provinceIndex++) {
                        final List<AreaEntity.ProvinceBean.CityListBean> cities = data.cityList.get(provinceIndex);
                        final int cityCount = cities.size();
                        for (int cityIndex = 0; cityIndex < cityCount; cityIndex++) {
                            // The first matching city ends the whole search, whether or not a
                            // district also matches. For example, a city at province 2, city 0
                            // gives selectedProvinceIndex 2 and selectedCityIndex 0.
                            if (cityId.equals(cities.get(cityIndex).getCityId())) {
                                data.selectedCityIndex = cityIndex;
                                data.selectedProvinceIndex = provinceIndex;

                                final String disId = activity1.mData.getDisId();
                                // The entity's own district list is read here. The padding only
                                // appends to an already empty list or replaces a null one, so
                                // index i lines up with districtList, and a null original list
                                // ends the search.
                                ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> districts = cities.get(cityIndex).getDistrictList();
                                if (TextUtils.isEmpty(disId) || CollectionUtil.isEmpty(districts)) {
                                    return;
                                }
                                final int districtCount = districts.size();
                                for (int i = 0; i < districtCount; i++) {
                                    if (disId.equals(districts.get(i).getDisId())) {
                                        data.selectedDistrictIndex = i;
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                    }


                })
                .takeWhile(p -> {
                    Course1V1ListFilterActivity activity1 = reference.get();
                    return activity1 != null && !activity1.isDestroyed() && !activity1.isFinishing();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> {
                    // The reference is checked again on the main thread because the activity can
                    // be collected between the two steps.
                    Course1V1ListFilterActivity activity1 = reference.get();
                    if (activity1 != null) {
                        activity1.onAreaResult(data);
                    }
                })
                .subscribe();
    }

    /**
     * Rebuilds the area picker from fresh data. Any visible old picker is dismissed first so it is
     * not left orphaned on screen.
     */
    private void onAreaResult(AreaData data) {
        if (mBinding == null) {
            return;
        }
        if (mCityPickerView != null) {
            mCityPickerView.dismiss();
        }
        // options1, options2 and options3 index the province, city and district lists in the same
        // order they were passed to setPicker.
        mCityPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            Course1V1FilterParameter parameter = getFilterParameter();
            AreaEntity.ProvinceBean provinceBean = data.provinceList.get(options1);
            AreaEntity.ProvinceBean.CityListBean cityBean = data.cityList.get(options1).get(options2);
            AreaEntity.ProvinceBean.CityListBean.DistrictListBean districtBean = data.districtList.get(options1).get(options2).get(options3);

            // Writes app-wide static values, so the selection is visible beyond this screen.
            // AREA_NAME receives the province name.
            GlobalValue.CITY_ID = cityBean.getCityId();
            GlobalValue.DIS_ID = districtBean.getDisId();

            GlobalValue.PROVINCE_NAME = provinceBean.getProvinceName();
            GlobalValue.CITY_NAME = cityBean.getCityName();
            GlobalValue.AREA_NAME = provinceBean.getProvinceName();

            parameter.setCityId(cityBean.getCityId());
            parameter.setDistrictId(districtBean.getDisId());
            parameter.cityName.set(cityBean.getCityName());
            parameter.districtName.set(districtBean.getDistrictName());
            // A campus belongs to the previous district, so it is cleared. The flag is then set so
            // the campus picker opens as soon as the new district's list arrives.
            parameter.campusName.set(null);
            parameter.setCampusId(null);
            mOperationFlag = FLAG_OPERATION_SHOW_CAMPUS_DIALOG;
            // A blank placeholder district can pass a null id here. getCampusList sends it through
            // StringUtils.nonNull.
            getCampusList(districtBean.getDisId());

        }).setTitleText(getString(R.string.home_1v1_course_list_filter_city_choice_title))
                .setDividerColor(ResourceUtil.getColor(R.color.color_1v1_list_filter_divider, this))
                .setTextColorCenter(ResourceUtil.getColor(R.color.color_1v1_list_filter_title_text, this))
                .setContentTextSize(20)
                .setCancelColor(ResourceUtil.getColor(R.color.color_1v1_list_filter_selected_text, this))
                .setSubmitColor(ResourceUtil.getColor(R.color.color_1v1_list_filter_selected_text, this))
                .setSubCalSize(16)
                .build();
        mCityPickerView.setPicker(data.provinceList, data.cityList, data.districtList);

        // Preselects only when the search found the city, and sets just the province and city
        // columns. Names are restored here because convertParameter copies ids only.
        if (data.selectedProvinceIndex != -1 && data.selectedCityIndex != -1) {
            mCityPickerView.setSelectOptions(data.selectedProvinceIndex, data.selectedCityIndex);
            Course1V1FilterParameter parameter = getFilterParameter();
            parameter.cityName.set(data.cityList.get(data.selectedProvinceIndex).get(data.selectedCityIndex).getCityName());
            // When the district was also found, its name is shown. Its campus list is then fetched
            // so onCampusResult can restore the campus name.
            if (data.selectedDistrictIndex != -1) {
                AreaEntity.ProvinceBean.CityListBean.DistrictListBean bean = data.districtList.get(data.selectedProvinceIndex).get(data.selectedCityIndex).get(data.selectedDistrictIndex);
                parameter.districtName.set(bean.getDistrictName());
                getCampusList(bean.getDisId());
            }
        }

        // The user tapped city or district while no picker existed. The request has now returned,
        // so that picker opens once and the flag is cleared.
        if (mOperationFlag == FLAG_OPERATION_SHOW_AREA_DIALOG) {
            mOperationFlag = FLAG_NONE;
            showAreaPickerView();
        }

    }

    /**
     * Builds the one-column campus picker. It tags ctvCampus with the first row's district id,
     * which showCampusPickerView compares with the selected district to decide whether this picker
     * can be reused.
     */
    private void onCampusResult(List<SchoolEntity.RowsBean> data) {
        if (mBinding == null) {
            return;
        }
        if (mCampusPickerView != null) {
            mCampusPickerView.dismiss();
        }
        mCampusPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            Course1V1FilterParameter parameter = getFilterParameter();
            SchoolEntity.RowsBean bean = data.get(options1);
            parameter.setCampusId(bean.getCamId());
            parameter.campusName.set(bean.getCampusName());
        }).setTitleText(getString(R.string.home_1v1_course_list_filter_campus_choice))
                .setDividerColor(ResourceUtil.getColor(R.color.color_1v1_list_filter_divider, this))
                .setTextColorCenter(ResourceUtil.getColor(R.color.color_1v1_list_filter_title_text, this))
                .setContentTextSize(20)
                .setCancelColor(ResourceUtil.getColor(R.color.color_1v1_list_filter_selected_text, this))
                .setSubmitColor(ResourceUtil.getColor(R.color.color_1v1_list_filter_selected_text, this))
                .setSubCalSize(16)
                .build();
        mCampusPickerView.setPicker(data);
        // For example, rows for district "A" tag the button "A". If the user then picks district
        // "B", the tags differ and the next campus tap refetches.
        final String tag = data.isEmpty() ? null : data.get(0).getDisId();
        mBinding.ctvCampus.setTag(tag);

        // A pending campus open is consumed here, and returning skips the name restore.
        if (mOperationFlag == FLAG_OPERATION_SHOW_CAMPUS_DIALOG) {
            mOperationFlag = FLAG_NONE;
            showCampusPickerView();
            return;
        }

        // The input campus name is restored only when the list was loaded for the input district.
        // This keeps a campus id from being labelled with another district's campus.
        if (mData != null) {
            final String campusId = mData.getCamId();
            final String districtId = mData.getDisId();
            if (TextUtils.isEmpty(campusId)) {
                return;
            }

            //判定Tag是否对应
            if (TextUtils.equals(tag, districtId)) {
                for (SchoolEntity.RowsBean campus : data) {
                    if (campusId.equals(campus.getCamId())) {
                        getFilterParameter().campusName.set(campus.getCampusName());
                        return;
                    }
                }
            }
        }

    }


    /**
     * Drops the current campus picker so a list for an old district cannot be shown, then shows a
     * loading dialog. It requests up to 1000 campuses in a single page.
     */
    private void getCampusList(String districtId) {
        mCampusPickerView = null;
        showLoadingDialog();
        ArrayMap<String, String> param = new ArrayMap<>(3);
        param.put("districtId", StringUtils.nonNull(districtId));
        param.put("pageSize", "1000");
        param.put("pageNumber", "1");
        schoolListByAreaIdPresenter.getSchoolListByAreaId(param);

    }

    /**
     * Without a chosen district, the user is prompted and sent to the area picker instead.
     */
    private void showCampusPickerView() {
        if (mBinding == null) {
            return;
        }
        String districtId = getFilterParameter().getDistrictId();

        if (TextUtils.isEmpty(districtId)) {
            RxToast.showToast(R.string.home_1v1_course_list_filter_district_choice_hint);
            showAreaPickerView();
            return;
        }
        // Reuses the picker only if it was built for the currently chosen district. Otherwise the
        // list is fetched with the open flag set.
        if (mCampusPickerView != null && districtId.equals(mBinding.ctvCampus.getTag())) {
            mCampusPickerView.show();
        } else {
            mOperationFlag = FLAG_OPERATION_SHOW_CAMPUS_DIALOG;
            getCampusList(districtId);
        }

    }

    /**
     * Returns the form bound to the layout, creating and binding one if it is missing. Without a
     * binding, the error goes to ThrowableUtil.throwInDebug and a detached parameter is returned,
     * so any writes to it reach no view.
     */
    private Course1V1FilterParameter getFilterParameter() {
        if (mBinding == null) {
            RuntimeException e = new RuntimeException("binding is null");
            ThrowableUtil.throwInDebug(e);

            return new Course1V1FilterParameter();
        }
        Course1V1FilterParameter data  = mBinding.getData();
        if (data == null) {
            data = new Course1V1FilterParameter();
            mBinding.setData(data);
        }
        return data;
    }


    /**
     * With no picker yet, it requests the area list and leaves the opening to onAreaResult through
     * the flag. Otherwise it shows the existing picker.
     */
    private void showAreaPickerView() {

        if (mCityPickerView == null) {
            //去请求数据
            showLoadingDialog();
            mOperationFlag = FLAG_OPERATION_SHOW_AREA_DIALOG;
            areaPresenter.getAreaEntity();
        } else {
            mCityPickerView.show();
        }

    }

    /**
     * A missing extra cancels and finishes. Because mBinding is still null at this point, finish
     * closes without the fade.
     */
    private void initFilterData(Intent intent) {

        mData = intent.getParcelableExtra("extra_intent_parcelable_data");
        if (mData == null) {
            finishAndCancel();
        }
    }

    /**
     * Closes with RESULT_CANCELED, so the caller ignores the screen's data.
     */
    private void finishAndCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Copies ids through the setters and the other values from the observable fields into a new
     * result object.
     */
    private Course1V1FilterData createFilterData(Course1V1FilterParameter filterParameter) {
        Course1V1FilterData data = new Course1V1FilterData();
        data.setCityId(filterParameter.getCityId());
        data.setDisId(filterParameter.getDistrictId());
        data.setCamId(filterParameter.getCampusId());
        data.setMaxPresentPrice(filterParameter.maxPrice.get());
        data.setMinPresentPrice(filterParameter.minPrice.get());
        data.setPriceSelect(filterParameter.pricePriority.get());
        data.setDistanceSelect(filterParameter.distancePriority.get());
        data.setFull(filterParameter.isOnlyShowSelling.get());
        return data;
    }

    /**
     * Copies ids and options but not names. City, district and campus names are filled in later by
     * onAreaResult and onCampusResult.
     */
    private Course1V1FilterParameter convertParameter() {
        Course1V1FilterParameter filterParameter = new Course1V1FilterParameter();

        if (mData == null) {
            return filterParameter;
        }
        filterParameter.setCityId(mData.getCityId());
        filterParameter.setDistrictId(mData.getDisId());
        filterParameter.setCampusId(mData.getCamId());
        filterParameter.minPrice.set(mData.getMinPresentPrice());
        filterParameter.maxPrice.set(mData.getMaxPresentPrice());
        filterParameter.distancePriority.set(mData.isDistanceSelect());
        filterParameter.pricePriority.set(mData.isPriceSelect());
        filterParameter.isOnlyShowSelling.set(mData.isFull());
        return filterParameter;
    }


    /**
     * Carries the three parallel picker lists plus the preselection indexes, where -1 means not
     * found. It is filled on the computation thread and read on the main thread after observeOn.
     */
    private static final class AreaData {
        private final List<AreaEntity.ProvinceBean> provinceList;
        private final List<List<AreaEntity.ProvinceBean.CityListBean>> cityList;
        private final List<List<List<AreaEntity.ProvinceBean.CityListBean.DistrictListBean>>> districtList;
        private int selectedProvinceIndex = -1;
        private int selectedCityIndex = -1;
        private int selectedDistrictIndex = -1;

        private AreaData(List<AreaEntity.ProvinceBean> provinceList,
                         List<List<AreaEntity.ProvinceBean.CityListBean>> cityList,
                         List<List<List<AreaEntity.ProvinceBean.CityListBean.DistrictListBean>>> districtList) {
            this.provinceList = provinceList;
            this.cityList = cityList;
            this.districtList = districtList;
        }

    }


}
