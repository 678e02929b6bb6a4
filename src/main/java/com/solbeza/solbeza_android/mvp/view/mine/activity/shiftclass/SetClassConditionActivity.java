/*
 * Lets the user build a class search filter from start and end dates, district, campus, subject,
 * grade, class type and a free-text class name, and hands it back to the launching screen as the
 * activity result. Seven injected presenters load reference data asynchronously, and their
 * callbacks fill the lists behind each picker. Every picker writes its choice into a label, and
 * some also write into local id fields or straight into the shared ShiftClassRequestEntity.
 * setRequestData later reads the labels and fields and copies whatever is set into that entity. A
 * label still showing its placeholder text means nothing was chosen, so labels double as state.
 * initComponent must attach the presenters before initData fires their requests.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.builder.TimePickerBuilder;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.listener.OnTimeSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.pickerview.view.TimePickerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponCountEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TwoGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the view for all seven presenters. The non-empty callbacks below each fill one list or
 * label, and most wrap their work in try/catch so a malformed response is only logged and dropped.
 */
public class SetClassConditionActivity extends ParentBaseActivity implements GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView
    , AreaPresenter.AreaView
    , CoursePresenter.CourseView
    , RightChoosePresenter.RightChooseView
    , GetClassifyCodePresenter.GetClassifyCodeView
    , GetClassKindPresenter.GetClassTypeView
    , StudentInfoPresenter.StudentInfoView
{
    @Inject
    ToastUtils toastUtils;
    @Inject
    GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter;
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    CoursePresenter coursePresenter;
    @Inject
    RightChoosePresenter rightChoosePresenter;
    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    GetClassKindPresenter getClassKindPresenter;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_class_begin_date)
    TextView tvClassBeginDate;//开课日期
    @BindView(R.id.tv_class_end_date)
    TextView tvClassEndDate;//结课日期
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_choose_school)
    TextView tvChooseSchool;//选择校区
    @BindView(R.id.tv_choose_area)
    TextView tvChooseArea;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_student_grade)
    TextView tvStudentGrade;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_class_subject)
    TextView tvClassSubject;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @BindView(R.id.ll_window)
    LinearLayout llWindow;
    @BindView(R.id.edt_class_name)
    EditText edtClassName;// 班级名称
    @BindView(R.id.tv_class_kind_name)
    TextView tvClassKindName;// ---班型名称
    @BindView(R.id.ll_reset)
    LinearLayout llReset;

    /**
     * Lower bound of the date picker's range, set afresh by initTimePicker on every open.
     */
    private Calendar startCalendar = Calendar.getInstance();
    /**
     * Upper bound of the date picker's range, also recomputed on every open.
     */
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * Date the picker opens on. It is reset only when a date label already holds a chosen date, so
     * otherwise it keeps the value from the previous open or, on first use, the moment the
     * activity was created.
     */
    private Calendar selectCalendar = Calendar.getInstance();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Becomes true once the user picks a district, so the school list that arrives afterwards
     * opens the campus picker. While it is false, as when a saved district is restored, schools
     * load without a picker popping up.
     */
    private boolean reLoadSchoolData = false;
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    /**
     * Campuses of the current district, in the order the campus picker shows them, so a picker
     * index reads the chosen campus directly.
     */
    private List<SchoolEntity.RowsBean> schoolList = new ArrayList<>();
    /**
     * District names of the city matching cityId, at the same positions as district3List, so one
     * picker index reads both the name and the district id.
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * Subjects headed by a synthetic first entry that has an empty id, so picker index 0 means no
     * subject filter and real subjects start at index 1.
     */
    private List<SubjectEntity.ResultDataBean> subjectData = new ArrayList<>();
    private ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> district3List = new ArrayList<>();
    /**
     * Subject names in subjectData order; the subject picker shows these and uses its index on
     * both lists.
     */
    private List<String> subjectNameList = new ArrayList<>();
    @BindView(R.id.ll_choose_class_subject)
    LinearLayout llChooseClassSubject;
    @BindView(R.id.ll_choose_student_grade)
    LinearLayout llChooseStudentGrade;
    @BindView(R.id.ll_choose_class_kind_name)
    LinearLayout llChooseClassKindName;


    private String beginDate = "";        //开课日期
    private String endDate = "";          //结课日期
    private String className = "";
    /**
     * Subject chosen in this session; setRequestData uses it only when the entity holds no subject
     * name of its own.
     */
    private String subId = "";
    private String subName= "";
    /**
     * District id of the last picked or restored district; it is the fallback when the entity
     * carries no district id.
     */
    private String disId = "";
    private String educationalType = "";   // 第一层编号，年级编号
    /**
     * An empty value means no class-type filter; the first entry of the class-type picker clears
     * it.
     */
    private String typeId = "";   // 班型id
    private String gradeId = "";  //  第二层编号 ，年级编号
    private String typeName = "";

    /**
     * Name of the city matching cityId, filled on a background thread in setAreaData and shown
     * once that task or the area-code callback completes.
     */
    private String cityName = "";
    /**
     * Earliest selectable date as year, 0-based month and day. initData replaces these defaults
     * when its date string splits into at least three parts.
     */
    private int initialYear = 2019;
    private int initialMonth = 0;
    private int initialDay = 1;
    /**
     * City whose districts are offered. It is read from the launching intent and cleared by
     * resetData.
     */
    private String cityId = "";

    // 设置年级
    private ArrayList<ArrayList<String>> gradeOptions2Items = new ArrayList<>();
    /**
     * Third-level grade names grouped by first and second level, built by the presenter. The grade
     * picker opens only once this list is non-empty.
     */
    private ArrayList<ArrayList<ArrayList<String>>> gradeOptions3Items = new ArrayList<>();
    /**
     * Top-level grade nodes; handleSelect walks their children by the picker's three indices to
     * reach the grade codes.
     */
    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    /**
     * Only the grade picker is kept in this field. The class-type and area pickers declare locals
     * of the same name that shadow it.
     */
    private OptionsPickerView pvOptions;
    /**
     * Class-type picker rows: a leading no-filter entry, then one description per classKindList
     * item, so picker row n maps to classKindList index n - 1.
     */
    private List<String> titleList = new ArrayList<>();
    private List<ClassKindEntity> classKindList = new ArrayList<>();
    /**
     * Grade label shown when no grade is chosen, passed in by the caller. setRequestData treats
     * the grade as unchanged while the label still equals this text.
     */
    private String gradeName = "";
    private ClassKindEntity classKindEntity;
    /**
     * Filter being built and finally returned. Some pickers write fields into it immediately, and
     * the rest are copied from labels and local fields in setRequestData.
     */
    private ShiftClassRequestEntity requestEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected View getRootView() {
        return rootView;
    }


    @Override
    protected void beforSetContentView() {

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_set_class_condition;
    }

    @Override
    protected void initComponent() {
        // Injection must come first, because the presenter fields are null until this call. Each
        // presenter also needs its view attached before initData sends requests.
        getActivityComponent().appDataComponent().inject(this);
        schoolListByAreaIdPresenter.attachView(this);
        areaPresenter.attachView(this);
        coursePresenter.attachView(this);
        rightChoosePresenter.attachView(this);
        getClassifyCodePresenter.attachView(this);
        getClassKindPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // cityId selects which city's districts setAreaData keeps, and gradeName is the default
        // grade label.
        cityId = intent.getStringExtra("cityId");
        gradeName = intent.getStringExtra("gradeName");
        initRequestView();
    }

    @Override
    protected void initData() {
        // The four requests below are asynchronous and their callbacks fill the picker lists.
        // Until its data arrives, a picker either does nothing, shows a hint, or opens empty.
        areaPresenter.getAreaEntity();
        // The restored values live on in the local fields and labels that setRequestData reads;
        // only the campus id and the city name have none, so they are carried over.
        ShiftClassRequestEntity restored = requestEntity;
        requestEntity = new ShiftClassRequestEntity();
        if (restored != null) {
            requestEntity.setCamId(restored.getCamId());
            requestEntity.setCityName(restored.getCityName());
        }
        coursePresenter.getSubjectList();
        // Loads the whole grade tree in one request; handleGetClassifyCodeResult turns it into the
        // picker's levels.
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        getClassKindPresenter.getClassKind();
        //隐藏或显示软键盘事件监听
        SoftKeyBoardListener.setListener(SetClassConditionActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {   //软件盘弹起后所占高度
                llBottomView.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {  //软件盘关闭后所占高度
                llBottomView.setVisibility(View.VISIBLE);

            }
        });

        try {
            LogUtils.e("====begindate===", DateFormatUtils.plusDay2(-3));

            // The string is split on '-' and read as year, month and day. The month is 1-based
            // text, so a month part of 03 becomes Calendar month 2. With fewer than three parts,
            // the year falls back to the current year and month and day keep their defaults. A
            // non-numeric part throws, is caught below, and leaves whatever was already assigned.
            String[] split = DateFormatUtils.plusDay2(-3).split("-");
            initialYear = Calendar.getInstance().get(Calendar.YEAR);
            if (split != null && split.length > 2) {
                initialYear = Integer.valueOf(split[0]);
                initialMonth = Integer.valueOf(split[1]) - 1;
                initialDay = Integer.valueOf(split[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onBackPress() {
        finish();

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorInfo(ErrorModel model) {

    }

    @Override
    protected void onFinish() {
        // Mirrors initComponent: each of the seven presenters attached there is detached here.
        schoolListByAreaIdPresenter.detachView();
        areaPresenter.detachView();
        coursePresenter.detachView();
        rightChoosePresenter.detachView();
        getClassifyCodePresenter.detachView();
        getClassKindPresenter.detachView();
        studentInfoPresenter.detachView();
    }


    /**
     * A label and its row share a case, so tapping either opens the same picker. Ids listed here
     * without a case, such as the city name, do nothing.
     */
    @OnClick({R.id.ll_choose_class_kind_name, R.id.ll_choose_class_subject, R.id.ll_choose_student_grade, R.id.ll_class_begin_date, R.id.ll_class_end_date, R.id.ll_complete, R.id.ll_left, R.id.ll_reset, R.id.ll_window, R.id.tv_choose_area, R.id.tv_choose_school, R.id.tv_city_name, R.id.tv_class_begin_date, R.id.tv_class_end_date, R.id.tv_class_kind_name, R.id.tv_student_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class_kind_name:
            case R.id.ll_choose_class_kind_name:
                showChooseClassKindPickerView();
                break;
            case R.id.tv_class_begin_date:
            case R.id.ll_class_begin_date:
                initTimePicker(true);
                hideInput();
                break;
            case R.id.tv_class_end_date:
            case R.id.ll_class_end_date:
                initTimePicker(false);
                hideInput();
                break;
            case R.id.ll_left:
                onBackPress();
                break;
            case R.id.ll_window:
                hideInput();
                break;
            case R.id.ll_complete:
                setRequestData();
                finish();
                break;
            case R.id.tv_choose_school:
                // Campuses are known only after a district has been picked or restored, so an
                // empty list means no district yet and a hint is shown instead.
                if (schoolList.size() > 0) {
                    showSchoolPickerView();
                } else {
                    toastUtils.showShort("请先选择行政区");
                }
                break;
            case R.id.ll_choose_student_grade:
            case R.id.tv_student_grade:
                // Ignored until the grade tree has loaded and setGradeData has built the picker
                // levels.
                if (gradeOptions3Items.size() > 0) {
                    showGradePickerView();
                }
                break;
            case R.id.ll_choose_class_subject:
                initChooseClassSubjectPicker();
                hideInput();
                break;
            case R.id.tv_choose_area:
                showAreaPickerView();
                hideInput();
                break;
            case R.id.ll_reset:
                resetData();
                break;
        }
    }

    /**
     * Returns every label to its placeholder and clears the local ids and the entity. It sets
     * result code 2 with an empty filter but does not close the screen. That result stays pending,
     * so leaving with back delivers it unless the complete button overwrites it.
     */
    private void resetData() {
        tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorHint));
        tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorHint));
        tvChooseSchool.setTextColor(getResources().getColor(R.color.textColorHint));
        tvChooseArea.setTextColor(getResources().getColor(R.color.textColorHint));
        tvClassSubject.setTextColor(getResources().getColor(R.color.textColorHint));
        tvClassKindName.setTextColor(getResources().getColor(R.color.textColorHint));
        tvClassBeginDate.setText("开课日期");
        tvClassEndDate.setText("结课日期");
        edtClassName.setText("");
        edtClassName.setHint("您可以直接输入班级名称或关键字搜索");
        requestEntity = new ShiftClassRequestEntity();
        tvChooseArea.setText("行政区");
        tvChooseSchool.setText("请选择校区");
        tvClassSubject.setText("请选择科目");
        // Setting the grade label back to gradeName makes setRequestData skip the grade.
        tvStudentGrade.setText(gradeName);
        tvClassKindName.setText("请选择班型");
        cityId = "";
        typeId = "";
        educationalType = "";
        subId = "";
        gradeId = "";
        subName= "";
        disId = "";
        Intent intent = new Intent();
        intent.putExtra("data", new ShiftClassRequestEntity());
        setResult(2, intent);
    }
    /**
     * Restores a previously applied filter passed in the "data" extra. With no extra,
     * requestEntity stays null here and initData replaces it with a new entity. initView runs
     * before initData, which replaces a restored entity with a new one that keeps only its campus
     * id and city name.
     */
    private void initRequestView() {
        requestEntity = (ShiftClassRequestEntity) getIntent().getSerializableExtra("data");
        if (requestEntity == null) {
            return;
        }

        // Copied into local fields so setRequestData can fall back to them after initData has
        // replaced the entity.
        disId = requestEntity.getDisId();
        subId = requestEntity.getSubId();
        subName = requestEntity.getSubName();
        typeId = requestEntity.getTypeId();
        educationalType = requestEntity.getEducationalType();
        gradeId = requestEntity.getGradeId();

        // A grade name is looked up only when both codes are present. Otherwise the default label
        // stays, which setRequestData reads as no grade chosen.
        if (StringUtils.isNotEmpty(requestEntity.getGradeId(), true) && StringUtils.isNotEmpty(requestEntity.getEducationalType(), true)) {
            if (StringUtils.isNotEmpty(educationalType, true) && StringUtils.isNotEmpty(gradeId, true)) {
                tvStudentGrade.setText(GradeAndClassValue.getGradeNameByTypeAndCode(requestEntity.getEducationalType(), requestEntity.getGradeId()));
            } else {
                tvStudentGrade.setText(gradeName);
            }
        } else {
            tvStudentGrade.setText(gradeName);
        }
        // Dates are shown only when longer than two characters, so a blank value leaves the
        // placeholder. A date shown here must be in yyyy-MM-dd form, because initTimePicker parses
        // labels by fixed positions.
        if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true) && (requestEntity.getBeginDate().length() > 2)) {
            tvClassBeginDate.setText(requestEntity.getBeginDate());
            tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true) && (requestEntity.getEndDate().length() > 2)) {
            tvClassEndDate.setText(requestEntity.getEndDate());
            tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getShowClassName(), true)) {
            if (!requestEntity.getShowClassName().equals("")) {
                edtClassName.setText(requestEntity.getShowClassName());
                edtClassName.setTextColor(getResources().getColor(R.color.textColorBlack));
            }
        }
        if (!requestEntity.getCamId().equals("")) {
            requestEntity.setCamId(requestEntity.getCamId());
        }
        if (StringUtils.isNotEmpty(requestEntity.getCampusName(), true)) {
            tvChooseSchool.setText(requestEntity.getCampusName());
            tvChooseSchool.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        // The city label set here may later be overwritten with the name setAreaData finds for
        // cityId.
        if (StringUtils.isNotEmpty(requestEntity.getCityName(), true)) {
            tvCityName.setText(requestEntity.getCityName());
        }
        // The saved district is resolved by name to an id, and handleAreaCodeResult then loads its
        // campuses, so the campus picker works without picking the district again.
        if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
            tvChooseArea.setText(requestEntity.getAreaName());
            tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));

            rightChoosePresenter.getAreaCode(tvChooseArea.getText().toString());
        }
        // The subject label is restored only when an id is stored, so the empty-id no-filter entry
        // never shows as a chosen subject.
        if (StringUtils.isNotEmpty(requestEntity.getSubId(), true)) {
            tvClassSubject.setText(requestEntity.getSubName());
            tvClassSubject.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getTypeName(), true)) {
            typeName = requestEntity.getTypeName();
            tvClassKindName.setText(requestEntity.getTypeName());
            tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        requestEntity.setDisId(requestEntity.getDisId());
    }


    /**
     * 初始化时间选择器
     * 注意：Calendar的月份是从0-11的,所以调用Calendar的set方法设置时间时,月份的范围也要是从0-11
     */
    private void initTimePicker(boolean isStart) {

        // The start picker spans from the earliest allowed date to the chosen end date. With no
        // end date it spans to 31 December of the following year, since Calendar month 11 is
        // December.
        if (isStart) {
            startCalendar.set(initialYear, initialMonth, initialDay);
            // A label without the placeholder word holds a date this screen wrote as yyyy-MM-dd.
            // Substrings 0-4, 5-7 and 8-10 therefore give year, month and day, and month text 01
            // becomes 0.
            if (!tvClassEndDate.getText().toString().contains("日期")) {
                String s = tvClassEndDate.getText().toString();
                endCalendar.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)) - 1, Integer.parseInt(s.substring(8, 10)));
            } else {
                endCalendar.set((initialYear + 1), 11, 31);
            }
            if (!tvClassBeginDate.getText().toString().contains("日期")) {
                String s = tvClassBeginDate.getText().toString();
                selectCalendar.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)) - 1, Integer.parseInt(s.substring(8, 10)));
            } else {
                startCalendar.set(initialYear, initialMonth, initialDay);
            }
        } else {
            // The end picker always ends on 31 December of initialYear + 1 and starts at the
            // chosen begin date, so an end date before the begin date cannot be picked.
            endCalendar.set((initialYear + 1), 11, 31);
            if (!tvClassBeginDate.getText().toString().contains("日期")) {
                String s = tvClassBeginDate.getText().toString();
                startCalendar.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)) - 1, Integer.parseInt(s.substring(8, 10)));

                // Opens on the begin date unless an end date is already chosen, in which case the
                // block below applies that instead.
                selectCalendar.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)) - 1, Integer.parseInt(s.substring(8, 10)));
            } else {
                startCalendar.set(initialYear, initialMonth, initialDay);
            }

            if (!tvClassEndDate.getText().toString().contains("日期")) {
                String s = tvClassEndDate.getText().toString();
                selectCalendar.set(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)) - 1, Integer.parseInt(s.substring(8, 10)));
            }

        }

        TimePickerView build = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                LogUtils.e("====onTimeSelectChanged===", " " + time);
                // The listener captures isStart, so the same builder code writes either the begin
                // label or the end label.
                if (isStart) {
                    tvClassBeginDate.setText(time);
                    tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                } else {
                    tvClassEndDate.setText(time);
                    tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                }

            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
            .isDialog(true)//是否显示为对话框样式
            .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
            .build();

        // When a dialog exists, it is moved to the bottom at full width and given a slide
        // animation.
        Dialog mDialog = build.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            build.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        // Set after building. selectCalendar may still hold a value from an earlier open, as noted
        // on the field.
        build.setDate(selectCalendar);
        build.show();
    }

    /**
     * date to string
     */
    private String getTime(Date date) {
        // Same pattern that initTimePicker parses back by fixed positions, so the two must change
        // together.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 请求对应区域对应的校区数据
     *
     * @param areaId
     */
    private void getSchoolList(String areaId) {
        // Request parameters are sent as strings, and the district id selects which campuses come
        // back.
        Map<String, String> map = new HashMap<>();
        map.put("districtId", areaId);
        map.put("pageSize", "0");
        map.put("pageNumber", "1");

        schoolListByAreaIdPresenter.getSchoolListByAreaId(map);
    }

    @Override
    public void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> result) {
        try {
            // Only a non-empty result replaces the list; otherwise the list keeps its previous
            // entries.
            if (result.getResultData() != null && result.getResultData().getRows() != null && result.getResultData().getRows().size() > 0) {
                schoolList.clear();
                schoolList.addAll(result.getResultData().getRows());
                // Opens the picker only after a district change made by the user, not after a
                // restore.
                if (reLoadSchoolData) {
                    showSchoolPickerView();
                }
            }

        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    @Override
    public void handleAreaResult(AreaEntity result) {
        try {
            // The city's districts are extracted on a background thread by InitAreaData.
            if (result.getResultData() != null && result.getResultData().size() > 0) {
                new InitAreaData().execute(result);
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    @Override
    public void handleAreaCodeResult(AreaCodeEntity result) {
        try {
            // Only the first returned entry is used, and its district id drives the campus
            // request.
            if (result.getResultData() != null && result.getResultData().size() > 0) {
                if (result.getResultData().get(0) != null) {
                    getSchoolList(result.getResultData().get(0).getDisId());
                }
                // cityName stays empty until setAreaData has run, so each of this callback and
                // InitAreaData sets the label only once a name exists.
                if (StringUtils.isNotEmpty(cityName, true)) {
                    tvCityName.setText(cityName);
                }
            }

        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> result) {

    }

    @Override
    public void handleGetClassifyCodeResult(BaseResult<ThreeGradeCodeEntity> result) {
        try {
            // A null payload throws inside the try and is only printed. On success the top-level
            // nodes are kept for handleSelect and also turned into the lower picker levels by
            // setGradeData.
            if (result.getResult() && result.getResultData().getChilden().size() > 0) {
                firstGradeList.clear();
                firstGradeList.addAll(result.getResultData().getChilden());
                setGradeData(firstGradeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs setAreaData off the main thread and touches the view only in onPostExecute, which
     * AsyncTask runs on the main thread.
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {

        @Override
        protected Void doInBackground(AreaEntity... areaWorkloadEntities) {
            setAreaData(areaWorkloadEntities[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (StringUtils.isNotEmpty(cityName, true)) {
                tvCityName.setText(cityName);
            }
        }
    }

    /**
     * Scans every province and city for the one whose id equals cityId, and takes its name and
     * district list into cityName, district3List and cityList. With no match, or with cityId
     * emptied by a reset, both lists end up empty and the area picker has nothing to offer.
     */
    private void setAreaData(AreaEntity entity) {
        provinceBeans.clear();
        provinceBeans.addAll(entity.getResultData());
        options3Items.clear();
        cityList.clear();
        district3List.clear();
        for (int i = 0; i < provinceBeans.size(); i++) {
            for (int j = 0; j < provinceBeans.get(i).getCityList().size(); j++) {
                if (provinceBeans.get(i).getCityList().get(j).getCityId().equals(cityId)) {
                    cityName = provinceBeans.get(i).getCityList().get(j).getCityName();
                    district3List = provinceBeans.get(i).getCityList().get(j).getDistrictList();
                    for (int k = 0; k < district3List.size(); k++) {
                        cityList.add(district3List.get(k).getDistrictName());
                    }
                }
            }
        }
    }


    @Override
    public void handleSubjectResult(SubjectEntity entity) {
        try {
            if (entity.isResult()) {
                if (entity.getResultData() != null && entity.getResultData().size() > 0) {
                    subjectData.clear();
                    // The synthetic entry with an empty id and sort 0 goes in front of the
                    // server's subjects, so picker index 0 means no filter.
                    SubjectEntity.ResultDataBean data = new SubjectEntity.ResultDataBean();
                    data.setSort(0);
                    data.setSubId("");
                    data.setSubName("不限");
                    subjectData.add(data);
                    subjectData.addAll(entity.getResultData());
                    for (int k = 0; k < subjectData.size(); k++) {
                        subjectNameList.add(subjectData.get(k).getSubName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择完成之后将选择的条件通过setResult返回上一个界面
     */
    private void setRequestData() {
        Intent intent;
        // Each label that is not a placeholder, and a non-blank name, sets its fields and marks
        // isChanged. If nothing changed, the caller gets code 2 and an empty filter; otherwise it
        // gets code 1 and requestEntity.
        boolean isChanged = false;

        if (tvClassBeginDate.getText().toString() != null && !tvClassBeginDate.getText().toString().equals("开课日期")) {
            beginDate = tvClassBeginDate.getText().toString();
            requestEntity.setBeginDate(beginDate);
            isChanged = true;
        }
        if (tvClassEndDate.getText().toString() != null && !tvClassEndDate.getText().toString().equals("结课日期")) {
            endDate = tvClassEndDate.getText().toString();
            requestEntity.setEndDate(endDate);
            isChanged = true;
        }
        // The name is stored untrimmed here and set again, trimmed, further down.
        if (edtClassName.getText().toString() != null && edtClassName.getText().toString().trim().length() > 0) {
            className = edtClassName.getText().toString();
            requestEntity.setShowClassName(className);
            isChanged = true;
        }
        // Only the campus name is copied here. The campus id was written when the campus was
        // picked and is cleared when a new district is picked.
        if (!tvChooseSchool.getText().toString().equals("请选择校区")) {
            requestEntity.setCampusName(tvChooseSchool.getText().toString());
            isChanged = true;
        }

        // typeId comes from the local field set by the class-type picker, not from the entity.
        if (tvClassKindName.getText().toString() != null && !tvClassKindName.getText().toString().equals("请选择班型")) {
            requestEntity.setTypeId(typeId);
            requestEntity.setTypeName(tvClassKindName.getText().toString().trim());
            isChanged = true;
        }

        // The grade counts as chosen only when its label differs from the default gradeName.
        if (tvStudentGrade.getText().toString() != null && !tvStudentGrade.getText().toString().equals(gradeName)) {
            requestEntity.setGradeId(gradeId);
            requestEntity.setEducationalType(educationalType);
            isChanged = true;
        }
        if (!tvChooseArea.getText().toString().equals("行政区")) {
            // A district id already in the entity wins. The local disId, which can come from a
            // restored filter, is the fallback.
            if (StringUtils.isNotEmpty(requestEntity.getDisId(), true)) {
                requestEntity.setDisId(requestEntity.getDisId());
            } else {
                requestEntity.setDisId(disId);
            }
            requestEntity.setAreaName(tvChooseArea.getText().toString());
            isChanged = true;
        }
        if (StringUtils.isNotEmpty(edtClassName.getText().toString().trim(), true)) {
            requestEntity.setShowClassName(edtClassName.getText().toString().trim());
            isChanged = true;
        }

        if (!tvClassSubject.getText().toString().equals("请选择科目")) {
            // Same precedence for the subject. Choosing "不限" clears both the local fields and the
            // entity's saved subject. The entity values therefore remain when the label is not the
            // placeholder.
            if (StringUtils.isNotEmpty(requestEntity.getSubName(), true)) {
                requestEntity.setSubId(requestEntity.getSubId());
                requestEntity.setSubName(requestEntity.getSubName());
            } else {
                requestEntity.setSubId(subId);
                requestEntity.setSubName(subName);
            }
            isChanged = true;
        }
        if (isChanged) {
            intent = new Intent();
            intent.putExtra("data", requestEntity);
            setResult(1, intent);
        } else {
            intent = new Intent();
            intent.putExtra("data", new ShiftClassRequestEntity());
            setResult(2, intent);
        }
        finish();

    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        // peekDecorView gives null before the window has a decor view, and then there is no window
        // to hide the keyboard from.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void handleGetClassTypeResult(BaseResult<List<ClassKindEntity>> baseResult) {
        try {
            if (baseResult.getResultData() != null && baseResult.getResultData().size() > 0) {
                // When the entity already has a class type, its label is refreshed with the
                // matching type name from the loaded list. With no match, the label stays as it
                // was.
                if (!requestEntity.getTypeId().equals("")) {
                    for (int i = 0; i < baseResult.getResultData().size(); i++) {
                        if (requestEntity.getTypeId().equals(baseResult.getResultData().get(i).getTypeId())) {
                            tvClassKindName.setText(baseResult.getResultData().get(i).getTypeName());
                        }
                    }

                    requestEntity.setCamId(requestEntity.getCamId());
                }

                classKindList.clear();
                classKindList.addAll(baseResult.getResultData());
                // Index 0 of titleList is the no-filter entry, so titleList is one longer than
                // classKindList.
                titleList.clear();
                titleList.add("不限");
                for (int k = 0; k < classKindList.size(); k++) {
                    titleList.add(classKindList.get(k).getTypeDesc());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetStudentInfoResult(StudentInfoEntity entity) {

    }

    @Override
    public void handleGetTwoGradeResult(BaseResult<TwoGradeCodeEntity> result) {

    }

    @Override
    public void handleStudentInfoResult(BaseResult<CouponCountEntity> result) {

    }


    private void handleSelect(int options1, int options2, int options3) {
        // Ignores a selection whose second-level node has no third level, or whose third index is
        // past its end, leaving the grade and label unchanged.
        if (firstGradeList.get(options1).getChilden().get(options2).getChilden() == null
                || options3 >= firstGradeList.get(options1).getChilden().get(options2).getChilden().size()) {
            return;
        }
        String tx = firstGradeList.get(options1).getChilden().get(options2).getChilden().get(options3).getDictName();
        tvStudentGrade.setText(tx);


        HashMap<String, String> gradeHashMap = new HashMap<>();
        // 获取年级ID
        educationalType = firstGradeList.get(options1).getChilden().get(options2).getDictCode();
        gradeId = firstGradeList.get(options1).getChilden().get(options2).getChilden().get(options3).getDictCode();
        // Replaces the raw third-level name just shown with the name GradeAndClassValue derives
        // from both codes, the same lookup initRequestView uses for a restored grade.
        tvStudentGrade.setText(GradeAndClassValue.getGradeNameByTypeAndCode(educationalType, gradeId));
    }

    /**
     * 科目
     */
    private void initChooseClassSubjectPicker() {
        OptionsPickerView pvSubject = new OptionsPickerBuilder(SetClassConditionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (subjectData.isEmpty()) {
                    return;
                }
                // The no-filter entry is recognised by its name. It resets the label to the
                // placeholder, which setRequestData then treats as no subject.
                if (subjectData.get(options1).getSubName().trim().equals("不限")) {
                    tvClassSubject.setTextColor(getResources().getColor(R.color.textColorHint));
                    tvClassSubject.setText("请选择科目");
                    subName = "";
                    subId = "";
                    requestEntity.setSubId("");
                    requestEntity.setSubName("");
                } else {
                    tvClassSubject.setText(subjectNameList.get(options1));
                    subName = subjectData.get(options1).getSubName();
                    tvClassSubject.setTextColor(getResources().getColor(R.color.textColorBlack));
                    subId = subjectData.get(options1).getSubId();

                    // Written to the entity at once, which makes setRequestData prefer these
                    // values over the local fields.
                    requestEntity.setSubId(subjectData.get(options1).getSubId());
                    requestEntity.setSubName(subjectData.get(options1).getSubName());
                }
            }
        })

            .setTitleText("科目选择")

            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)

            .setCancelColor(getResources().getColor(R.color.textSelectColor))
            .setSubmitColor(getResources().getColor(R.color.textSelectColor))
            .setSubCalSize(16)
            .build();

        pvSubject.setPicker(subjectNameList);
        // Preselects the row whose subject name equals the current label, reading subjectData at
        // the same index as subjectNameList.
        if (subjectNameList != null && subjectNameList.size() > 0) {
            for (int i = 0; i < subjectNameList.size(); i++) {
                if (tvClassSubject.getText().toString().trim().equals(subjectData.get(i).getSubName().trim())) {
                    pvSubject.setSelectOptions(i);
                }
            }
        }

        pvSubject.show();

    }

    /**
     * CHOOSE SCHOOL
     */
    private void showSchoolPickerView() {

        OptionsPickerView pvSchool = new OptionsPickerBuilder(SetClassConditionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvChooseSchool.setText(schoolList.get(options1).getCampusName());
                tvChooseSchool.setTextColor(getResources().getColor(R.color.textColorBlack));
                // Only the campus id goes into the entity now; the name is copied from the label
                // in setRequestData.
                requestEntity.setCamId(schoolList.get(options1).getCamId());
            }
        })
            .setTitleText("校区选择")

            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)

            .setCancelColor(getResources().getColor(R.color.textSelectColor))
            .setSubmitColor(getResources().getColor(R.color.textSelectColor))
            .setSubCalSize(16)
            .build();

        pvSchool.setPicker(schoolList);
        pvSchool.show();
    }

    /**
     * CHOOSE GRADE
     */
    private void showGradePickerView() {

        pvOptions = new OptionsPickerBuilder(SetClassConditionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                handleSelect(options1, options2, options3);

            }
        })
            .setTitleText("选择年级")

            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelColor(getResources().getColor(R.color.textSelectColor))
            .setSubmitColor(getResources().getColor(R.color.textSelectColor))
            .setSubCalSize(16)
            .build();
        pvOptions.setWheel2IsVisible(false);
        // All three levels are passed together. gradeOptions2Items and gradeOptions3Items are
        // built from firstGradeList in setGradeData, so the indices line up for handleSelect.
        pvOptions.setPicker(firstGradeList, gradeOptions2Items, gradeOptions3Items);
        pvOptions.show();
    }

    /**
     * 选择 班型
     */
    private void showChooseClassKindPickerView() {

        // Does nothing until the class types have loaded.
        if (titleList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(SetClassConditionActivity.this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    typeId = "";
                    typeName = "";
                    tvClassKindName.setText("请选择班型");
                    tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorHint));
                } else {
                    // The label shows typeName, while the picker rows show typeDesc.
                    tvClassKindName.setText(classKindList.get(options1 - 1).getTypeName());
                    tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                    classKindEntity = classKindList.get(options1 - 1);

                    typeId = classKindEntity.getTypeId();
                    typeName = classKindEntity.getTypeName();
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
     * CHOOSE AREA
     */
    private void showAreaPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SetClassConditionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (cityList.isEmpty()) {
                    return;
                }

                tvChooseArea.setText(cityList.get(options1));
                tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                // Picking a district invalidates the campus: its label is reset, the campus id is
                // cleared, and the new district's campuses are requested. reLoadSchoolData makes
                // the campus picker open when they arrive.
                reLoadSchoolData = true;
                tvChooseSchool.setText("请选择校区");
                tvChooseSchool.setTextColor(getResources().getColor(R.color.textColorHint));
                requestEntity.setDisId(district3List.get(options1).getDisId());
                disId = district3List.get(options1).getDisId();
                requestEntity.setCamId("");
                getSchoolList(district3List.get(options1).getDisId());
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

        pvOptions.setPicker(cityList);
        // Preselects the row matching the current district label. While the label is the
        // placeholder, no row matches.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).trim().equals(tvChooseArea.getText().toString())) {
                pvOptions.setSelectOptions(i);
            }
        }
        pvOptions.show();
    }


    /**
     * 设置年级选择器的二级、三级列表数据
     *
     * @param arrayList 一次性获取的全部年级层级数据
     */
    private void setGradeData(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> arrayList) {
        gradeOptions2Items.clear();
        gradeOptions3Items.clear();

        // The fields are reassigned to the presenter's results, so the clear calls above only
        // empty the previous lists. The grade picker reads whatever these fields hold when it
        // opens.
        gradeOptions3Items = studentInfoPresenter.setGradeDataThird(arrayList);
        gradeOptions2Items = studentInfoPresenter.setGradeDataSecond(arrayList);
    }
}
