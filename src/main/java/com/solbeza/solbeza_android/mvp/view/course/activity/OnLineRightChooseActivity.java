/*
 * Lets the user edit a course filter and hand it back to the caller. The CourseRightRequestEntity
 * from the "data" extra fills the form, and on completion the form state is written back into that
 * same object. Presenters feed the pickers: the area tree fills the city and district columns, a
 * district id loads campuses, an area name resolves to a district id, and class kinds fill the
 * class-type list. Area, campus and class-kind picks update requestEntity or the static
 * GlobalValue location fields as they happen. Dates, names, prices and toggles are read from the
 * views only in setRequestData, which returns code 1 with the edited entity or code 2 with a new
 * empty one.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.builder.TimePickerBuilder;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.pickerview.view.TimePickerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseRightRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the view for all four presenters; their callbacks are the handle...Result methods near
 * the end of the class.
 */
public class OnLineRightChooseActivity extends ParentBaseActivity implements AreaPresenter.AreaView
        , GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView, RightChoosePresenter.RightChooseView, GetClassKindPresenter.GetClassTypeView {

    @Inject
    AreaPresenter areaPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_class_kind_name)
    TextView tvClassKindName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_choose_school)
    TextView tvChooseSchool;
    @BindView(R.id.tv_choose_area)
    TextView tvChooseArea;
    @BindView(R.id.edt_class_name)
    EditText edtClassName;
    @BindView(R.id.edt_low_price)
    EditText edtLowPrice;
    @BindView(R.id.edt_high_price)
    EditText edtHighPrice;
    @BindView(R.id.sw_only_show_buy)
    Switch swOnlyShowBuy;
    @BindView(R.id.tv_price_ascending_order)
    TextView tvPriceAscendingOrder;
    @BindView(R.id.tv_begin_time_select)
    TextView tvBeginTimeSelect;
    @BindView(R.id.tv_sign_up_select)
    TextView tvSignUpSelect;
    @BindView(R.id.tv_clear_school)
    TextView tvClearSchool;
    @BindView(R.id.ll_reset)
    LinearLayout llReset;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @Inject
    GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter;
    @Inject
    RightChoosePresenter rightChoosePresenter;
    @Inject
    GetClassKindPresenter getClassKindPresenter;
    @BindView(R.id.ll_choose_class_begin_time)
    LinearLayout llChooseClassBeginTime;
    @BindView(R.id.ll_choose_class_end_date)
    LinearLayout llChooseClassEndDate;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    /**
     * The three sort toggles, in the order price, begin time, sign-up; each keeps its selected
     * state in its view tag as "1" (selected) or "0", which setRequestData turns into "true" or
     * "".
     */
    private TextView[] priorityTextViews;
    /**
     * Last date, price and name texts copied into requestEntity by setRequestData; the class only
     * writes these fields and never reads them back.
     */
    private String beginDate = "";
    private String endDate = "";
    private String lowPrice = "";
    private String highPrice = "";
    private String className = "";
    /**
     * Picker data built by setAreaData: provinceBeans is the first column, options2Items holds
     * city names per province and options3Items district names per city, with indices matching
     * across all three.
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Campuses of the current district, filled by handleSchoolListByAreaIdResult and cleared when
     * a city without districts is picked.
     */
    private List<SchoolEntity.RowsBean> schoolList = new ArrayList<>();
    private List<ClassKindEntity> classKindList = new ArrayList<>();
    /**
     * Filter object received in the "data" extra and mutated in place; it is also the object
     * returned with result code 1.
     */
    private CourseRightRequestEntity requestEntity;
    /**
     * Class kind picked in this session, or null; setRequestData reads it to copy its typeId.
     */
    private ClassKindEntity classKindEntity;
    /**
     * Province and city positions found by getAreaWheelLocation for preselecting the area picker;
     * -1 means no match, which skips preselection.
     */
    private int provinceInt = -1;
    private int cityInt = -1;
    private int townInt = 0;
    /**
     * Bounds and initial value for the date pickers, filled by initCalenderRange before each
     * picker is built; selectCalendar is shared, so a value left from one picker carries over when
     * the other finds no date to preselect.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar selectCalendar = Calendar.getInstance();
    private boolean isResetPage = false;
    /**
     * Set once the user picks an area, so later school-list results open the campus picker; until
     * then results, such as the one triggered from handleAreaCodeResult, only fill schoolList.
     */
    private boolean reLoadSchoolData = false;
    /**
     * Titles for the class-type picker: a leading 不限 entry followed by one description per
     * classKindList entry, so picker index n maps to classKindList index n-1.
     */
    private List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }


    @Override
    protected void initComponent() {

        // Injection must come before attachView, since the presenters are injected fields and are
        // null until then.
        getActivityComponent().appDataComponent().inject(this);
        areaPresenter.attachView(this);
        schoolListByAreaIdPresenter.attachView(this);
        rightChoosePresenter.attachView(this);
        getClassKindPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        edtLowPrice.clearFocus();
        edtHighPrice.clearFocus();
        // Built before initRequestView, which calls chooseOrderSelectView and
        // cancelOrderSelectView; both loop over this array.
        priorityTextViews = new TextView[]{tvPriceAscendingOrder, tvBeginTimeSelect, tvSignUpSelect};
        initRequestView();

        // The bottom reset/complete bar is hidden while the soft keyboard is up and shown again
        // when it closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                llBottomView.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                llBottomView.setVisibility(View.VISIBLE);
            }
        });


    }


    private void initRequestView() {
        // With no entity in the intent the method returns at once and the form keeps its layout
        // defaults.
        requestEntity = (CourseRightRequestEntity) getIntent().getSerializableExtra("data");
        if (requestEntity == null) {
            return;
        }
        // Dates of two characters or fewer count as unset and leave the placeholder text in place.
        if (requestEntity.getBeginDate() != null && requestEntity.getBeginDate().length() > 2) {
            tvBeginDate.setText(requestEntity.getBeginDate());
            tvBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));

        }

        if (requestEntity.getEndDate() != null && requestEntity.getEndDate().length() > 2) {
            tvEndDate.setText(requestEntity.getEndDate());
            tvEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }

        if (StringUtils.isNotEmpty(requestEntity.getShowClassName(), true)) {
            edtClassName.setText(requestEntity.getShowClassName());
            edtClassName.setTextColor(getResources().getColor(R.color.textColorBlack));
        }

        if (StringUtils.isNotEmpty(requestEntity.getMinPresentPrice(), true)) {
            edtLowPrice.setText(requestEntity.getMinPresentPrice());
            edtLowPrice.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getMaxPresentPrice(), true)) {
            edtHighPrice.setText(requestEntity.getMaxPresentPrice());
            edtHighPrice.setTextColor(getResources().getColor(R.color.textColorBlack));
        }

        // The switch mirrors classStatus "1", which setRequestData writes when the switch is on.
        if (requestEntity.getClassStatus().equals("1")) {
            swOnlyShowBuy.setChecked(true);
        } else {
            swOnlyShowBuy.setChecked(false);
        }

        if (!requestEntity.getCamId().equals("")) {

            requestEntity.setCamId(requestEntity.getCamId());
        }

        // Only the label is restored here; the camId already in requestEntity is kept, and the
        // campus list is loaded later from the restored area.
        if (StringUtils.isNotEmpty(requestEntity.getCampusName(), true)) {
            tvChooseSchool.setText(requestEntity.getCampusName());
            tvChooseSchool.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }

        if (StringUtils.isNotEmpty(requestEntity.getCityName(), true)) {
            tvCityName.setText(requestEntity.getCityName());

        }
        // A restored area name is sent to getAreaCode; handleAreaCodeResult then loads that
        // district's campuses so the campus picker has data without reopening the area picker.
        if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
            tvChooseArea.setText(requestEntity.getAreaName());
            tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
            rightChoosePresenter.getAreaCode(tvChooseArea.getText().toString());
        }
        requestEntity.setDisId(requestEntity.getDisId());

        // Each sort toggle is selected when its request field is non-empty and cleared otherwise;
        // this also gives every toggle the tag that setOrderSelectView and setRequestData read.
        if (StringUtils.isNotEmpty(requestEntity.getPriceSelect(), true)) {
            chooseOrderSelectView(R.id.tv_price_ascending_order);
        } else {
            cancelOrderSelectView(R.id.tv_price_ascending_order);
        }
        if (StringUtils.isNotEmpty(requestEntity.getBeginSelect(), true)) {
            chooseOrderSelectView(R.id.tv_begin_time_select);
        } else {
            cancelOrderSelectView(R.id.tv_begin_time_select);
        }
        if (StringUtils.isNotEmpty(requestEntity.getSignUpSelect(), true)) {
            chooseOrderSelectView(R.id.tv_sign_up_select);
        } else {
            cancelOrderSelectView(R.id.tv_sign_up_select);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_on_line_right_choose;
    }

    @Override
    protected void initData() {
        // Both results come back through handleAreaResult and handleGetClassTypeResult; until they
        // arrive the area and class-type pickers do not open, because their click paths check
        // options3Items and titleList for content.
        areaPresenter.getAreaEntity();
        getClassKindPresenter.getClassKind();
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void beforeSetContentView() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Portrait is locked on every SDK level except O, where the requested orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // Ends without calling setResult, so the caller gets whatever result was last set: code 2
        // if resetData ran, otherwise RESULT_CANCELED.
        finish();
    }


    @Override
    protected void onFinish() {
        // Detaches every presenter attached in initComponent.
        areaPresenter.detachView();
        schoolListByAreaIdPresenter.detachView();
        rightChoosePresenter.detachView();
        getClassKindPresenter.detachView();
    }

    @Override
    public void onServerBusy() {

    }

    /**
     * Builds the picker lists off the main thread; handleAreaResult starts it, and the area click
     * path does nothing until options3Items is non-empty.
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {
        @Override
        protected Void doInBackground(AreaEntity... obj) {
            setAreaData(obj[0]);
            return null;
        }
    }

    @OnClick({R.id.tv_class_kind_name, R.id.ll_left, R.id.ll_choose_class_begin_time, R.id.ll_choose_class_end_date, R.id.edt_class_name, R.id.edt_low_price, R.id.edt_high_price, R.id.tv_city_name,
            R.id.tv_clear_school, R.id.tv_choose_area, R.id.tv_choose_school, R.id.tv_price_ascending_order, R.id.sw_only_show_buy, R.id.ll_reset, R.id.ll_complete, R.id.tv_begin_time_select, R.id.tv_sign_up_select})

    public void onViewClicked(View view) {
        // Taps that FastClickUtil rejects as repeated are dropped before any branch runs.
        if (!FastClickUtil.notFastClick()) return;
        switch (view.getId()) {

            case R.id.ll_choose_class_begin_time:
                // The calendar bounds must be set before the picker is built, since the builder
                // reads startCalendar, endCalendar and selectCalendar.
                initCalenderRange(true);
                initStartTimePicker();
                break;
            case R.id.ll_choose_class_end_date:
                initCalenderRange(false);
                initEndTimePicker();
                break;
            case R.id.ll_left:
                // Leaves without setting a result, the same as the back key.
                finish();

                break;
            case R.id.tv_clear_school:
                clearSchool();
                break;

            case R.id.ll_complete:
                // Writes the form into the result and closes the screen.
                setRequestData();
                break;

            case R.id.tv_price_ascending_order:
                setOrderSelectView(R.id.tv_price_ascending_order);
                break;
            case R.id.tv_begin_time_select:
                setOrderSelectView(R.id.tv_begin_time_select);
                break;
            case R.id.tv_sign_up_select:
                setOrderSelectView(R.id.tv_sign_up_select);
                break;

            case R.id.ll_reset:
                isResetPage = true;
                // Reset does not close the screen; it sets result code 2, which a later Complete
                // replaces.
                resetData();
                break;

            case R.id.tv_class_kind_name://显示班型选择器

                showChooseClassKindPickerView();

                break;

            case R.id.tv_city_name:
            case R.id.tv_choose_area:
                // The city and area labels share one picker, which opens only after InitAreaData
                // has filled the lists.
                if (options3Items != null && options3Items.size() > 0) {
                    showAreaPickerView();
                }
                break;
            case R.id.tv_choose_school:
                // schoolList gets data only once a district is known, from either the area picker
                // or a restored area name.
                if (schoolList.size() > 0) {
                    showSchoolPickerView();
                } else {
                    toastUtils.showShort("请先选择行政区");
                }

                break;
        }
    }

    private void clearSchool() {
        // The city label takes the current GlobalValue city before it is cleared below;
        // setRequestData later copies that label text back into cityName.
        if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
            tvCityName.setText(GlobalValue.CITY_NAME);
        } else {
            tvCityName.setText("城市");
        }

        tvChooseArea.setText("行政区");
        tvChooseSchool.setText("请选择校区");
        tvChooseArea.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        requestEntity.setCampusName("");
        requestEntity.setCamId("");
        requestEntity.setCityName("");
        requestEntity.setCityId("");

        requestEntity.setDisId("");
        requestEntity.setAreaName("");
        // The static GlobalValue location fields are cleared too, so the reset is visible to any
        // other code that reads them.
        GlobalValue.PROVINCE_NAME = "";
        GlobalValue.CITY_NAME = "";
        GlobalValue.DIS_ID = "";
        GlobalValue.AREA_NAME = "";
        GlobalValue.CITY_ID = "";
    }

    private void resetData() {
        // Resets every form view to its placeholder and clears the date, class-type and location
        // fields of requestEntity; the name, price and switch fields of requestEntity are not
        // touched here but are rewritten from the now-empty views if Complete is pressed.
        tvBeginDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvEndDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvChooseArea.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassKindName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvEndDate.setText(getResources().getString(R.string.string_choice_end_time));
        tvBeginDate.setText(getResources().getString(R.string.string_choice_start_time));


        edtClassName.setText("");
        edtClassName.setHint("班级名称");
        edtHighPrice.setText("");
        edtHighPrice.setHint("最高价格");
        edtLowPrice.setText("");
        edtLowPrice.setHint("最低价格");
        swOnlyShowBuy.setChecked(false);

        tvClassKindName.setText("请选择班型");
        requestEntity.setCamId("");
        requestEntity.setTypeId("");
        requestEntity.setBeginDate("");
        requestEntity.setEndDate("");
        requestEntity.setDisId("");
        requestEntity.setCityId("");
        requestEntity.setAreaName("");
        requestEntity.setCampusName("");
        tvChooseArea.setText("行政区");
        if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
            tvCityName.setText(GlobalValue.CITY_NAME);
        } else {
            tvCityName.setText("城市");
        }
        // All three sort toggles end up selected ("1"), not cleared.
        resetChooseTextView();
        tvChooseSchool.setText("请选择校区");
        GlobalValue.PROVINCE_NAME = "";
        GlobalValue.CITY_NAME = "";
        GlobalValue.DIS_ID = "";
        GlobalValue.AREA_NAME = "";
        GlobalValue.CITY_ID = "";
        // The screen stays open; result code 2 with an empty entity is what the caller receives on
        // back, unless Complete replaces it.
        Intent intent = new Intent();
        intent.putExtra("data", new CourseRightRequestEntity());
        setResult(2, intent);

    }


    private void setOrderSelectView(int id) {

        // Flips the toggle whose id matches: tag "1" becomes "0" with the grey style, anything
        // else becomes "1" with the blue style. The tag must already be set, as initRequestView
        // does.
        for (TextView tv : priorityTextViews) {
            if (tv.getId() == id) {
                if (tv.getTag().equals("1")) {

                    tv.setBackground(getResources().getDrawable(R.drawable.bg_corner_f3f4f6_6dp));
                    tv.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                    tv.setTag("0");
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_corner_d9eff7_6dp));
                    tv.setTextColor(getResources().getColor(R.color.blue_1A93CB));
                    tv.setTag("1");
                }
            }
        }
    }

    /**
     * Forces the matching toggle into the selected state whatever its current tag; used when
     * restoring from the request.
     */
    private void chooseOrderSelectView(int id) {

        for (TextView tv : priorityTextViews) {
            if (tv.getId() == id) {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_corner_d9eff7_6dp));
                tv.setTextColor(getResources().getColor(R.color.blue_1A93CB));
                tv.setTag("1");


            }
        }
    }

    /**
     * Forces the matching toggle into the unselected state with tag "0".
     */
    private void cancelOrderSelectView(int id) {

        for (TextView tv : priorityTextViews) {
            if (tv.getId() == id) {
                tv.setBackground(getResources().getDrawable(R.drawable.bg_corner_f3f4f6_6dp));
                tv.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                tv.setTag("0");

            }
        }
    }
    /**
     * Selects all three toggles at once; called from resetData.
     */
    public void resetChooseTextView() {
        for (TextView tv : priorityTextViews) {
            tv.setBackground(getResources().getDrawable(R.drawable.bg_corner_d9eff7_6dp));
            tv.setTextColor(getResources().getColor(R.color.blue_1A93CB));
            tv.setTag("1");

        }
    }

    private void setRequestData() {

        // Becomes true as soon as any field counts as set; it alone decides between result code 1
        // and 2.
        boolean isSetRequest = false;

        // A date label still showing its placeholder leaves the matching request date as it was
        // rather than clearing it.
        if (tvBeginDate.getText().toString() != null && !tvBeginDate.getText().toString().equals(getResources().getString(R.string.string_choice_start_time))) {
            beginDate = tvBeginDate.getText().toString();
            requestEntity.setBeginDate(beginDate);
            isSetRequest = true;
        }

        if (tvEndDate.getText().toString() != null && !tvEndDate.getText().toString().equals(getResources().getString(R.string.string_choice_end_time))) {
            endDate = tvEndDate.getText().toString();
            requestEntity.setEndDate(endDate);
            isSetRequest = true;
        }
        // The type id is set only when a class kind was picked in this session; a label restored
        // from the request without a new pick keeps the existing typeId and does not mark the
        // request as set.
        if (tvClassKindName.getText().toString() != null && !tvClassKindName.getText().toString().trim().equals("请选择班型")) {
            if (classKindEntity != null) {
                requestEntity.setTypeId(classKindEntity.getTypeId());
                isSetRequest = true;
            }
        } else {
            requestEntity.setTypeId("");
        }
        if (StringUtils.isNotEmpty(edtClassName.getText().toString().trim(), true)) {
            className = edtClassName.getText().toString();
            requestEntity.setShowClassName(className);
            isSetRequest = true;
        } else {
            requestEntity.setShowClassName("");
        }
        // Empty price fields are written as null rather than "", unlike the other text fields.
        if (StringUtils.isNotEmpty(edtLowPrice.getText().toString().trim(), true)) {
            lowPrice = edtLowPrice.getText().toString();
            requestEntity.setMinPresentPrice(lowPrice);
            isSetRequest = true;
        } else {
            requestEntity.setMinPresentPrice(null);
        }
        if (StringUtils.isNotEmpty(edtHighPrice.getText().toString().trim(), true)) {
            highPrice = edtHighPrice.getText().toString();
            requestEntity.setMaxPresentPrice(highPrice);
            isSetRequest = true;
        } else {
            requestEntity.setMaxPresentPrice(null);
        }
        // The switch writes two fields together: isFull "no" and classStatus "1" when on, both ""
        // when off.
        if (swOnlyShowBuy.isChecked()) {
            requestEntity.setIsFull("no");
            requestEntity.setClassStatus("1");
            isSetRequest = true;
        } else {
            requestEntity.setIsFull("");
            requestEntity.setClassStatus("");
        }

        // A selected toggle writes "true" without marking the request set, while an unselected one
        // writes "" and does mark it; so with all three selected and every other field at its
        // placeholder or empty, the result is code 2.
        if (tvPriceAscendingOrder.getTag().equals("1")) {
            requestEntity.setPriceSelect("true");
        } else {
            requestEntity.setPriceSelect("");
            isSetRequest = true;
        }
        if (tvSignUpSelect.getTag().equals("1")) {
            requestEntity.setSignUpSelect("true");
        } else {
            requestEntity.setSignUpSelect("");
            isSetRequest = true;
        }
        if (tvBeginTimeSelect.getTag().equals("1")) {

            requestEntity.setBeginSelect("true");
        } else {
            requestEntity.setBeginSelect("");
            isSetRequest = true;
        }

        if (!tvChooseSchool.getText().toString().equals("请选择校区")) {
            requestEntity.setCampusName(tvChooseSchool.getText().toString());
            isSetRequest = true;
        }
        if (!tvChooseArea.getText().toString().equals("行政区")) {
            requestEntity.setAreaName(tvChooseArea.getText().toString());
            isSetRequest = true;
        }
        // cityName is copied from the label on every call, including the 城市 text when no city is
        // known.
        requestEntity.setCityName(tvCityName.getText().toString());

        // Code 1 returns the edited entity; code 2 returns a new empty CourseRightRequestEntity,
        // so the caller gets fresh defaults rather than the partly edited object.
        Intent intent = new Intent();
        if (isSetRequest) {
            intent.putExtra("data", requestEntity);
            setResult(1, intent);
        } else {
            intent.putExtra("data", new CourseRightRequestEntity());
            setResult(2, intent);
        }
        finish();
    }


    private void initStartTimePicker() {
        try {
            //时间选择器
            TimePickerView pvTime;
            // The picked date is shown as yyyy-MM-dd, the layout that initCalenderRange parses by
            // fixed positions and setRequestData copies verbatim.
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                String dateString = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                tvBeginDate.setText(dateString);
                tvBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();

            // The dialog container is stretched to full width and pinned to the bottom with the
            // slide animation before the picker is shown.
            Dialog dialog = pvTime.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
            pvTime.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initEndTimePicker() {

        try {
            LogUtils.d("=====initEndTimePicker=====", selectCalendar.toString() + " ");

            //时间选择器
            TimePickerView pvTime;

            // Built the same way as in initStartTimePicker; only the target label differs, and the
            // bounds and initial date come from the end-picker branch of initCalenderRange.
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                String dateString = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");

                tvEndDate.setText(dateString);
                tvEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                LogUtils.d("=====initEndTimePicker===== selected", dateString);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();

            Dialog dialog = pvTime.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
            pvTime.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCalenderRange(boolean isStart) {
        try {
            // These locals shadow the beginDate and endDate fields and hold the current label
            // texts.
            String endDate = tvEndDate.getText().toString();
            String beginDate = tvBeginDate.getText().toString();
            // Returns before touching the calendars when a label is empty and does not contain the
            // start placeholder, leaving the previous bounds in place.
            if (!endDate.contains(getResources().getString(R.string.string_choice_start_time)) && !StringUtils.isNotEmpty(endDate, true)) {
                return;
            }
            if (!beginDate.contains(getResources().getString(R.string.string_choice_start_time)) && !StringUtils.isNotEmpty(beginDate, true)) {
                return;
            }
            // The default window runs from six months before today to twelve months after today,
            // with today as the initial pick.
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.MONTH, -6);
            Calendar endDate1 = Calendar.getInstance();
            endDate1.add(Calendar.MONTH, 12);

            if (isStart) {
                // For the start picker the lower bound is always six months back, the upper bound
                // is the chosen end date if any, and the initial pick is the chosen begin date or
                // today.
                startCalendar.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

                if (!tvEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                    // A chosen date is parsed by position from yyyy-MM-dd: characters 0-3 are the
                    // year, 5-6 the month and 8-9 the day, with one subtracted from the month
                    // because Calendar months start at zero, so "07" becomes 6.
                    endCalendar.set(Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(5, 7)) - 1, Integer.parseInt(endDate.substring(8, 10)));

                } else {
                    endCalendar.set(endDate1.get(Calendar.YEAR), endDate1.get(Calendar.MONTH), endDate1.get(Calendar.DAY_OF_MONTH));

                }

                if (!tvBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {

                    selectCalendar.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, Integer.parseInt(beginDate.substring(8, 10)));

                } else {
                    selectCalendar.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

                }

            } else {
                // For the end picker the upper bound is always twelve months ahead, the lower
                // bound is the chosen begin date if any, and the initial pick is the chosen end
                // date, else the begin date.
                endCalendar.set(endDate1.get(Calendar.YEAR), endDate1.get(Calendar.MONTH), endDate1.get(Calendar.DAY_OF_MONTH));
                if (!tvBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                    startCalendar.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, Integer.parseInt(beginDate.substring(8, 10)));
                    selectCalendar.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, Integer.parseInt(beginDate.substring(8, 10)));

                } else {
                    startCalendar.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
                }

                // With neither date chosen, selectCalendar keeps whatever an earlier picker left
                // in it.
                if (!tvEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                    selectCalendar.set(Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(5, 7)) - 1, Integer.parseInt(endDate.substring(8, 10)));

                }


            }


        } catch (Exception e) {
            // A parse failure is only printed, so calendars set before the failure keep their new
            // values.
            e.printStackTrace();
        }
    }


    @Override
    public void handleAreaResult(AreaEntity areaEntity) {
        try {
            // Only a non-empty area list starts the background build; an empty one keeps the area
            // picker closed.
            if (areaEntity.getResultData() != null && areaEntity.getResultData().size() > 0) {
                new OnLineRightChooseActivity.InitAreaData().execute(areaEntity);
                // Runs on the main thread right after the task starts; it reads areaEntity
                // directly, not the lists the task builds.
                getAreaWheelLocation(areaEntity);
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }


    }

    public void getAreaWheelLocation(AreaEntity areaEntity) {
        try {

            String provinceName = GlobalValue.PROVINCE_NAME;
            String cityName = GlobalValue.CITY_NAME;
            // Both names need at least two characters, since matching compares only the first two
            // characters of each name.
            if (cityName.length() < 2 || provinceName.length() < 2) return;
            tvCityName.setText(cityName);
            // Every province whose name shares the first two characters sets provinceInt, so the
            // last such match wins; within it the first city with the same prefix sets cityInt,
            // and if none matches cityInt keeps its earlier value.
            for (int i = 0; i < areaEntity.getResultData().size(); i++) {
                if (areaEntity.getResultData().get(i).getProvinceName().substring(0, 2).equals(provinceName.substring(0, 2))) {
                    provinceInt = i;
                    for (int c = 0; c < areaEntity.getResultData().get(i).getCityList().size(); c++) {
                        if (areaEntity.getResultData().get(i).getCityList().get(c).getCityName().substring(0, 2).equals(cityName.substring(0, 2))) {
                            cityInt = c;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showErrorInfo(ErrorModel errorModel) {

        // Errors with a blank message are dropped without a toast.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    private void showAreaPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvCityName.setText(options2Items.get(options1).get(options2));
                tvChooseArea.setText(options3Items.get(options1).get(options2).get(options3));
                tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));

                // Ids come from provinceBeans because the option lists hold names only; the same
                // three indices address both.
                AreaEntity.ProvinceBean.CityListBean cityListBean = provinceBeans.get(options1).getCityList().get(options2);
                // A city with no districts has a single "" entry in options3Items, so options3 is
                // 0 there and disId stays "", which clears schoolList instead of fetching.
                String disId = CollectionUtil.isEmpty(cityListBean.getDistrictList()) ? "" : cityListBean.getDistrictList().get(options3).getDisId();
                if (StringUtils.isNotEmpty(disId)) {
                    getSchoolList(disId);
                } else {
                    schoolList.clear();
                }
                // From here on each school-list result opens the campus picker directly.
                reLoadSchoolData = true;
                GlobalValue.CITY_ID = cityListBean.getCityId();
                GlobalValue.DIS_ID = disId;
                GlobalValue.PROVINCE_NAME = provinceBeans.get(options1).getProvinceName();
                GlobalValue.CITY_NAME = tvCityName.getText().toString();
                GlobalValue.AREA_NAME = tvChooseArea.getText().toString();
                // The pick goes to GlobalValue and requestEntity at once, and any earlier campus
                // choice is cleared, since the campus list is reloaded for the new district.
                requestEntity.setDisId(GlobalValue.DIS_ID);
                requestEntity.setCityId(GlobalValue.CITY_ID);
                requestEntity.setCityName(GlobalValue.CITY_NAME);
                requestEntity.setAreaName(tvChooseArea.getText().toString());
                tvChooseSchool.setText("请选择校区");
                tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                requestEntity.setCamId("");
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)


                .build();
        pvOptions.setPicker(provinceBeans, options2Items, options3Items);//三级选择器

        // Only province and city positions are passed; no district position is preselected.
        if (provinceInt > -1 && cityInt > -1) {
            pvOptions.setSelectOptions(provinceInt, cityInt);
        }


        pvOptions.show();
    }

    private void showChooseClassKindPickerView() {
        // Nothing opens until handleGetClassTypeResult has filled titleList.
        if (titleList.size() > 0) {
            //条件选择器

            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {

                // 第一项为“不限”，其余项依次对应班型列表
                if (options1 == 0) {
                    // Choosing 不限 clears the pick, so setRequestData sees the placeholder label
                    // and writes an empty typeId.
                    classKindEntity = null;
                    tvClassKindName.setText("请选择班型");
                    tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.color_AAAAAA));
                } else {
                    // Offset by one for the leading 不限 entry, so picker row 3 is
                    // classKindList.get(2); the label uses getTypeName while the picker rows were
                    // built from getTypeDesc.
                    tvClassKindName.setText(classKindList.get(options1 - 1).getTypeName());
                    tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                    classKindEntity = classKindList.get(options1 - 1);
                }

            })
                    .setTitleText("班型选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setCancelColor(getResources().getColor(R.color.textSelectColor))
                    .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                    .setSubCalSize(16)
                    .build();

            pvOptions.setPicker(titleList);
            pvOptions.show();
        }
    }


    private void showSchoolPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The shown name and the camId come from the same schoolList entry.
                tvChooseSchool.setText(schoolList.get(options1).getCampusName());

                tvChooseSchool.setTextColor(getResources().getColor(R.color.textColorBlack));
                requestEntity.setCamId(schoolList.get(options1).getCamId());
            }
        })
                .setTitleText("校区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        pvOptions.setPicker(schoolList);
        pvOptions.show();
    }

    @Override
    public void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> schoolEntityBaseResult) {

        try {
            // An empty or missing row list leaves schoolList empty.
            schoolList.clear();
            if (schoolEntityBaseResult.getResultData() != null && schoolEntityBaseResult.getResultData().getRows() != null && schoolEntityBaseResult.getResultData().getRows().size() > 0) {

                schoolList.addAll(schoolEntityBaseResult.getResultData().getRows());
                // The picker opens only after an area pick; the lookup started for a restored area
                // just fills the list.
                if (reLoadSchoolData) {
                    showSchoolPickerView();
                }
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }

    }

    private void getSchoolList(String disId) {

        Map<String, String> params = new HashMap<>();
        // A single request for page 1 with a page size of 1000; no further pages are fetched.
        params.put("districtId", disId);
        params.put("pageSize", "1000");
        params.put("pageNumber", "1");
        schoolListByAreaIdPresenter.getSchoolListByAreaId(params);
    }


    @Override
    public void handleAreaCodeResult(AreaCodeEntity areaCodeEntity) {
        try {
            // Only the first returned entry's district id is used to load campuses.
            if (areaCodeEntity.getResultData() != null && areaCodeEntity.getResultData().size() > 0) {
                if (areaCodeEntity.getResultData().get(0) != null) {

                    getSchoolList(areaCodeEntity.getResultData().get(0).getDisId());

                }
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    /**
     * 获取班型列表
     */
    @Override
    public void handleGetClassTypeResult(BaseResult<List<ClassKindEntity>> classKindEntityBaseResult) {
        try {
            if (classKindEntityBaseResult.getResultData() != null && classKindEntityBaseResult.getResultData().size() > 0) {
                // When the request carries a type id, the label shows the matching type name;
                // classKindEntity stays null, so setRequestData leaves that typeId as it is.
                if (!requestEntity.getTypeId().equals("")) {
                    for (int i = 0; i < classKindEntityBaseResult.getResultData().size(); i++) {
                        if (requestEntity.getTypeId().equals((classKindEntityBaseResult.getResultData().get(i).getTypeId()))) {
                            tvClassKindName.setText(classKindEntityBaseResult.getResultData().get(i).getTypeName());
                        }
                    }

                    requestEntity.setCamId(requestEntity.getCamId());
                }

                // classKindList and titleList are rebuilt together, keeping the one-row offset
                // between them.
                classKindList.clear();
                classKindList.addAll(classKindEntityBaseResult.getResultData());

                titleList.clear();
                titleList.add("不限");
                for (int i = 0; i < classKindList.size(); i++) {
                    titleList.add(classKindList.get(i).getTypeDesc());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the InitAreaData background thread; clears and refills the three parallel lists with
     * one entry per province, city and district.
     */
    private void setAreaData(AreaEntity areaEntity) {
        provinceBeans.clear();
        provinceBeans.addAll(areaEntity.getResultData());
        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < provinceBeans.size(); i++) {


            ArrayList<String> areas2 = new ArrayList<>();

            ArrayList<ArrayList<String>> areas3 = new ArrayList<ArrayList<String>>();
            for (int i1 = 0; i1 < provinceBeans.get(i).getCityList().size(); i1++) {

                areas2.add(provinceBeans.get(i).getCityList().get(i1).getCityName());

                ArrayList<String> areaName = new ArrayList<>();
                // A city with no districts gets one "" entry, so its third column is never empty
                // and index 0 is valid in showAreaPickerView.
                if (provinceBeans.get(i).getCityList().get(i1).getDistrictList() == null || provinceBeans.get(i).getCityList().get(i1).getDistrictList().size() == 0) {
                    areaName.add("");
                } else {
                    for (int i2 = 0; i2 < provinceBeans.get(i).getCityList().get(i1).getDistrictList().size(); i2++) {
                        areaName.add(provinceBeans.get(i).getCityList().get(i1).getDistrictList().get(i2).getDistrictName());

                    }
                }

                areas3.add(areaName);


            }

            options2Items.add(areas2);
            options3Items.add(areas3);
        }
    }
}
