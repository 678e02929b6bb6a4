/*
 * Collects filter conditions for a class search and hands them back to the launching screen as a
 * ShiftClassRequestEntity under the "data" extra. The filters are start and end dates, class name,
 * district, campus, class type, subject and grade. The incoming entity and extras prefill the
 * labels, while presenters fetch the district tree, subjects, grade codes and class types
 * asynchronously, and their callbacks fill the lists behind each picker. The labels double as
 * state: a label still showing its placeholder counts as unset, and the campus picker only has
 * data after a district is picked or a saved area name is resolved. On completion setRequestData
 * copies every filled field into requestEntity and returns result code 1, or code 2 with an empty
 * entity when nothing was set; reset also returns code 2.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.app.Dialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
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
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassSeasonTypeEnum;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the view for seven presenters at once: each is attached in initComponent and detached in
 * onFinish, and their handle* callbacks fill the lists the pickers read.
 */
public class ShiftClassSetClassConditionActivity extends ParentBaseActivity implements GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView, AreaPresenter.AreaView, CoursePresenter.CourseView, RightChoosePresenter.RightChooseView, GetClassifyCodePresenter.GetClassifyCodeView, GetClassKindPresenter.GetClassTypeView, StudentInfoPresenter.StudentInfoView {
    /**
     * Supplies the campus list for a district id; results arrive in
     * handleSchoolListByAreaIdResult.
     */
    @Inject
    GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter;
    /**
     * Loads the province, city and district tree that handleAreaResult passes to a background
     * task.
     */
    @Inject
    AreaPresenter areaPresenter;
    /**
     * Used for getSubjectList; its results come back through handleSubjectResult, while
     * handleCourseResult does nothing.
     */
    @Inject
    CoursePresenter coursePresenter;
    /**
     * Resolves a district name back to its district record through getAreaCode, called here only
     * when restoring a saved area name.
     */
    @Inject
    RightChoosePresenter rightChoosePresenter;
    /**
     * Fetches the grade code tree that feeds the grade picker.
     */
    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    /**
     * Fetches the class types listed in the class-type picker.
     */
    @Inject
    GetClassKindPresenter getClassKindPresenter;
    /**
     * Only its grade helpers setGradeDataSecond and setGradeDataThird are used here; the student
     * info callbacks are empty.
     */
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    /**
     * Shows server error messages and the prompt to pick a district before a campus.
     */
    @Inject
    ToastUtils toastUtils;
    /**
     * Returned by getRootView to the base activity.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Tapping this container only dismisses the soft keyboard.
     */
    @BindView(R.id.ll_window)
    LinearLayout llWindow;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_reset)
    LinearLayout llReset;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    /**
     * Hidden while the soft keyboard is open and shown again when it closes, through the listener
     * set in initData.
     */
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_class_begin_date)
    TextView tvClassBeginDate;
    @BindView(R.id.tv_class_end_date)
    TextView tvClassEndDate;
    @BindView(R.id.edt_class_name)
    EditText edtClassName;
    @BindView(R.id.tv_choose_school)
    TextView tvChooseSchool;
    @BindView(R.id.tv_choose_area)
    TextView tvChooseArea;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_choose_class_kind_name)
    LinearLayout llChooseClassKindName;
    @BindView(R.id.tv_class_kind_name)
    TextView tvClassKindName;
    @BindView(R.id.ll_choose_class_subject)
    LinearLayout llChooseClassSubject;
    @BindView(R.id.ll_choose_student_grade)
    LinearLayout llChooseStudentGrade;
    @BindView(R.id.tv_class_subject)
    TextView tvClassSubject;
    @BindView(R.id.tv_student_grade)
    TextView tvStudentGrade;
    private Calendar startCalendar = Calendar.getInstance();//最小需要日期
    private Calendar endCalendar = Calendar.getInstance();//最大需要日期
    /**
     * Day the date wheels open on; set together with the range in initCalenderRange before each
     * picker is built.
     */
    private Calendar selectCalendar = Calendar.getInstance();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Turns true once the user picks a district, so the next school list result opens the campus
     * picker directly; campuses loaded while restoring a saved area arrive with it still false and
     * open nothing. Nothing sets it back to false.
     */
    private boolean reLoadSchoolData = false;
    /**
     * Whole province tree from the last area result, scanned to find the city matching cityId.
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    private List<SchoolEntity.RowsBean> schoolList = new ArrayList<>();
    /**
     * Holds the district names of the current city, built in the same order as district3List so
     * one picker index addresses both.
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * Subject entries with an unrestricted placeholder at index 0 whose sub id is empty, followed
     * by the server subjects.
     */
    private List<SubjectEntity.ResultDataBean> subjectData = new ArrayList<>();
    private ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> district3List = new ArrayList<>();
    /**
     * Picker labels built from subjectData in the same order.
     */
    private List<String> subjectNameList = new ArrayList<>();
    private String beginDate = "";
    private String endDate = "";
    private String className = "";
    private String subId = "";
    private String subName = "";
    /**
     * District id from the restored entity or the last district pick; setRequestData uses it only
     * when requestEntity holds none.
     */
    private String disId = "";
    /**
     * Dict code of the chosen grade's middle node; paired with gradeId to look up the grade label.
     */
    private String educationalType = "";
    /**
     * Id of the chosen class type, empty when the unrestricted entry is picked.
     */
    private String typeId = "";
    private String gradeId = "";
    private String typeName = "";
    private String cityName = "";
    /**
     * Comes from the cityId extra; setAreaData matches it against every city id to choose the
     * district list, and resetData clears it.
     */
    private String cityId = "";
    /**
     * Kept only for the grade picker; the other pickers build local instances.
     */
    private OptionsPickerView pvOptions;
    /**
     * Second- and third-level wheel data derived from firstGradeList by the student info
     * presenter; while the third level is empty the grade picker stays closed.
     */
    private ArrayList<ArrayList<String>> gradeOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> gradeOptions3Items = new ArrayList<>();
    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    /**
     * Class-type wheel titles: an unrestricted entry at index 0, then one description per entry of
     * classKindList, so title n maps to classKindList entry n-1.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Class types from the server with the experience-class type removed.
     */
    private List<ClassKindEntity> classKindList = new ArrayList<>();
    /**
     * Default grade label passed in by the caller; a grade label equal to it counts as no grade
     * chosen in setRequestData.
     */
    private String gradeName = "";
    /**
     * From the intent; when true the class-type label is fixed to the trial-class text and its
     * picker never opens.
     */
    private boolean isExperienceClass = false;
    /**
     * Set to the entity from the intent in initRequestView, then replaced in initData by a new one
     * that keeps only its campus id and city name; the other restored values live on in the local
     * fields and labels. resetData replaces it with an empty one.
     */
    private ShiftClassRequestEntity requestEntity;
    /**
     * Last class type chosen in the class-type picker.
     */
    private ClassKindEntity classKindEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Closes this screen when an event of type 1, 2 or 17 arrives; other event types are ignored.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        int type = eventObject.getType();
        if (type == 1 || type == 2 || type == 17) {
            finish();
        }
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    /**
     * Injection has to come first: the presenter fields are null until inject fills them, and each
     * attachView then registers this activity to receive that presenter's callbacks.
     */
    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        schoolListByAreaIdPresenter.attachView(this);
        areaPresenter.attachView(this);
        coursePresenter.attachView(this);
        rightChoosePresenter.attachView(this);
        getClassifyCodePresenter.attachView(this);
        getClassKindPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    /**
     * Reads the plain extras before initRequestView, because that method falls back to gradeName
     * for the grade label. A missing cityId or gradeName extra leaves the field null, and a
     * missing isExperienceClass extra means false.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        cityId = intent.getStringExtra("cityId");
        gradeName = intent.getStringExtra("gradeName");
        isExperienceClass = intent.getBooleanExtra("isExperienceClass", false);
        initRequestView();
    }

    /**
     * initView has already run here, so requestEntity from the intent is replaced with a new
     * entity. Only the campus id and the city name, which no local field or label holds for
     * setRequestData, are carried over.
     */
    @Override
    protected void initData() {
        // Starts the district load; handleAreaResult later finishes the work on a background task.
        areaPresenter.getAreaEntity();
        ShiftClassRequestEntity restored = requestEntity;
        requestEntity = new ShiftClassRequestEntity();
        if (restored != null) {
            requestEntity.setCamId(restored.getCamId());
            requestEntity.setCityName(restored.getCityName());
        }
        // Subject, grade and class-type requests run side by side; each callback fills its own
        // picker list, and a picker opened before its data arrives shows an empty wheel or stays
        // closed.
        coursePresenter.getSubjectList();
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        getClassKindPresenter.getClassKind();
        // Hides the bottom action bar while the keyboard is up and restores it when the keyboard
        // goes away.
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
        try {
            // Trial-class screens show a fixed grey class-type label; onViewClicked also skips the
            // class-type picker in this case.
            if (isExperienceClass) {
                tvClassKindName.setText(getResources().getString(R.string.trial_class));
                tvClassKindName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks portrait orientation on every SDK level except Android 8.0 (API 26), where no
     * orientation is requested.
     */
    @Override
    protected void beforeSetContentView() {
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Closes without calling setResult, so the caller receives whatever result was last set here,
     * such as code 2 after a reset, or the platform's cancel result if none was set.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Detaches the same seven presenters that initComponent attached.
     */
    @Override
    protected void onFinish() {
        schoolListByAreaIdPresenter.detachView();
        areaPresenter.detachView();
        coursePresenter.detachView();
        rightChoosePresenter.detachView();
        getClassifyCodePresenter.detachView();
        getClassKindPresenter.detachView();
        studentInfoPresenter.detachView();
    }

    /**
     * A row and its inner label share one case, so a tap on either opens that row's picker.
     */
    @OnClick({R.id.ll_left, R.id.ll_class_begin_date, R.id.ll_class_end_date, R.id.ll_complete, R.id.ll_choose_student_grade, R.id.tv_choose_school, R.id.tv_choose_area, R.id.ll_window, R.id.tv_class_begin_date, R.id.tv_class_end_date, R.id.ll_reset, R.id.ll_choose_class_kind_name, R.id.ll_choose_class_subject, R.id.tv_class_kind_name, R.id.tv_student_grade, R.id.tv_class_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class_kind_name:
            case R.id.ll_choose_class_kind_name:
                if (!isExperienceClass) {//如果不是体验课
                    showChooseClassKindPickerView();
                }
                break;
            case R.id.tv_student_grade:
            case R.id.ll_choose_student_grade:
                // The grade picker opens only once the grade tree has produced third-level data.
                if (gradeOptions3Items.size() > 0) {
                    showGradePickerView();
                }
                break;
            case R.id.ll_reset://重置
                resetData();
                break;
            case R.id.ll_left://返回
                onBackPressed();
                break;
            case R.id.ll_window:
                hideInput();
                break;
            case R.id.ll_class_end_date:
            case R.id.tv_class_end_date:
                // The range and start day must be computed before the picker is built, because the
                // builder is handed startCalendar, endCalendar and selectCalendar.
                initCalenderRange(false);
                initEndTimePicker();
                hideInput();
                break;
            case R.id.tv_class_begin_date:
            case R.id.ll_class_begin_date:
                initCalenderRange(true);
                initStartTimePicker();
                hideInput();
                break;
            case R.id.tv_choose_area:
                showAreaPickerView();
                hideInput();
                break;
            case R.id.ll_choose_class_subject:
                initChooseClassSubjectPicker();
                hideInput();
                break;
            case R.id.ll_complete://完成
                // Stores the chosen filters as the activity result before the screen closes.
                setRequestData();
                finish();
                break;
            case R.id.tv_choose_school:
                // Campuses exist only after a district was chosen or a saved area was resolved;
                // until then the user is told to pick a district.
                if (schoolList.size() > 0) {
                    showSchoolPickerView();
                } else {
                    toastUtils.showShort("请先选择行政区");
                }
                break;
        }
    }

    /**
     * Restores the filter labels to their placeholders and grey colour, clears the local ids and
     * requestEntity, then sets result code 2 with an empty entity. The screen stays open, so a
     * later Complete replaces that result. The grade label goes back to gradeName, which
     * setRequestData reads as no grade, and experience classes keep the trial-class label.
     */
    private void resetData() {
        tvClassBeginDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassEndDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvChooseArea.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassSubject.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassKindName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassBeginDate.setText(getString(R.string.string_choice_start_time));
        tvClassEndDate.setText(getString(R.string.string_choice_end_time));
        edtClassName.setText("");
        edtClassName.setHint(getString(R.string.the_input_prompt));
        // A fresh entity drops any stored district, campus and subject, so setRequestData falls
        // back to the local fields cleared below.
        requestEntity = new ShiftClassRequestEntity();
        tvChooseArea.setText(getString(R.string.administrative_region));
        tvChooseSchool.setText(getString(R.string.choose_campus_plz));
        tvClassSubject.setText(getString(R.string.choose_subject_plz));
        tvStudentGrade.setText(gradeName);
        if (isExperienceClass) {
            tvClassKindName.setText(getResources().getString(R.string.trial_class));
        } else {
            tvClassKindName.setText(getString(R.string.choose_classes_plz));
        }
        cityId = "";
        typeId = "";
        educationalType = "";
        gradeId = "";
        subId = "";
        subName = "";
        disId = "";
        Intent intent = new Intent();
        intent.putExtra("data", new ShiftClassRequestEntity());
        setResult(2, intent);
    }

    /**
     * 根据传入的筛选条件回填界面
     */
    private void initRequestView() {
        // Without a data extra requestEntity stays null here and the method returns; initData then
        // still creates a fresh entity.
        ShiftClassRequestEntity model = (ShiftClassRequestEntity) getIntent().getSerializableExtra("data");
        this.requestEntity = model;
        if (null == model) {
            return;
        }
        // Because initData later replaces requestEntity, these local copies are what
        // setRequestData returns for district, subject, class type and grade when the user leaves
        // those labels alone.
        disId = requestEntity.getDisId();
        subId = requestEntity.getSubId();
        subName = requestEntity.getSubName();
        typeId = requestEntity.getTypeId();
        educationalType = requestEntity.getEducationalType();
        gradeId = requestEntity.getGradeId();
        // The grade label is looked up from both codes only when both are present; otherwise it
        // shows the caller's gradeName, which setRequestData treats as no grade chosen.
        if (StringUtils.isNotEmpty(requestEntity.getGradeId(), true) && StringUtils.isNotEmpty(requestEntity.getEducationalType(), true)) {
            if (StringUtils.isNotEmpty(educationalType, true) && StringUtils.isNotEmpty(gradeId, true)) {
                tvStudentGrade.setText(GradeAndClassValue.getGradeNameByTypeAndCode(requestEntity.getEducationalType(), requestEntity.getGradeId()));
            } else {
                tvStudentGrade.setText(gradeName);
            }
        } else {
            tvStudentGrade.setText(gradeName);
        }
        // A saved date of two characters or fewer is treated as unset and the placeholder stays.
        if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true) && requestEntity.getBeginDate().length() > 2) {
            tvClassBeginDate.setText(requestEntity.getBeginDate());
            tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true) && requestEntity.getEndDate().length() > 2) {
            tvClassEndDate.setText(requestEntity.getEndDate());
            tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getShowClassName(), true) && (!requestEntity.getShowClassName().equals(""))) {
            edtClassName.setText(requestEntity.getShowClassName());
            edtClassName.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (!requestEntity.getCamId().equals("")) {
            requestEntity.setCamId(requestEntity.getCamId());
        }
        // Only the campus name is shown here; the campus id reaches the result through the camId
        // that initData carries over.
        if (StringUtils.isNotEmpty(requestEntity.getCampusName(), true)) {
            tvChooseSchool.setText(requestEntity.getCampusName());
            tvChooseSchool.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        // Set only when a city name was saved; the background area task can later overwrite it
        // with the name matched by cityId.
        if (StringUtils.isNotEmpty(requestEntity.getCityName(), true)) {
            tvCityName.setText(requestEntity.getCityName());
        }
        if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
            tvChooseArea.setText(requestEntity.getAreaName());
            tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
            // Looks up the district record for the saved area name; handleAreaCodeResult then
            // loads that district's campuses without opening the picker, because reLoadSchoolData
            // is still false.
            rightChoosePresenter.getAreaCode(tvChooseArea.getText().toString());
        }
        // The subject label is restored only when a subject id was saved, so the unrestricted
        // choice keeps its placeholder.
        if (StringUtils.isNotEmpty(requestEntity.getSubId(), true)) {
            tvClassSubject.setText(requestEntity.getSubName());
            tvClassSubject.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        // A saved class type also primes typeName, and the label turns black so it no longer reads
        // as a placeholder.
        if (StringUtils.isNotEmpty(requestEntity.getTypeName(), true)) {
            typeName = requestEntity.getTypeName();
            tvClassKindName.setText(typeName);
            tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        requestEntity.setDisId(requestEntity.getDisId());
    }

    /**
     * Builds a new year-month-day picker on each tap, bounded by startCalendar and endCalendar and
     * opening on selectCalendar, and shows it as a full-width dialog anchored to the bottom with a
     * slide animation.
     */
    private void initStartTimePicker() {//Dialog 模式下,在底部弹出
        try {
            TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The yyyy-MM-dd text written to the label is the layout initCalenderRange
                    // later parses with fixed substring positions.
                    String time = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                    tvClassBeginDate.setText(time);//开课日期赋值
                    tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();
            // The layout and window changes are applied only when a dialog exists; the picker is
            // shown either way.
            Dialog mDialog = timePickerView.getDialog();
            if (mDialog != null) {

                // Full width, content height and bottom gravity with zero side margins, so the
                // picker spans the screen from edge to edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                timePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
            timePickerView.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog setup as the start picker, but the choice goes to the end-date label, and the
     * range from initCalenderRange(false) begins at the chosen begin date when there is one.
     */
    private void initEndTimePicker() {//Dialog 模式下,在底部弹出
        try {
            LogUtils.d("=====initEndTimePicker=====", selectCalendar.toString() + " ");
            TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                    tvClassEndDate.setText(time);//结课日期赋值
                    tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                    LogUtils.d("=====initEndTimePicker===== selected", time);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();
            Dialog mDialog = timePickerView.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                timePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
            timePickerView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets startCalendar, endCalendar and selectCalendar for the next date picker. The earliest
     * day is three days from today, or the chosen begin date when the end picker opens after one
     * is picked; the latest is twelve months from today, or the chosen end date when the begin
     * picker opens. A label that fails to parse is caught and printed, leaving the calendars
     * partly updated.
     */
    private void initCalenderRange(boolean isBeginTime) {
        try {
            String endTime = tvClassEndDate.getText().toString();
            String beginTime = tvClassBeginDate.getText().toString();
            if (endTime.contains(getResources().getString(R.string.string_choice_start_time)) || StringUtils.isNotEmpty(endTime, true)) {
                if (beginTime.contains(getResources().getString(R.string.string_choice_start_time)) || StringUtils.isNotEmpty(beginTime, true)) {
                    // calendar1 is today plus three days and calendar2 today plus twelve months;
                    // set(year, month, day) below copies only the date, so the range fields keep
                    // their own time of day.
                    Calendar calendar = Calendar.getInstance();
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.add(Calendar.DAY_OF_MONTH, 3);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(Calendar.MONTH, 12);
                    if (isBeginTime) {
                        startCalendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
                        //已选结课日期时以其为上限,否则为一年后
                        if (!tvClassEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                            // Labels hold yyyy-MM-dd, so characters 0 to 3 are the year, 5 to 6
                            // the month and 8 to 9 the day; a month of 03 becomes 2 because
                            // Calendar months start at 0.
                            endCalendar.set(Integer.parseInt(endTime.substring(0, 4)), Integer.parseInt(endTime.substring(5, 7)) - 1, Integer.parseInt(endTime.substring(8, 10)));
                        } else {
                            endCalendar.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                        }
                        // With no begin date chosen the wheel opens three days ahead, on the first
                        // day allowed.
                        if (!tvClassBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                            selectCalendar.set(Integer.parseInt(beginTime.substring(0, 4)), Integer.parseInt(beginTime.substring(5, 7)) - 1, Integer.parseInt(beginTime.substring(8, 10)));
                        } else {
                            Calendar calendar3 = Calendar.getInstance();
                            calendar3.add(Calendar.DAY_OF_MONTH, 3);
                            selectCalendar.set(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH));
                        }
                    } else {
                        // End picker: the upper bound is always twelve months ahead.
                        endCalendar.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                        if (!tvClassBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                            // A chosen begin date becomes both the lower bound and the opening
                            // day, so no end date before it can be picked.
                            startCalendar.set(Integer.parseInt(beginTime.substring(0, 4)), Integer.parseInt(beginTime.substring(5, 7)) - 1, Integer.parseInt(beginTime.substring(8, 10)));
                            selectCalendar.set(Integer.parseInt(beginTime.substring(0, 4)), Integer.parseInt(beginTime.substring(5, 7)) - 1, Integer.parseInt(beginTime.substring(8, 10)));
                        } else {
                            selectCalendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
                            startCalendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
                        }
                        // An end date already chosen overrides the opening day, so the wheel
                        // reopens on it.
                        if (!tvClassEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                            selectCalendar.set(Integer.parseInt(endTime.substring(0, 4)), Integer.parseInt(endTime.substring(5, 7)) - 1, Integer.parseInt(endTime.substring(8, 10)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for page 1 with a page size of 1000, so one call fetches up to that many campuses of
     * the district.
     */
    private void getSchoolList(String disId) {//获取学校列表
        Map<String, String> map = new HashMap<>();
        map.put("districtId", disId);
        map.put("pageSize", "1000");
        map.put("pageNumber", "1");
        schoolListByAreaIdPresenter.getSchoolListByAreaId(map);
    }

    /**
     * Replaces schoolList only when rows come back; an empty or missing row list keeps the
     * previous campuses. After a district pick, with reLoadSchoolData true, the campus picker
     * opens at once.
     */
    @Override
    public void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> result) {
        try {
            if (result.getResultData() != null) {
                if ((result.getResultData().getRows() != null) && (result.getResultData().getRows().size() > 0)) {
                    schoolList.clear();
                    schoolList.addAll(result.getResultData().getRows());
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
     * Shared error callback of all seven presenter views; blank messages are not shown.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    /**
     * The tree is processed on an AsyncTask; a null or empty result leaves the district lists as
     * they were.
     */
    @Override
    public void handleAreaResult(AreaEntity entity) {

        if (entity.getResultData() != null && entity.getResultData().size() > 0) {
            new InitAreaData().execute(entity);
        }
    }

    /**
     * Takes the first district record returned and loads its campuses; cityName goes to the city
     * label if setAreaData has already found it.
     */
    @Override
    public void handleAreaCodeResult(AreaCodeEntity areaCodeEntity) {
        try {
            if (areaCodeEntity.getResultData() != null && areaCodeEntity.getResultData().size() > 0) {
                if (areaCodeEntity.getResultData().get(0) != null) {
                    getSchoolList(areaCodeEntity.getResultData().get(0).getDisId());//获取学校列表
                }
                if (StringUtils.isNotEmpty(cityName, true)) {
                    tvCityName.setText(cityName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> baseResult) {

    }

    /**
     * Keeps the top-level grade nodes for the picker's first wheel and derives the lower wheels
     * from them.
     */
    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> result) {
        firstGradeList.clear();
        firstGradeList.addAll(result);
        setGradeData(firstGradeList);
    }

    /**
     * setAreaData runs on a background thread and writes the lists and cityName the area picker
     * reads; onPostExecute then runs on the main thread to set the city label.
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {

        // 在后台整理当前城市的行政区数据
        @Override
        protected Void doInBackground(AreaEntity... params) {
            setAreaData(params[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (StringUtils.isNotEmpty(cityName, true)) {
                tvCityName.setText(cityName);
            }
        }
    }

    /**
     * Scans every province's cities for cityId. For the matching city it records cityName, takes
     * that city's district list as district3List and appends each district name to cityList in the
     * same order. A null or unknown cityId matches nothing, so cityList stays empty and the area
     * picker ignores a selection.
     */
    private void setAreaData(AreaEntity areaEntities) {
        provinceBeans.clear();
        provinceBeans.addAll(areaEntities.getResultData());
        options3Items.clear();//选项3
        cityList.clear();
        district3List.clear();
        for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
            for (int c = 0; c < provinceBeans.get(i).getCityList().size(); c++) {
                if (provinceBeans.get(i).getCityList().get(c).getCityId().equals(cityId)) {//如果是当前城市
                    cityName = provinceBeans.get(i).getCityList().get(c).getCityName();//获得城市名
                    district3List = provinceBeans.get(i).getCityList().get(c).getDistrictList();
                    for (int j = 0; j < district3List.size(); j++) {//遍历该城市的所有县
                        cityList.add(district3List.get(j).getDistrictName());//县名
                    }
                }
            }
        }
    }

    /**
     * Builds subjectData as the unrestricted entry at index 0 followed by the server subjects,
     * then appends one picker label per entry; a failed or empty result leaves both lists
     * untouched.
     */
    @Override
    public void handleSubjectResult(SubjectEntity result) {
        try {
            if (result.isResult() && result.getResultData() != null && result.getResultData().size() > 0) {
                subjectData.clear();
                SubjectEntity.ResultDataBean resultDataBean = new SubjectEntity.ResultDataBean();
                resultDataBean.setSort(0);
                resultDataBean.setSubId("");
                resultDataBean.setSubName("不限");
                subjectData.add(resultDataBean);
                subjectData.addAll(result.getResultData());
                for (int i = 0; i < subjectData.size(); i++) {
                    subjectNameList.add(subjectData.get(i).getSubName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each filter whose label no longer shows its placeholder into requestEntity and sets
     * hasData. Result code 1 carries requestEntity; code 2 carries an empty entity when nothing
     * was set. The date checks compare with string resources, but the campus, class-type and area
     * checks compare with fixed text, which must match the placeholders those labels show.
     */
    private void setRequestData() {//请求赋值
        boolean hasData = false;
        if (tvClassBeginDate.getText().toString() != null && (!tvClassBeginDate.getText().toString().equals(getResources().getString(R.string.string_choice_start_time)))) {
            beginDate = tvClassBeginDate.getText().toString();
            requestEntity.setBeginDate(beginDate);
            hasData = true;
        }
        if (tvClassEndDate.getText().toString() != null && (!tvClassEndDate.getText().toString().equals(getResources().getString(R.string.string_choice_end_time)))) {
            endDate = tvClassEndDate.getText().toString();
            requestEntity.setEndDate(endDate);
            hasData = true;
        }
        if (edtClassName.getText().toString() != null && edtClassName.getText().toString().trim().length() > 0) {
            className = edtClassName.getText().toString();
            requestEntity.setShowClassName(className);
            hasData = true;
        }
        if (!tvChooseSchool.getText().toString().equals("请选择校区")) {
            requestEntity.setCampusName(tvChooseSchool.getText().toString());
            hasData = true;
        }
        // A trial-class label is treated like an unset one, so no class type is returned for
        // experience classes.
        if ((tvClassKindName.getText().toString() != null && (!tvClassKindName.getText().toString().equals("请选择班型")) && (!tvClassKindName.getText().toString().equals("体验课")))) {
            requestEntity.setTypeId(typeId);
            requestEntity.setTypeName(tvClassKindName.getText().toString().trim());
            hasData = true;
        }
        // A grade label still equal to gradeName means no grade was chosen; any other label sends
        // the codes set by handleSelect or restored from the intent.
        if (tvStudentGrade.getText().toString() != null && (!tvStudentGrade.getText().toString().equals(gradeName))) {
            requestEntity.setGradeId(gradeId);
            requestEntity.setEducationalType(educationalType);
            hasData = true;
        }
        if (!tvChooseArea.getText().toString().equals("行政区")) {
            // A district stored in requestEntity by the area picker takes precedence over the
            // local disId restored from the intent.
            if (StringUtils.isNotEmpty(requestEntity.getDisId(), true)) {
                requestEntity.setDisId(requestEntity.getDisId());
            } else {
                requestEntity.setDisId(disId);
            }
            requestEntity.setAreaName(tvChooseArea.getText().toString());
            hasData = true;
        }
        // Repeats the class-name step with trimmed text, so the trimmed name is what is returned.
        if (StringUtils.isNotEmpty(edtClassName.getText().toString().trim(), true)) {
            requestEntity.setShowClassName(edtClassName.getText().toString().trim());
            hasData = true;
        }
        if (!tvClassSubject.getText().toString().equals(getString(R.string.choose_subject_plz))) {
            // requestEntity holds a subject only after a subject pick on this screen; otherwise
            // the restored local subId and subName are used.
            if (StringUtils.isNotEmpty(requestEntity.getSubName(), true)) {
                requestEntity.setSubId(requestEntity.getSubId());
                requestEntity.setSubName(requestEntity.getSubName());
            } else {
                requestEntity.setSubId(subId);
                requestEntity.setSubName(subName);
            }
            hasData = true;
        }
        if (hasData) {
            Intent intent = new Intent();
            intent.putExtra("data", requestEntity);
            setResult(1, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", new ShiftClassRequestEntity());
            setResult(2, intent);
        }
        finish();
    }

    //隐藏键盘
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * When requestEntity has a type id, relabels the class-type field with the matching type's
     * name. It then rebuilds classKindList without the experience-class type and titleList as an
     * unrestricted entry followed by each type's description. Any exception is caught and printed,
     * which leaves the remaining steps undone.
     */
    @Override
    public void handleGetClassTypeResult(BaseResult<List<ClassKindEntity>> entity) {
        try {
            if (entity.getResultData() != null && entity.getResultData().size() > 0) {
                if (!requestEntity.getTypeId().equals("")) {
                    for (int i = 0; i < entity.getResultData().size(); i++) {
                        if (requestEntity.getTypeId().equals(entity.getResultData().get(i).getTypeId())) {
                            tvClassKindName.setText(entity.getResultData().get(i).getTypeName());
                        }
                    }
                    requestEntity.setCamId(requestEntity.getCamId());
                }

                classKindList.clear();
                classKindList.addAll(entity.getResultData());
                // Iterator.remove drops entries during the scan without a
                // ConcurrentModificationException.
                for (Iterator<ClassKindEntity> iterator = classKindList.iterator(); iterator.hasNext(); ) {
                    ClassKindEntity classKindEntity = iterator.next();
                    if (classKindEntity.getTypeId().equals(ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType())) {//过滤掉体验课班型
                        iterator.remove();
                    }
                }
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

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {

    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {

    }

    @Override
    public void onServerBusy() {

    }

    /**
     * Both fields are then replaced by the lists the presenter returns, so the clear calls only
     * empty the previous list objects.
     */
    private void setGradeData(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> gradeList) {//设置年级数据
        gradeOptions2Items.clear();
        gradeOptions3Items.clear();
        this.gradeOptions3Items = studentInfoPresenter.setGradeDataThird(gradeList);
        this.gradeOptions2Items = studentInfoPresenter.setGradeDataSecond(gradeList);
    }

    /**
     * Three-level picker over the grade tree with its middle wheel hidden; the chosen positions go
     * to handleSelect.
     */
    private void showGradePickerView() {//弹出年级选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                handleSelect(options1, option2, options3);
            }
        }).setTitleText(getString(R.string.select_grade_please))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        pvOptions.setSecondWheelIsVisible(false);
        pvOptions.setPicker(firstGradeList, gradeOptions2Items, gradeOptions3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Ignores a pick whose middle node has no children or whose third index is out of range.
     * Otherwise educationalType comes from the middle node's dict code and gradeId from the leaf's
     * dict code, and the label is set from GradeAndClassValue, replacing the leaf name written
     * just before.
     */
    private void handleSelect(int p1, int p2, int p3) {
        if (firstGradeList.get(p1).getChilden().get(p2).getChilden() == null
                || p3 >= firstGradeList.get(p1).getChilden().get(p2).getChilden().size()) {
            return;
        }
        tvStudentGrade.setText(firstGradeList.get(p1).getChilden().get(p2).getChilden().get(p3).getDictName());
        HashMap map = new HashMap();
        educationalType = firstGradeList.get(p1).getChilden().get(p2).getDictCode();
        gradeId = firstGradeList.get(p1).getChilden().get(p2).getChilden().get(p3).getDictCode();
        tvStudentGrade.setText(GradeAndClassValue.getGradeNameByTypeAndCode(educationalType, gradeId));
    }

    /**
     * 选择班型
     */
    private void showChooseClassKindPickerView() {
        // Opens only once class types have loaded. Position 0 is the unrestricted entry and clears
        // typeId and typeName; position n picks classKindList entry n-1, so position 2 picks
        // classKindList.get(1). The wheel shows type descriptions while the label shows the type
        // name.
        if (titleList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (options1 == 0) {
                        typeId = "";
                        typeName = "";
                        tvClassKindName.setText("请选择班型");
                        tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.color_AAAAAA));
                    } else {
                        tvClassKindName.setText(classKindList.get(options1 - 1).getTypeName());
                        tvClassKindName.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                        classKindEntity = classKindList.get(options1 - 1);
                        typeId = classKindEntity.getTypeId();
                        typeName = classKindEntity.getTypeName();
                    }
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
     * 城市选择器
     */
    private void showAreaPickerView() {//选取当前城市的行政区
        // Lists the current city's districts and preselects the one whose trimmed name equals the
        // area label.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (cityList.isEmpty()) {
                    return;
                }
                // Choosing a district invalidates the campus: its label returns to the
                // placeholder, camId is cleared, and the new district's campuses are requested,
                // whose arrival opens the campus picker because reLoadSchoolData is now true.
                tvChooseArea.setText(cityList.get(options1));
                tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
                reLoadSchoolData = true;
                tvChooseSchool.setText("请选择校区");
                tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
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
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).trim().equals(tvChooseArea.getText().toString())) {
                pvOptions.setSelectOptions(i);
            }
        }
        pvOptions.show();

    }

    private void showSchoolPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // schoolList is the picker's data, so options1 is the position of the chosen
                // campus, whose id is stored in requestEntity.
                tvChooseSchool.setText(schoolList.get(options1).getCampusName());
                tvChooseSchool.setTextColor(getResources().getColor(R.color.textColorBlack));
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
        pvOptions.setPicker(schoolList);
        pvOptions.show();
    }

    /**
     * Lists the subject labels and preselects the entry matching the current label. The
     * unrestricted entry restores the placeholder and clears both the local and the stored
     * subject; any other entry stores its id and name in both places.
     */
    private void initChooseClassSubjectPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (subjectData.isEmpty()) {
                    return;
                }
                if (subjectData.get(options1).getSubName().trim().equals("不限")) {
                    tvClassSubject.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                    tvClassSubject.setText(R.string.choose_subject_plz);
                    subName = "";
                    subId = "";
                    requestEntity.setSubId("");
                    requestEntity.setSubName("");
                } else {
                    tvClassSubject.setText(subjectNameList.get(options1));
                    subName = subjectData.get(options1).getSubName();
                    tvClassSubject.setTextColor(getResources().getColor(R.color.textColorBlack));
                    subId = subjectData.get(options1).getSubId();
                    requestEntity.setSubId(subjectData.get(options1).getSubId());
                    requestEntity.setSubName(subjectData.get(options1).getSubName());
                }
            }
        })
                .setTitleText(getString(R.string.choose_subject))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        pvOptions.setPicker(subjectNameList);//一级选择器
        for (int i = 0; i < subjectNameList.size(); i++) {
            if (tvClassSubject.getText().toString().trim().equals(subjectData.get(i).getSubName().trim())) {
                pvOptions.setSelectOptions(i);
            }
        }
        pvOptions.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_class_set_class_condition;
    }
}
