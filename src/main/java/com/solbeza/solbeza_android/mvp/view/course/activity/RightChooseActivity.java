/*
 * Filter screen for a course list. It takes a CourseRightRequestEntity from the "data" intent
 * extra, fills the widgets from it, and then loads the area tree, the class kinds and, for
 * attainment classes, the grade codes through injected presenters whose answers come back through
 * the View callbacks below. The user picks dates, a price range, a city and district, a campus, a
 * class kind, a grade level, an only-purchasable switch and three sort toggles. The pickers write
 * into requestEntity and into the static GlobalValue location fields as the user goes. On
 * completion, setRequestData reads every widget back into the entity and returns it with result
 * code 1, or returns a fresh entity with code 2 when nothing counts as selected. Presenters are
 * attached in initComponent and detached in onFinish. The area flow runs handleAreaResult, then
 * background flattening into wheel lists, then the area picker, then getSchoolList, then
 * handleSchoolListByAreaIdResult, then the campus picker.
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
import com.lorlerex.util.ThrowableUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.builder.TimePickerBuilder;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.pickerview.view.TimePickerView;
import com.lorlerex.view.wheelview.interfaces.IPickerViewData;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseRightRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.student.ui.util.ViewUtilKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 筛选界面
 */
public class RightChooseActivity extends ParentBaseActivity implements AreaPresenter.AreaView,
        GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView,
        RightChoosePresenter.RightChooseView,
        GetClassKindPresenter.GetClassTypeView,
        GetClassifyCodePresenter.GetClassifyCodeView {
    /**
     * Header back area. Clicking it finishes the screen without setting a result here, the same as
     * the back key.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_city_name)
    LinearLayout llCityName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_reset)
    LinearLayout llReset;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * The date labels double as state: setRequestData and initCalenderRange treat the placeholder
     * string resources as "not chosen" and any other text as a date in yyyy-MM-dd form.
     */
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_choose_class_begin_time)
    LinearLayout llChooseClassBeginTime;
    @BindView(R.id.ll_choose_class_end_date)
    LinearLayout llChooseClassEndDate;
    /**
     * Price inputs are read back as raw strings; a blank entry clears the matching bound on the
     * entity at completion.
     */
    @BindView(R.id.edt_low_price)
    EditText edtLowPrice;
    @BindView(R.id.edt_high_price)
    EditText edtHighPrice;
    /**
     * When checked, completion writes isFull "no" and classStatus "1"; on entry the switch is
     * restored from classStatus being exactly "1".
     */
    @BindView(R.id.sw_only_show_buy)
    Switch swOnlyShowBuy;
    @BindView(R.id.tv_clear_school)
    TextView tvClearSchool;
    /**
     * The campus label text itself decides at completion whether a campus name is written, by
     * comparison with its placeholder text.
     */
    @BindView(R.id.tv_choose_school)
    TextView tvChooseSchool;
    @BindView(R.id.tv_choose_area)
    TextView tvChooseArea;
    /**
     * The three sort toggles keep their on/off state in their view tag as the strings "1" and "0".
     * initRequestView gives each one a tag, and setRequestData reads the tags back.
     */
    @BindView(R.id.tv_price_ascending_order)
    TextView tvPriceAscendingOrder;
    @BindView(R.id.tv_begin_time_select)
    TextView tvBeginTimeSelect;
    @BindView(R.id.tv_sign_up_select)
    TextView tvSignUpSelect;
    /**
     * Grade row, shown only for attainment classes whose entity carries a grade type.
     */
    @BindView(R.id.ll_class_grade)
    LinearLayout llChooseClassGrade;
    @BindView(R.id.tv_choose_grade)
    TextView tvChooseGrade;
    /**
     * Tapping this label opens the grade-level dialog; it stays empty until a grade level is
     * restored or picked.
     */
    @BindView(R.id.tv_choose_grade_level)
    TextView tvChooseGradeLevel;
    /**
     * Shows the class kind's typeName; its placeholder text means "no class kind" when the filter
     * is assembled.
     */
    @BindView(R.id.tv_class_kind_name)
    TextView tvClassKindName;
    /**
     * Class-name search box, shown only for attainment classes.
     */
    @BindView(R.id.edt_class_name)
    EditText edtClassName;
    @BindView(R.id.divider_class_name)
    View dividerClassName;
    @BindView(R.id.ll_class_name)
    LinearLayout llClassName;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    /**
     * Class-type row, shown only for non-attainment classes.
     */
    @BindView(R.id.ll_choose_class_type)
    LinearLayout llChooseClassType;

    /**
     * Each presenter is attached to this view in initComponent and detached in onFinish; their
     * results arrive through the interface methods this activity implements.
     */
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @Inject
    RightChoosePresenter rightChoosePresenter;
    @Inject
    GetClassKindPresenter getClassKindPresenter;
    @Inject
    GetClassifyCodePresenter classifyCodePresenter;

    /**
     * Copies of the last values written to the entity; only setRequestData assigns them.
     */
    private String beginDate = "";
    private String endDate = "";
    private String lowPrice = "";
    private String highPrice = "";
    private String className = "";
    /**
     * provinceBeans, options2Items and options3Items are parallel by province index:
     * options2Items[p] holds city names and options3Items[p][c] holds district names. All three
     * are rebuilt by setAreaData.
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Campuses of the current district, replaced on every school-list result; an empty list makes
     * the campus tap show a toast instead of a picker.
     */
    private List<SchoolEntity.RowsBean> schoolList = new ArrayList<>();
    /**
     * Class kinds in server order. titleList is offset by one from this list because titleList
     * holds a "no limit" entry at index 0.
     */
    private List<ClassKindEntity> classKindList = new ArrayList<>();
    /**
     * Wheel positions for the area picker found by getAreaWheelLocation; -1 means not found, and
     * then the picker opens at its default position.
     */
    private int provinceInt = -1;
    private int cityInt = -1;
    private int townInt = 0;
    /**
     * Range bounds and initial date shared by both date pickers; initCalenderRange rewrites them
     * before each picker is built.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar selectCalendar = Calendar.getInstance();
    private boolean isResetPage = false;
    /**
     * Entity from the launching intent. The pickers change it in place, and it is handed back as
     * the result.
     */
    private CourseRightRequestEntity requestEntity;
    /**
     * Null means no class kind was picked on this visit, including the "no limit" choice.
     */
    private ClassKindEntity classKindEntity; //选择的班型
    /**
     * Set once an area is picked on this visit; from then on every campus-list result opens the
     * campus picker at once.
     */
    private boolean reLoadSchoolData = false;
    private List<String> titleList = new ArrayList<>();
    private TextView[] priorityTextViews;
    /**
     * Grade picker, built lazily on first use and then reused, so its data and preselection are
     * computed only once; onDestroy dismisses it.
     */
    private OptionsPickerView<IPickerViewData> mGradeSelector;
    /**
     * Grade zone matched by handleGetClassifyCodeResult; while it is null the grade dialog does
     * not open.
     */
    private ThreeGradeCodeEntity.ChildenBeanXX mGradeResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }


    /**
     * Injection must come before attachView, since the presenter fields stay null until the
     * component fills them.
     */
    @Override
    protected void initComponent() {
        setAutoHideIme(true);
        getActivityComponent()
                .appDataComponent()
                .inject(this);

        areaPresenter.attachView(this);
        classifyCodePresenter.attachView(this);
        schoolListByAreaIdPresenter.attachView(this);
        rightChoosePresenter.attachView(this);
        getClassKindPresenter.attachView(this);
    }


    /**
     * priorityTextViews must be assigned before initRequestView, because the toggle helpers it
     * calls loop over that array.
     */
    @Override
    protected void initView() {

        edtLowPrice.clearFocus();
        edtHighPrice.clearFocus();

        priorityTextViews = new TextView[]{
                tvPriceAscendingOrder,
                tvBeginTimeSelect,
                tvSignUpSelect};

        initRequestView();

        // Hides the bottom bar while the soft keyboard is up and shows it again when the keyboard
        // closes.
        SoftKeyBoardListener.setListener(RightChooseActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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

    /**
     * Copies the incoming filter into the widgets and chooses which rows are visible. Without a
     * "data" extra it returns at once, the widgets keep their layout defaults, and requestEntity
     * stays null.
     */
    private void initRequestView() {
        //初始化请求参数
        requestEntity = (CourseRightRequestEntity) getIntent().getSerializableExtra("data");
        if (requestEntity == null) {
            return;
        }
        // Cleared so that only a grade picked during this visit counts as a selection at
        // completion.
        requestEntity.setChangeGrade(false);//重置
        // Dates of two characters or fewer leave the placeholder in place.
        if (requestEntity.getBeginDate() != null && requestEntity.getBeginDate().length() > 2) {
            tvBeginDate.setText(requestEntity.getBeginDate());
            tvBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (requestEntity.getEndDate() != null && requestEntity.getEndDate().length() > 2) {
            tvEndDate.setText(requestEntity.getEndDate());
            tvEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getMinPresentPrice(), true)) {
            edtLowPrice.setText(requestEntity.getMinPresentPrice());
            edtLowPrice.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getMaxPresentPrice(), true)) {
            edtHighPrice.setText(requestEntity.getMaxPresentPrice());
            edtHighPrice.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        // The switch is on only for classStatus "1", the same value setRequestData writes when it
        // is checked.
        swOnlyShowBuy.setChecked(requestEntity.getClassStatus().equals("1"));
        if (StringUtils.isNotEmpty(requestEntity.getCamId(), true)) {
            requestEntity.setCamId(requestEntity.getCamId());
        }
        if (StringUtils.isNotEmpty(requestEntity.getCampusName(), true)) {
            tvChooseSchool.setText(requestEntity.getCampusName());
            tvChooseSchool.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getCityName(), true)) {
            tvCityName.setText(requestEntity.getCityName());
        }
        if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
            tvChooseArea.setText(requestEntity.getAreaName());
            tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
            // Looks up the district code for the saved area name. handleAreaCodeResult then loads
            // that district's campuses, so the campus picker has data without re-picking the area.
            rightChoosePresenter.getAreaCode(tvChooseArea.getText().toString());
        }
        requestEntity.setDisId(requestEntity.getDisId());

        // Any non-empty sort flag turns its toggle on and an empty one turns it off, matching the
        // "true" or "" that setRequestData writes.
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


        if (StringUtils.isNotEmpty(requestEntity.getShowClassName())) {
            edtClassName.setText(requestEntity.getShowClassName());
            // Puts the cursor after the restored text.
            edtClassName.setSelection(edtClassName.length());
        }

        // Attainment classes swap the class-type row for the class-name input. Grade rows appear
        // only when a grade type is set, and in that case the grade codes are requested and
        // handled in handleGetClassifyCodeResult.
        if (requestEntity.isAttainmentClass()) {
            llClassName.setVisibility(View.VISIBLE);
            dividerClassName.setVisibility(View.VISIBLE);
            llChooseClassType.setVisibility(View.GONE);
            findViewById(R.id.view_class_type).setVisibility(View.GONE);

            //学段班控件
            ViewUtilKt.setOnSingleClickListener(this.tvChooseGradeLevel, v -> showGradeListDialog());
            final boolean isGradeSelected = StringUtils.isNotEmpty(requestEntity.getGradeType());
            if (isGradeSelected) {
                classifyCodePresenter.getThreeGrade("ALL_GRADE_4");
            }
            llChooseClassGrade.setVisibility(isGradeSelected ? View.VISIBLE : View.GONE);
            findViewById(R.id.view_class_grade).setVisibility(isGradeSelected ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_class_grade_title).setVisibility(isGradeSelected ? View.VISIBLE : View.GONE);
        } else {
            llChooseClassType.setVisibility(View.VISIBLE);
            llChooseClassGrade.setVisibility(View.GONE);
            llClassName.setVisibility(View.GONE);
            dividerClassName.setVisibility(View.GONE);
            findViewById(R.id.view_class_type).setVisibility(View.VISIBLE);
            findViewById(R.id.view_class_grade).setVisibility(View.GONE);
            findViewById(R.id.tv_class_grade_title).setVisibility(View.GONE);
        }
    }


    /**
     * Both requests run independently; their results land in handleAreaResult and
     * handleGetClassTypeResult, in whichever order they arrive.
     */
    @Override
    protected void initData() {
        areaPresenter.getAreaEntity();
        getClassKindPresenter.getClassKind();
    }

    @Override
    protected void beforeSetContentView() {

        // A window feature has to be requested before the content view is set, which is why this
        // runs in this hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //8.0系统下不固定方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * The caller sees whatever result was set earlier in this visit: none, or code 2 with an empty
     * entity after a reset.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    public void onServerBusy() {
    }


    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the picker's dialog does not outlive the activity
        // window.
        if (mGradeSelector != null) {
            mGradeSelector.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onFinish() {

        areaPresenter.detachView();
        classifyCodePresenter.detachView();
        schoolListByAreaIdPresenter.detachView();
        rightChoosePresenter.detachView();
        getClassKindPresenter.detachView();
    }

    /**
     * The fast-click guard drops taps that come too close together. The three EditTexts and the
     * switch listed here match no case, so their clicks only pass through that guard.
     */
    @OnClick({R.id.tv_class_kind_name, R.id.ll_left, R.id.ll_choose_class_begin_time, R.id.ll_choose_class_end_date, R.id.edt_class_name, R.id.edt_low_price, R.id.edt_high_price, R.id.tv_city_name,
            R.id.tv_clear_school, R.id.tv_choose_area, R.id.tv_choose_school, R.id.tv_price_ascending_order, R.id.sw_only_show_buy, R.id.ll_reset, R.id.ll_complete, R.id.tv_begin_time_select, R.id.tv_sign_up_select})
    public void onViewClicked(final View view) {
        if (!FastClickUtil.notFastClick()) {
            return;
        }

        switch (view.getId()) {
            // The range must be computed first, because the picker reads startCalendar,
            // endCalendar and selectCalendar when it is built.
            case R.id.ll_choose_class_begin_time:
                initCalenderRange(true);
                initStartTimePicker();
                break;
            case R.id.ll_choose_class_end_date:
                initCalenderRange(false);
                initEndTimePicker();
                break;
            case R.id.ll_complete:
                setRequestData();
                break;
            case R.id.ll_left:
                finish();
                break;
            // After a reset the screen stays open, but result code 2 is already set, so leaving by
            // back still returns an empty entity.
            case R.id.ll_reset:
                isResetPage = true;
                resetData();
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
            case R.id.tv_city_name:
            case R.id.tv_choose_area:
                // City and district labels open the same picker. Taps do nothing until setAreaData
                // has filled options3Items in the background.
                if (options3Items != null && options3Items.size() > 0) {
                    showAreaPickerView();
                }
                break;
            case R.id.tv_choose_school:
                if (schoolList.size() > 0) {
                    showSchoolPickerView();
                } else {
                    toastUtils.showShort("请先选择行政区");
                }
                break;
            case R.id.tv_clear_school:
                clearSchool();
                break;

            case R.id.tv_class_kind_name:
                showChooseClassKindPickerView();
                break;
        }
    }

    /**
     * With a single educational stage the picker shows one wheel of its grades and options1
     * indexes a grade. With several stages it shows two linked wheels, stage then grade. The
     * preselection is searched once, when the picker is first built. Example: stages A(a1,a2) and
     * B(b1,b2,b3) with saved codes B and b2 give selections (1,1). Unmatched codes fall back to
     * position 0.
     */
    private void showGradeListDialog() {
        if (mGradeResult == null || CollectionUtil.isEmpty(mGradeResult.getChilden())) return;
        if (mGradeSelector == null) {
            mGradeSelector = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> {
                        List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> childenBeanList = mGradeResult.getChilden();
                        ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX mEducationalResult;
                        ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean mClassGradeResult;
                        // Must mirror the setPicker branch below: a one-stage tree was given only
                        // its grade list, so options1 is the grade index.
                        if (childenBeanList.size() == 1) {
                            mEducationalResult = childenBeanList.get(0);
                            mClassGradeResult = mEducationalResult.getChilden().get(options1);
                        } else {
                            mEducationalResult = childenBeanList.get(options1);
                            mClassGradeResult = mEducationalResult.getChilden().get(options2);
                        }
                        tvChooseGradeLevel.setText(mClassGradeResult.getDictName());
                        // Stores both codes and flags the change so setRequestData counts it as a
                        // selection.
                        requestEntity.setClassGradeIndex(mClassGradeResult.getDictCode());
                        requestEntity.setEducationalType(mEducationalResult.getDictCode());
                        requestEntity.setChangeGrade(true);
                    }
            ).setTitleText(getString(R.string.select_grade_please))
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setCancelColor(getResources().getColor(R.color.textSelectColor))
                    .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                    .setSubCalSize(16)
                    .build();

            // Missing codes become "-" so equals() below always runs on a non-null string.
            String educationalIndex = StringUtils.ifEmpty(requestEntity.getEducationalType(), "-");
            String gradeIndex = StringUtils.ifEmpty(requestEntity.getClassGradeIndex(), "-");

            List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> items1 = mGradeResult.getChilden();
            List<IPickerViewData> childData1 = new ArrayList<>(items1.size());
            List<List<IPickerViewData>> childData2 = new ArrayList<>(items1.size());
            int educationalIndexSelected = -1;
            int gradeIndexSelected = -1;
            for (int i = 0, size1 = items1.size(); i < size1; i++) {
                ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX item1 = items1.get(i);
                childData1.add(new SecondPickerDataWarp(item1));

                List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> items2 = item1.getChilden();
                List<IPickerViewData> childItem2Data = new ArrayList<>(items2.size());
                childData2.add(childItem2Data);

                if (educationalIndex.equals(item1.getDictCode())) {
                    educationalIndexSelected = i;
                }
                for (int j = 0, size2 = items2.size(); j < size2; j++) {
                    ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean item2 = items2.get(j);
                    childItem2Data.add(new ThirdPickerDataWarp(item2));
                    // Grade matching starts only once a stage has matched, so a grade code from an
                    // earlier stage is not taken.
                    if (educationalIndexSelected != -1) {
                        if (gradeIndex.equals(item2.getDictCode())) {
                            gradeIndexSelected = j;
                        }
                    }
                }
            }
            if (childData2.size() == 1) {
                mGradeSelector.setPicker(childData2.get(0));
                mGradeSelector.setSelectOptions(gradeIndexSelected == -1 ? 0 : gradeIndexSelected);
            } else {
                mGradeSelector.setPicker(childData1, childData2);
                mGradeSelector.setSelectOptions(educationalIndexSelected == -1 ? 0 : educationalIndexSelected,
                        gradeIndexSelected == -1 ? 0 : gradeIndexSelected);
            }
        }
        // Reached on every open once mGradeResult is set; later opens reuse the wheel positions
        // left by the previous selection.
        mGradeSelector.show();
    }

    /**
     * Clears the chosen location. The labels go back to grey placeholders, and the location fields
     * are blanked both on the entity and in GlobalValue, so no old district is carried over.
     * schoolList is left as it was.
     */
    private void clearSchool() {
        if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
            tvCityName.setText(GlobalValue.CITY_NAME);
        } else {
            tvCityName.setText("青岛");
        }
        tvCityName.setText("城市");
        tvCityName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        llCityName.setBackgroundResource(R.drawable.bg_corner_f5f5f5_6dp);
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

        GlobalValue.PROVINCE_NAME = "";
        GlobalValue.CITY_NAME = "";
        GlobalValue.DIS_ID = "";
        GlobalValue.AREA_NAME = "";
        GlobalValue.CITY_ID = "";
    }


    /*
    重置
     */
    private void resetData() {
        // Puts every widget back to its default. All three sort toggles end up on, and location,
        // class kind and grade fields are cleared on the entity; dates, prices and class name are
        // only cleared in the widgets and reach the entity at completion. Any exception is only
        // logged.
        try {
            tvBeginDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            tvEndDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            tvChooseArea.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            tvClassKindName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            tvCityName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            llCityName.setBackgroundResource(R.drawable.bg_corner_f5f5f5_6dp);
            tvEndDate.setText(getResources().getString(R.string.string_choice_end_time));
            tvBeginDate.setText(getResources().getString(R.string.string_choice_start_time));
            edtClassName.setText("");
            edtHighPrice.setText("");
            edtHighPrice.setHint("最高价格");
            edtLowPrice.setText("");
            edtLowPrice.setHint("最低价格");
            swOnlyShowBuy.setChecked(false);
            resetChooseTextView();

            tvClassKindName.setText("请选择班型");
            requestEntity.setCamId("");
            requestEntity.setTypeId("");
            requestEntity.setDisId("");
            requestEntity.setCityId("");
            requestEntity.setAreaName("");
            requestEntity.setCampusName("");
            tvChooseArea.setText("行政区");
            if (StringUtils.isNotEmpty(GlobalValue.CITY_NAME, true)) {
                tvCityName.setText(GlobalValue.CITY_NAME);
            } else {
                tvCityName.setText("青岛");
            }
            tvCityName.setText("城市");

            tvChooseSchool.setText("请选择校区");
            tvChooseGradeLevel.setText("");
            requestEntity.setClassGradeIndex(null);
            requestEntity.setEducationalType(null);
            requestEntity.setChangeGrade(false);

            GlobalValue.PROVINCE_NAME = "";
            GlobalValue.CITY_NAME = "";
            GlobalValue.DIS_ID = "";
            GlobalValue.AREA_NAME = "";
            GlobalValue.CITY_ID = "";


            //还原筛选
            Intent intent = new Intent();
            intent.putExtra("data", new CourseRightRequestEntity());
            setResult(2, intent);

        } catch (Exception e) {
            LogUtils.e("还原失败");
        }
    }

    /*
    按照选择排序
     */
    private void setOrderSelectView(final int viewID) {
        // Flips only the toggle whose id matches, both its look and its tag; ids that match no
        // toggle change nothing.
        for (TextView mTextView : priorityTextViews) {
            if (mTextView.getId() == viewID) {
                if (mTextView.getTag().equals("1")) {
                    mTextView.setBackground(getResources().getDrawable(R.drawable.bg_corner_f3f4f6_6dp));
                    mTextView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                    mTextView.setTag("0");
                } else {
                    mTextView.setBackground(getResources().getDrawable(R.drawable.bg_corner_d9eff7_6dp));
                    mTextView.setTextColor(getResources().getColor(R.color.blue_1A93CB));
                    mTextView.setTag("1");
                }
            }
        }

    }

    /**
     * 选择赋值选定的
     */
    private void chooseOrderSelectView(final int viewID) {
        // Forces the matching toggle on (tag "1") whatever its current state.
        for (TextView mTextView : priorityTextViews) {
            if (mTextView.getId() == viewID) {

                mTextView.setBackground(getResources().getDrawable(R.drawable.bg_corner_d9eff7_6dp));
                mTextView.setTextColor(getResources().getColor(R.color.blue_1A93CB));
                mTextView.setTag("1");
            }
        }

    }


    /**
     * 重置颜色
     */
    public void resetChooseTextView() {
        // Turns all three toggles on; this is the state a reset gives.
        for (TextView mTextView : priorityTextViews) {

            mTextView.setBackground(getResources().getDrawable(R.drawable.bg_corner_d9eff7_6dp));
            mTextView.setTextColor(getResources().getColor(R.color.blue_1A93CB));
            mTextView.setTag("1");
        }


    }


    /**
     * 取消颜色
     */
    private void cancelOrderSelectView(final int viewID) {
        // Forces the matching toggle off (tag "0").
        for (TextView mTextView : priorityTextViews) {
            if (mTextView.getId() == viewID) {

                mTextView.setBackground(getResources().getDrawable(R.drawable.bg_corner_f3f4f6_6dp));
                mTextView.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                mTextView.setTag("0");

            }
        }
    }

    /*
    组装筛选数据并返回上一页面
     */
    private void setRequestData() {
        // isSelect becomes true when any field is filled, a grade was picked, a campus or area
        // label is set, or any sort toggle is off. Example: empty fields with all toggles on,
        // which is the reset state, give false and return code 2 with a fresh entity. Turning only
        // the price toggle off gives true and returns code 1 with requestEntity.
        boolean isSelect = false;
        if (tvBeginDate.getText().toString() != null && !tvBeginDate.getText().toString().equals(getResources().getString(R.string.string_choice_start_time))) {
            beginDate = tvBeginDate.getText().toString();
            requestEntity.setBeginDate(beginDate);
            isSelect = true;
        } else {
            requestEntity.setBeginDate(null);
        }
        if (tvEndDate.getText().toString() != null && !tvEndDate.getText().toString().equals(getResources().getString(R.string.string_choice_end_time))) {
            endDate = tvEndDate.getText().toString();
            requestEntity.setEndDate(endDate);
            isSelect = true;
        } else {
            requestEntity.setEndDate(null);
        }
        // A non-placeholder label with classKindEntity still null writes nothing, so a typeId
        // restored from the incoming entity is kept.
        if (tvClassKindName.getText().toString() != null && !tvClassKindName.getText().toString().trim().equals("请选择班型")) {
            if (classKindEntity != null) {
                requestEntity.setTypeId(classKindEntity.getTypeId());
                isSelect = true;
            }
        } else {
            requestEntity.setTypeId("");
        }
        // The trimmed text decides emptiness, but the untrimmed text is what gets stored.
        if (StringUtils.isNotEmpty(edtClassName.getText().toString().trim(), true)) {
            className = edtClassName.getText().toString();
            requestEntity.setShowClassName(className);
            isSelect = true;
        } else {
            requestEntity.setShowClassName(null);
        }
        if (StringUtils.isNotEmpty(edtLowPrice.getText().toString().trim())) {
            lowPrice = edtLowPrice.getText().toString();
            requestEntity.setMinPresentPrice(lowPrice);
            isSelect = true;
        } else {
            requestEntity.setMinPresentPrice(null);
        }
        if (StringUtils.isNotEmpty(edtHighPrice.getText().toString().trim())) {
            highPrice = edtHighPrice.getText().toString();
            requestEntity.setMaxPresentPrice(highPrice);
            isSelect = true;
        } else {
            requestEntity.setMaxPresentPrice(null);
        }

        if (swOnlyShowBuy.isChecked()) {
            requestEntity.setIsFull("no");
            requestEntity.setClassStatus("1");
            isSelect = true;
        } else {
            requestEntity.setIsFull("");
            requestEntity.setClassStatus("");
        }

        // Each toggle writes "true" when on and "" when off, and an off toggle counts as a change
        // from the all-on default.
        if (tvPriceAscendingOrder.getTag().equals("1")) {
            requestEntity.setPriceSelect("true");
        } else {
            requestEntity.setPriceSelect("");
            isSelect = true;
        }

        if (tvSignUpSelect.getTag().equals("1")) {
            requestEntity.setSignUpSelect("true");
        } else {
            requestEntity.setSignUpSelect("");
            isSelect = true;
        }
        if (tvBeginTimeSelect.getTag().equals("1")) {
            requestEntity.setBeginSelect("true");
        } else {
            requestEntity.setBeginSelect("");
            isSelect = true;
        }

        if (requestEntity.isChangeGrade())
            isSelect = true;

        // Campus and area are written only when their labels differ from the placeholders;
        // otherwise the entity keeps the values that clearSchool, resetData or the pickers left in
        // it.
        if (!tvChooseSchool.getText().toString().equals("请选择校区")) {
            requestEntity.setCampusName(tvChooseSchool.getText().toString());
            isSelect = true;
        }
        if (!tvChooseArea.getText().toString().equals("行政区")) {
            requestEntity.setAreaName(tvChooseArea.getText().toString());
            isSelect = true;
        }

        Intent intent = new Intent();
        if (isSelect) {
            requestEntity.setModify(true);
            intent.putExtra("data", requestEntity);
            setResult(1, intent);
        } else {
            intent.putExtra("data", new CourseRightRequestEntity());//还原操作
            setResult(2, intent);
        }
        finish();

    }

    /*
   初始化开始时间
    */
    private void initStartTimePicker() {

        try {
            Window window;
            // Only the year, month and day wheels are enabled. The picked date is written as
            // yyyy-MM-dd, a form that initCalenderRange later parses at fixed character positions.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                String mCurrentDate = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                tvBeginDate.setText(mCurrentDate);
                tvBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();
            // In dialog mode the content is re-laid out full width at the bottom with no side
            // margins and a slide animation.
            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;

                pvTime.getDialogContainerLayout().setLayoutParams(params);

                window = mDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_view_slide_anim);
                    window.setGravity(Gravity.BOTTOM);
                }
            }
            pvTime.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     初始化结束时间
      */
    private void initEndTimePicker() {

        try {
            Window window;
            LogUtils.d("=====initEndTimePicker=====", selectCalendar.toString() + " ");
            // Same layout as the start picker, but the result goes to the end-date label;
            // initCalenderRange has already set the range and initial date for this case.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                final String mCurrentDate = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                tvEndDate.setText(mCurrentDate);
                tvEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                LogUtils.d("=====initEndTimePicker===== selected", mCurrentDate);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();

            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;

                pvTime.getDialogContainerLayout().setLayoutParams(params);

                window = mDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_view_slide_anim);
                    window.setGravity(Gravity.BOTTOM);
                }
            }

            pvTime.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     设置时间范围
      */
    private void initCalenderRange(boolean isFirst) {
        // Sets the picker range from six months ago to twelve months ahead, narrowed by the other
        // chosen date, and picks the wheel's initial date. A blank label makes it return with the
        // calendars as they were.
        try {
            String endDate = tvEndDate.getText().toString();
            String beginDate = tvBeginDate.getText().toString();
            if (!endDate.contains(this.getResources().getString(R.string.string_choice_start_time)) && !StringUtils.isNotEmpty(endDate, true)) {
                return;
            }
            if (!beginDate.contains(this.getResources().getString(R.string.string_choice_start_time)) && !StringUtils.isNotEmpty(beginDate, true)) {
                return;
            }
            Calendar mNowCalendar = Calendar.getInstance();
            Calendar mBeforeCalendar = Calendar.getInstance();
            mBeforeCalendar.add(Calendar.MONTH, -6);
            Calendar mLaterrCalendar = Calendar.getInstance();
            mLaterrCalendar.add(Calendar.MONTH, 12);
            if (isFirst) {
                //选择开始时间
                startCalendar.set(mBeforeCalendar.get(Calendar.YEAR), mBeforeCalendar.get(Calendar.MONTH), mBeforeCalendar.get(Calendar.DAY_OF_MONTH));
                if (tvEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                    endCalendar.set(mLaterrCalendar.get(Calendar.YEAR), mLaterrCalendar.get(Calendar.MONTH), mLaterrCalendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    // Fields are cut from yyyy-MM-dd at positions 0-4, 5-7 and 8-10, and the month
                    // is reduced by one for Calendar. A month field of 03 becomes Calendar month
                    // 2. A malformed label throws, the exception is printed, and the calendars
                    // stay partly set.
                    endCalendar.set(Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(5, 7)) - 1, Integer.parseInt(endDate.substring(8, 10)));
                }
                if (tvBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                    selectCalendar.set(mNowCalendar.get(Calendar.YEAR), mNowCalendar.get(Calendar.MONTH), mNowCalendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    selectCalendar.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, Integer.parseInt(beginDate.substring(8, 10)));
                }

            } else {
                //选择结束时间
                endCalendar.set(mLaterrCalendar.get(Calendar.YEAR), mLaterrCalendar.get(Calendar.MONTH), mLaterrCalendar.get(Calendar.DAY_OF_MONTH));
                if (tvBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                    startCalendar.set(mBeforeCalendar.get(Calendar.YEAR), mBeforeCalendar.get(Calendar.MONTH), mBeforeCalendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    startCalendar.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, Integer.parseInt(beginDate.substring(8, 10)));
                    selectCalendar.set(Integer.parseInt(beginDate.substring(0, 4)), Integer.parseInt(beginDate.substring(5, 7)) - 1, Integer.parseInt(beginDate.substring(8, 10)));
                }
                if (!tvEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                    selectCalendar.set(Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(5, 7)) - 1, Integer.parseInt(endDate.substring(8, 10)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The wheel lists are built on a background thread. The wheel position is worked out here on
     * the calling thread and reads only areaEntity, not the shared lists.
     */
    @Override
    public void handleAreaResult(AreaEntity areaEntity) {
        try {
            if (areaEntity.getResultData() != null && areaEntity.getResultData().size() > 0) {
                new InitAreaData().execute(areaEntity);
                getAreaWheelLocation(areaEntity);
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        // Blank error messages are dropped silently.
        if (StringUtils.isNotEmpty(model.getMessage(), true)) {
            toastUtils.showShort(model.getMessage());
        }
    }

    /**
     * 上一个界面进入的省市区定位
     */
    public void getAreaWheelLocation(AreaEntity provinceData) {

        // Matches the GlobalValue province and city against the tree by their first two
        // characters; both names must be at least two characters long. The province loop does not
        // stop, so the last matching province wins, while the city search stops at the first match
        // inside a matched province. A tree name shorter than two characters throws, and the
        // search ends at the catch.
        try {
            String province = GlobalValue.PROVINCE_NAME;
            String city = GlobalValue.CITY_NAME;
            if (city.length() < 2 || province.length() < 2) {
                return;
            } else {
                tvCityName.setText(city);
            }
            for (int i = 0; i < provinceData.getResultData().size(); i++) {

                if (provinceData.getResultData().get(i).getProvinceName().substring(0, 2).equals(province.substring(0, 2))) {
                    provinceInt = i;
                    for (int j = 0; j < provinceData.getResultData().get(i).getCityList().size(); j++) {
                        if (provinceData.getResultData().get(i).getCityList().get(j).getCityName().substring(0, 2).equals(city.substring(0, 2))) {
                            cityInt = j;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 解析beans
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {
        @Override
        protected Void doInBackground(AreaEntity... areaEntities) {
            setAreaData(areaEntities[0]);
            return null;
        }
    }

    /*
    初始化行政区数据
     */
    private void setAreaData(AreaEntity provinceData) {

        //设置省份
        provinceBeans.clear();
        provinceBeans.addAll(provinceData.getResultData());

        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < provinceBeans.get(i).getCityList().size(); c++) {//遍历该省份的所有城
                cityList.add(provinceBeans.get(i).getCityList().get(c).getCityName());//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                if (provinceBeans.get(i).getCityList().get(c).getDistrictList() == null || provinceBeans.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                    city_AreaList.add("");
                } else {
                    for (int d = 0; d < provinceBeans.get(i).getCityList().get(c).getDistrictList().size(); d++) {//该城市对应地区所有数据
                        String AreaName = provinceBeans.get(i).getCityList().get(c).getDistrictList().get(d).getDistrictName();
                        city_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

    }


    // 显示城市行政区选择
    private void showAreaPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                llCityName.setBackgroundResource(R.drawable.bg_corner_d9eff7_6dp);
                tvCityName.setTextColor(getResources().getColor(R.color.homeTopText));
                tvCityName.setText(options2Items.get(options1).get(options2));
                tvChooseArea.setText(options3Items.get(options1).get(options2).get(options3));
                tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                //更新校区数据
                AreaEntity.ProvinceBean.CityListBean cityListBean = provinceBeans.get(options1).getCityList().get(options2);
                String disId = CollectionUtil.isEmpty(cityListBean.getDistrictList()) ? "" : cityListBean.getDistrictList().get(options3).getDisId();
                if (StringUtils.isNotEmpty(disId)) {
                    getSchoolList(disId);
                } else {
                    schoolList.clear();
                }
                // Makes the coming campus-list result open the campus picker without another tap.
                reLoadSchoolData = true;
                // GlobalValue keeps the chosen location as static state outside this screen;
                // clearSchool and resetData blank it again.
                GlobalValue.CITY_ID = cityListBean.getCityId();
                GlobalValue.DIS_ID = disId;
                GlobalValue.PROVINCE_NAME = provinceBeans.get(options1).getProvinceName();
                GlobalValue.CITY_NAME = tvCityName.getText().toString();
                GlobalValue.AREA_NAME = tvChooseArea.getText().toString();

                requestEntity.setDisId(GlobalValue.DIS_ID);
                requestEntity.setCityId(GlobalValue.CITY_ID);
                requestEntity.setCityName(GlobalValue.CITY_NAME);
                requestEntity.setAreaName(tvChooseArea.getText().toString());

                // A new area makes the earlier campus invalid, so its label and camId are reset.
                tvChooseSchool.setText("请选择校区");
                tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                requestEntity.setCamId("");

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)

                .build();

        pvOptions.setPicker(provinceBeans, options2Items, options3Items);//三级选择器
        if (provinceInt > -1 && cityInt > -1) {
            pvOptions.setSelectOptions(provinceInt, cityInt);
        }
        pvOptions.show();
    }

    /*
    筛选班型
     */
    private void showChooseClassKindPickerView() {
        // Nothing opens until class kinds have arrived and titleList is filled.
        if (titleList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (OnOptionsSelectListener) (options1, options2, options3, v) -> {
                //第一项为"不限"
                if (options1 == 0) {
                    classKindEntity = null;
                    tvClassKindName.setText("请选择班型");
                    tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.color_AAAAAA));
                } else {
                    tvClassKindName.setText(classKindList.get(options1 - 1).getTypeName());
                    tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                    classKindEntity = classKindList.get(options1 - 1);
                }


            })
                    .setTitleText("班型选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setCancelColor(getResources().getColor(R.color.textSelectColor))
                    .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                    .setSubCalSize(16)
                    .build();

            pvOptions.setPicker(titleList);
            pvOptions.show();
        }
    }

    /**
     * 显示筛选校区
     */
    private void showSchoolPickerView() {
        // options1 indexes schoolList directly. Only camId is stored here; the campus name is
        // written at completion from the label.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (OnOptionsSelectListener) (options1, options2, options3, v) -> {
            tvChooseSchool.setText(schoolList.get(options1).getCampusName());
            tvChooseSchool.setTextColor(getResources().getColor(R.color.textColorBlack));
            requestEntity.setCamId(schoolList.get(options1).getCamId());

        })
                .setTitleText("校区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)

                .build();

        pvOptions.setPicker(schoolList);
        pvOptions.show();
    }


    @Override
    public void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> schoolEntity) {
        // After the list is refilled, the picker opens only when an area was picked on this visit;
        // the list loaded for a restored area is filled silently.
        try {
            // An empty or missing row list leaves no campuses.
            schoolList.clear();
            if (schoolEntity.getResultData() != null) {
                if (schoolEntity.getResultData().getRows() != null && schoolEntity.getResultData().getRows().size() > 0) {
                    schoolList.addAll(schoolEntity.getResultData().getRows());
                    if (reLoadSchoolData) {
                        showSchoolPickerView();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    /**
     * Asks for the first page with a page size of 1000, all in one call.
     */
    private void getSchoolList(String districtId) {
        Map<String, String> map = new HashMap<>();
        map.put("districtId", districtId);
        map.put("pageSize", "1000");
        map.put("pageNumber", "1");
        schoolListByAreaIdPresenter.getSchoolListByAreaId(map);
    }

    @Override
    public void handleAreaCodeResult(AreaCodeEntity areaCodeEntity) {
        try {
            // Only the first returned district is used to load campuses.
            if (areaCodeEntity.getResultData() != null && areaCodeEntity.getResultData().size() > 0 && areaCodeEntity.getResultData().get(0) != null) {
                getSchoolList(areaCodeEntity.getResultData().get(0).getDisId());
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    /**
     * 班型
     */
    @Override
    public void handleGetClassTypeResult(BaseResult<List<ClassKindEntity>> classKindEntities) {
        // When the entity already has a typeId, the label shows the matching typeName; if several
        // match, the last one is shown. classKindEntity stays null, so completion keeps that
        // typeId. titleList is rebuilt with the "no limit" entry first.
        try {
            if (classKindEntities.getResultData() != null) {
                if (classKindEntities.getResultData().size() > 0) {
                    if (!requestEntity.getTypeId().equals("")) {
                        for (int i = 0; i < classKindEntities.getResultData().size(); i++) {
                            if (requestEntity.getTypeId().equals(classKindEntities.getResultData().get(i).getTypeId())) {
                                tvClassKindName.setText(classKindEntities.getResultData().get(i).getTypeName());
                            }
                        }
                        requestEntity.setCamId(requestEntity.getCamId());
                    }

                    classKindList.clear();
                    classKindList.addAll(classKindEntities.getResultData());
                    titleList.clear();
                    titleList.add("不限");
                    for (int i = 0; i < classKindList.size(); i++) {
                        titleList.add(classKindList.get(i).getTypeDesc());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> result) {
        // Cleared first, so the grade dialog stays shut unless a zone matches this time.
        mGradeResult = null;
        final String index = requestEntity.getGradeType();
        if (StringUtils.isEmpty(index)) {
            // An empty grade type is reported through throwInDebug and then ignored.
            ThrowableUtil.throwInDebug(new IllegalArgumentException("grade index is empty"));
            return;
        }

        ThreeGradeCodeEntity.ChildenBeanXX mGradeZone = null;
        for (ThreeGradeCodeEntity.ChildenBeanXX item : result) {
            if (index.equals(item.getDictCode())) {
                mGradeZone = item;
                break;
            }
        }
        if (mGradeZone == null) {
            return;
        }
        tvChooseGrade.setText(mGradeZone.getDictName());

        // The grade-level label is filled only when both the stage code and the grade code are
        // present and found in the zone; if either code is missing the label is blanked.
        String parentIndex = requestEntity.getEducationalType();
        String subIndex = requestEntity.getClassGradeIndex();
        if (StringUtils.isNotEmpty(parentIndex)
                && StringUtils.isNotEmpty(subIndex)) {
            boolean found = false;
            for (ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX item : mGradeZone.getChilden()) {
                if (parentIndex.equals(item.getDictCode())) {
                    for (ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean bean : item.getChilden()) {
                        if (subIndex.equals(bean.getDictCode())) {
                            found = true;
                            tvChooseGradeLevel.setText(bean.getDictName());
                            break;
                        }
                    }
                    if (found) break;
                }
            }
        } else {
            tvChooseGradeLevel.setText("");
        }
        mGradeResult = mGradeZone;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_right_choose;
    }


    /**
     * Adapts a grade node to the picker's item interface so the wheel shows its dictName.
     */
    private static final class ThirdPickerDataWarp implements IPickerViewData {
        private final ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean data;

        private ThirdPickerDataWarp(ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean data) {
            this.data = data;
        }

        @Override
        public String getPickerViewText() {
            return data.getDictName();
        }
    }

    /**
     * Adapts an educational-stage node the same way, for the first wheel of the two-level grade
     * picker.
     */
    private static final class SecondPickerDataWarp implements IPickerViewData {
        private final ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX data;

        private SecondPickerDataWarp(ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX data) {
            this.data = data;
        }

        @Override
        public String getPickerViewText() {
            return data.getDictName();
        }
    }
}
