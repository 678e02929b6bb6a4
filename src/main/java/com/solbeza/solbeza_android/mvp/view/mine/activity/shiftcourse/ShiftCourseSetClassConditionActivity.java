/*
 * Lets the user set filter conditions for a class list (begin and end dates, a class name, a
 * district and a campus) and hands them back to the calling screen in a ShiftClassRequestEntity
 * under the "data" extra. Result code 1 means at least one condition was set; code 2 comes with an
 * empty entity. Setup reads the "cityId" and "disId" extras and any earlier filter, then asks the
 * presenters for the area tree, the subject list and the district's campus list. Their callbacks
 * fill the shared lists and labels. The date pickers read the three Calendar fields, which
 * initCalenderRange recomputes before each picker opens. The presenters are attached in
 * initComponent and detached in onFinish, so every request here depends on initComponent having
 * run first.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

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
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.pickerview.view.TimePickerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaCodeEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the view callbacks of several presenters. Only the area, area-code, school-list,
 * subject, classify-code and error callbacks do any work; the other results are received and
 * dropped.
 */
public class ShiftCourseSetClassConditionActivity extends ParentBaseActivity implements
        GetSchoolListByAreaIdPresenter.SchoolListByAreaIdView, AreaPresenter.AreaView, CoursePresenter.CourseView,
        RightChoosePresenter.RightChooseView, GetClassifyCodePresenter.GetClassifyCodeView,
        StudentInfoPresenter.StudentInfoView {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.tv_class_begin_date)
    TextView tvClassBeginDate;

    @BindView(R.id.tv_city_name)
    TextView tvCityName;

    @BindView(R.id.tv_choose_area)
    TextView tvChooseArea;

    @BindView(R.id.ll_reset)
    LinearLayout llReset;

    @BindView(R.id.tv_choose_school)
    TextView tvChooseSchool;

    @BindView(R.id.ll_complete)
    LinearLayout llComplete;

    @BindView(R.id.ll_window)
    LinearLayout llWindow;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.tv_class_end_date)
    TextView tvClassEndDate;


    @BindView(R.id.edt_class_name)
    EditText edtClassName;

    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    @Inject
    ToastUtils toastUtils;

    @Inject
    GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter;

    @Inject
    RightChoosePresenter rightChoosePresenter;

    @Inject
    AreaPresenter areaPresenter;

    @Inject
    CoursePresenter coursePresenter;

    @Inject
    StudentInfoPresenter studentInfoPresenter;

    /**
     * The filter being edited and the object returned on completion. It is replaced in initData,
     * in initRequestView when a "data" extra exists, and in resetData.
     */
    private ShiftClassRequestEntity requestEntity;

    /**
     * startCalendar and endCalendar bound the date picker, and selectCalendar is its initial
     * position. All three are shared by both pickers and rewritten by initCalenderRange just
     * before a picker is built.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar selectCalendar = Calendar.getInstance();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set after a district is picked, so the next non-empty school-list result opens the campus
     * picker on its own.
     */
    private boolean reLoadSchoolData = false;
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();

    /**
     * Campus rows for the current district. The campus picker indexes into this list and only
     * opens when it is non-empty.
     */
    private List<SchoolEntity.RowsBean> schoolList = new ArrayList<>();

    /**
     * Labels for the area picker. A position in this list is read together with the same position
     * in district3List.
     */
    private List<String> cityList = new ArrayList<>();

    private List<SubjectEntity.ResultDataBean> subjectData = new ArrayList<>();

    private ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> district3List = new ArrayList<>();
    private List<String> subjectNameList = new ArrayList<>();

    /**
     * Written only by setRequestData. The picker callbacks declare locals with the same names and
     * leave these fields untouched.
     */
    private String beginDate = "";
    private String endDate = "";

    private String className = "";

    /**
     * disId is the district stored in the returned entity, taken from that entity or from the area
     * picker. districtId comes from the "disId" intent extra and is the value sent in school-list
     * queries.
     */
    private String disId = "";
    private String districtId = "";
    private String districtName = "";
    /**
     * Filled by setAreaData on a background thread and read on the main thread in
     * InitAreaData.onPostExecute and handleAreaCodeResult.
     */
    private String cityName = "";

    private String cityId = "";

    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Event types 1, 2 and 17 close the screen. Every other type is ignored.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        switch (eventObject.getType()) {
            case 1:
                this.finish();
                break;
            case 2:
                this.finish();
                break;
            case 17:
                this.finish();
                break;
        }
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_course_set_class_condition;
    }


    /**
     * Injection must come before attachView, because the presenter fields stay null until inject
     * fills them.
     */
    @Override
    protected void initComponent() {
        getActivityComponent()
                .appDataComponent()
                .inject(this);
        schoolListByAreaIdPresenter.attachView(this);
        areaPresenter.attachView(this);
        coursePresenter.attachView(this);
        rightChoosePresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra. A null cityId then matches no city in
        // setAreaData, because String.equals(null) is false.
        cityId = intent.getStringExtra("cityId");
        districtId = intent.getStringExtra("disId");
        // No view binding is generated for this screen: its views and clicks are set here.
        llLeft = findViewById(R.id.ll_left);
        tvClassBeginDate = findViewById(R.id.tv_class_begin_date);
        tvCityName = findViewById(R.id.tv_city_name);
        tvChooseArea = findViewById(R.id.tv_choose_area);
        llReset = findViewById(R.id.ll_reset);
        tvChooseSchool = findViewById(R.id.tv_choose_school);
        llComplete = findViewById(R.id.ll_complete);
        llWindow = findViewById(R.id.ll_window);
        rootView = findViewById(R.id.root_view);
        tvClassEndDate = findViewById(R.id.tv_class_end_date);
        edtClassName = findViewById(R.id.edt_class_name);
        llBottomView = findViewById(R.id.ll_bottom_view);
        // Each listed view sends its clicks to the same onViewClicked switch as the @OnClick
        // bindings.
        for (int id : new int[]{R.id.ll_left, R.id.ll_class_begin_date, R.id.tv_class_begin_date, R.id.ll_class_end_date,
                R.id.tv_class_end_date, R.id.ll_reset, R.id.ll_complete, R.id.tv_choose_school, R.id.ll_window}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        initRequestView();
    }

    @Override
    protected void initData() {
        // Requests the whole area tree. handleAreaResult parses the answer off the main thread.
        areaPresenter.getAreaEntity();
        // The fresh entity is only a default. initRequestView, called just below, replaces it when
        // the caller passed a "data" extra.
        requestEntity = new ShiftClassRequestEntity();

        //初始化科目列表
        coursePresenter.getSubjectList();

        // Hides the bottom button bar while the soft keyboard is up, so the bar does not sit above
        // the keyboard, and shows it again when the keyboard closes.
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
        initRequestView();
        // Loads campuses for the district given in the intent. An empty or null districtId is sent
        // as it is.
        getSchoolList();

    }

    @Override
    protected void beforeSetContentView() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {//Android8.0除外
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        }
    }

    /**
     * Finishes without setting a result. The caller gets whatever result was last set, such as
     * code 2 after a reset, or RESULT_CANCELED if none was set.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Detaching in onFinish pairs with the attachView calls in initComponent, so callbacks
     * arriving after close do not reach this screen through the presenters.
     */
    @Override
    protected void onFinish() {
        schoolListByAreaIdPresenter.detachView();
        areaPresenter.detachView();
        coursePresenter.detachView();
        rightChoosePresenter.detachView();
        studentInfoPresenter.detachView();
    }

    /**
     * Clears the visible filters and the entity, and returns code 2 with an empty entity right
     * away. The screen stays open until it is closed.
     */
    private void resetData() {
        tvClassBeginDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassEndDate.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        tvClassBeginDate.setText(getString(R.string.string_choice_start_time));
        tvClassEndDate.setText(getString(R.string.string_choice_end_time));
        edtClassName.setText("");
        edtClassName.setHint(getString(R.string.the_input_prompt));
        requestEntity = new ShiftClassRequestEntity();
        // This literal is the exact text setRequestData compares against, so after a reset the
        // area counts as not chosen.
        tvChooseArea.setText("行政区");
        tvChooseSchool.setText(getString(R.string.choose_campus_plz));
        // Only cityId and disId are cleared. districtId keeps the intent value, so later
        // school-list queries still use the original district.
        cityId = "";
        disId = "";

        Intent intent = new Intent();
        ShiftClassRequestEntity entity = new ShiftClassRequestEntity();
        intent.putExtra("data", entity);
        setResult(2, intent);
    }

    /**
     * Both the ButterKnife bindings and the listeners set in initView call this method. Each date
     * case first recomputes the range calendars, because the picker copies them when it is built.
     */
    @OnClick({R.id.ll_left, R.id.tv_class_begin_date, R.id.tv_class_end_date, R.id.tv_city_name, R.id.tv_choose_area, R.id.tv_choose_school, R.id.ll_reset, R.id.ll_complete,
            R.id.ll_window, R.id.ll_class_begin_date, R.id.ll_class_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                //返回
                this.onBackPressed();
                break;
            case R.id.ll_class_begin_date:
            case R.id.tv_class_begin_date:
                //选择开班日期
                initCalenderRange(true);
                initStartTimePicker();
                hideInput();
                break;
            case R.id.ll_class_end_date:
            case R.id.tv_class_end_date:
                //选择结班日期
                initCalenderRange(false);
                initEndTimePicker();
                hideInput();
                break;
            case R.id.ll_reset:
                //重置
                resetData();
                break;
            case R.id.ll_complete:
                //完成
                setRequestData();
                this.finish();
                break;
            case R.id.tv_choose_school:
                //校区选择框
                if (schoolList.size() > 0) {
                    showSchoolPickerView();
                } else {
                    toastUtils.showShort("行政区信息获取异常");
                }
                break;
            case R.id.ll_window:
                hideInput();
                break;
        }
    }


    /**
     * Loads the filter from the "data" extra and fills the views with it. requestEntity is
     * replaced by that extra only when the caller passed one. This runs from both initView and
     * initData, and the second call replaces the entity created in initData when an extra exists.
     */
    private void initRequestView() {

        //获取历史请求参数信息，填充筛选条件
        ShiftClassRequestEntity entity = (ShiftClassRequestEntity) getIntent().getSerializableExtra("data");
        // Without a "data" extra the current entity and the placeholder texts stay as they are.
        if (null == entity) {
            return;
        }
        this.requestEntity = entity;
        // Copies the entity's district into disId, so setRequestData can fall back to it when the
        // entity's own value is empty.
        disId = requestEntity.getDisId();
        // A stored date is shown only when it is longer than two characters. Shorter text leaves
        // the placeholder in place.
        if (StringUtils.isNotEmpty(requestEntity.getBeginDate(), true) && requestEntity.getBeginDate().length() > 2) {
            tvClassBeginDate.setText(requestEntity.getBeginDate());
            tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getEndDate(), true) && requestEntity.getEndDate().length() > 2) {
            tvClassEndDate.setText(requestEntity.getEndDate());
            tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getShowClassName(), true) && !requestEntity.getShowClassName().equals("")) {
            edtClassName.setText(requestEntity.getShowClassName());
            edtClassName.setTextColor(getResources().getColor(R.color.textColorBlack));
        }

        if (!requestEntity.getCamId().equals("")) {
            requestEntity.setCamId(requestEntity.getCamId());
        }
        if (StringUtils.isNotEmpty(requestEntity.getCampusName(), true)) {
            tvChooseSchool.setText(requestEntity.getCampusName());
            tvChooseSchool.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
        }
        if (StringUtils.isNotEmpty(requestEntity.getCityName(), true)) {
            tvCityName.setText(requestEntity.getCityName());
        }
        // When an area name was stored, its code is requested. handleAreaCodeResult then reloads
        // the campus list and refreshes the city label.
        if (StringUtils.isNotEmpty(requestEntity.getAreaName(), true)) {
            tvChooseArea.setText(requestEntity.getAreaName());
            tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.color_AAAAAA));
            rightChoosePresenter.getAreaCode(tvChooseArea.getText().toString());
        }
        requestEntity.setDisId(requestEntity.getDisId());
    }

    //选择开始时间
    private void initStartTimePicker() {
        // The chosen date is kept only as the text of tvClassBeginDate. initCalenderRange and
        // setRequestData read it back from there, so that text must stay in yyyy-MM-dd form. Any
        // exception while building or showing the picker is printed, and no picker appears.
        try {
            /*
             * TimePickerBuilder--时间选择器建造者
             * 参数一：上下文、参数二：时间选择监听
             * type设置弹出的控件：年、月、日
             * isDialog：是否在对话框中显示
             * setRangDate()---设置日期选择的范围区间
             */
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                String beginDate = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                tvClassBeginDate.setText(beginDate);
                tvClassBeginDate.setTextColor(getResources().getColor(R.color.textColorBlack));
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();
            // The dialog container is stretched to full width and pinned to the bottom, so the
            // picker opens as a bottom sheet rather than a centered dialog.
            Dialog pvTimeDialog = pvTime.getDialog();
            if (pvTimeDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = pvTimeDialog.getWindow();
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

    //选择结束时间
    private void initEndTimePicker() {
        // Uses the same range and start calendars as the begin picker, as set by
        // initCalenderRange(false). The picked date is stored only as the text of tvClassEndDate.
        try {
            LogUtils.d("=====initEndTimePicker=====", selectCalendar.toString() + " ");
            /*
             * TimePickerBuilder--时间选择器建造者
             * 参数一：上下文、参数二：时间选择监听
             * type设置弹出的控件：年、月、日
             * isDialog：是否在对话框中显示
             * setRangDate()---设置日期选择的范围区间
             */

            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                String endDate = DateFormatUtils.convertDateToString(date, "yyyy-MM-dd");
                tvClassEndDate.setText(endDate);
                tvClassEndDate.setTextColor(getResources().getColor(R.color.textColorBlack));
                LogUtils.d("=====initEndTimePicker=====" + " selected", endDate);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setDate(selectCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .build();
            Dialog pvTimeDialog = pvTime.getDialog();
            if (pvTimeDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = pvTimeDialog.getWindow();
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

    //校验条件
    private void initCalenderRange(boolean isBeginTime) {
        // Works out the range and initial date for the picker about to open. It uses the dates
        // already shown and parses them as yyyy-MM-dd. Text that is too short or not numeric
        // throws, and the exception is printed. Any calendars already set before the throw keep
        // their new values.
        try {
            String endTime = tvClassEndDate.getText().toString();
            String beginTime = tvClassBeginDate.getText().toString();
            // This early return fires only when the text is empty as judged by
            // StringUtils.isNotEmpty. Both placeholder text and date text pass this check and go
            // on.
            if (!endTime.contains(getResources().getString(R.string.string_choice_start_time)) &&
                    !StringUtils.isNotEmpty(endTime, true)) {
                return;
            }

            if (!beginTime.contains(getResources().getString(R.string.string_choice_start_time)) &&
                    !StringUtils.isNotEmpty(beginTime, true)) {
                return;
            }

            Calendar currentCalendar = Calendar.getInstance();
            Calendar earliestCalendar = Calendar.getInstance();
            // earliestCalendar is tomorrow and is used as the lower bound, while latestCalendar is
            // twelve months ahead and is used as the upper bound.
            earliestCalendar.add(Calendar.DATE, 1);

            Calendar latestCalendar = Calendar.getInstance();
            latestCalendar.add(Calendar.MONTH, 12);

            // For the begin picker, the range runs from tomorrow to the chosen end date, or to
            // twelve months ahead when no end date is set. The initial position is the chosen
            // begin date, or today.
            if (isBeginTime) {
                startCalendar.set(earliestCalendar.get(Calendar.YEAR), earliestCalendar.get(Calendar.MONTH),
                        earliestCalendar.get(Calendar.DATE));
                if (!tvClassEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                    // Characters 0–3 are the year, 5–6 the month and 8–9 the day. The month drops
                    // by one because Calendar months count from zero, so "xxxx-07-09" gives month
                    // index 6 and day 9.
                    endCalendar.set(Integer.parseInt(endTime.substring(0, 4)),
                            (Integer.parseInt(endTime.substring(5, 7))) - 1,
                            Integer.parseInt(endTime.substring(8, 10)));
                } else {
                    endCalendar.set(latestCalendar.get(Calendar.YEAR), latestCalendar.get(Calendar.MONTH),
                            latestCalendar.get(Calendar.DATE));
                }


                if (!tvClassBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                    selectCalendar.set(Integer.parseInt(beginTime.substring(0, 4)),
                            (Integer.parseInt(beginTime.substring(5, 7))) - 1,
                            Integer.parseInt(beginTime.substring(8, 10)));
                } else {
                    selectCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH),
                            currentCalendar.get(Calendar.DATE));
                }
            } else {//end time
                endCalendar.set(latestCalendar.get(Calendar.YEAR), latestCalendar.get(Calendar.MONTH),
                        latestCalendar.get(Calendar.DATE));

                if (!tvClassBeginDate.getText().toString().contains(getResources().getString(R.string.string_choice_start_time))) {
                    startCalendar.set(Integer.parseInt(beginTime.substring(0, 4)),
                            (Integer.parseInt(beginTime.substring(5, 7))) - 1,
                            Integer.parseInt(beginTime.substring(8, 10)));
                    selectCalendar.set(Integer.parseInt(beginTime.substring(0, 4)),
                            (Integer.parseInt(beginTime.substring(5, 7))) - 1,
                            Integer.parseInt(beginTime.substring(8, 10)));
                } else {
                    startCalendar.set(earliestCalendar.get(Calendar.YEAR), earliestCalendar.get(Calendar.MONTH),
                            earliestCalendar.get(Calendar.DATE));
                }

                if (!tvClassEndDate.getText().toString().contains(getResources().getString(R.string.string_choice_end_time))) {
                    selectCalendar.set(Integer.parseInt(endTime.substring(0, 4)),
                            (Integer.parseInt(endTime.substring(5, 7))) - 1,
                            Integer.parseInt(endTime.substring(8, 10)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for one page of up to 1000 campuses in districtId. The result arrives in
     * handleSchoolListByAreaIdResult.
     */
    private void getSchoolList() {
        Map<String, String> params = new HashMap<>();
        params.put("districtId", districtId);
        params.put("pageSize", "1000");
        params.put("pageNumber", "1");
        schoolListByAreaIdPresenter.getSchoolListByAreaId(params);
    }

    /**
     * These callbacks are required by the implemented view interfaces and do nothing on this
     * screen.
     */
    @Override
    public void handleCourseResult(BaseResult<CourseEntity> baseResult) {

    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> baseResult) {

    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> baseResult) {

    }

    @Override
    public void onServerBusy() {

    }

    @Override
    public void handleSchoolListByAreaIdResult(BaseResult<SchoolEntity> result) {
        try {
            // The campus list is replaced only by a non-empty result. An empty or missing row list
            // keeps the previous campuses.
            if (null != result.getResultData() && null != result.getResultData().getRows()
                    && result.getResultData().getRows().size() > 0) {
                schoolList.clear();
                schoolList.addAll(result.getResultData().getRows());
                // Opens the picker without a tap only after an area choice has set
                // reLoadSchoolData.
                if (reLoadSchoolData) {
                    showSchoolPickerView();
                }
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Errors with an empty message are dropped silently.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void handleAreaResult(AreaEntity areaEntity) {
        // Parsing runs in InitAreaData so the nested province and city loops stay off the main
        // thread. A null or empty tree is ignored.
        if (areaEntity.getResultData() != null && areaEntity.getResultData().size() > 0)
            new InitAreaData().execute(areaEntity);
    }

    @Override
    public void handleAreaCodeResult(AreaCodeEntity areaCodeEntity) {
        try {
            if (null != areaCodeEntity.getResultData() && areaCodeEntity.getResultData().size() > 0) {
                // A non-null first code triggers a campus reload. The city label is refreshed from
                // cityName whenever the code list is non-empty.
                if (null != areaCodeEntity.getResultData().get(0)) {
                    getSchoolList();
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
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> responseList) {
        firstGradeList.clear();
        firstGradeList.addAll(responseList);
    }

    /**
     * Runs on the AsyncTask background thread. It scans every province's cities for the one whose
     * id equals cityId. For that city it records cityName, takes its district list, and records
     * the name of the district whose id equals districtId. If more than one entry matches, the
     * last one wins. Example: cityId matches city 2 of province 0, so cityName becomes that city's
     * name and its districts are scanned for districtId.
     */
    private void setAreaData(AreaEntity areaEntity) {
        provinceBeans.clear();
        provinceBeans.addAll(areaEntity.getResultData());
        options3Items.clear();
        cityList.clear();
        district3List.clear();


        //遍历所有区域信息
        for (int i = 0; i < provinceBeans.size(); i++) {
            for (int j = 0; j < provinceBeans.get(i).getCityList().size(); j++) {
                if (provinceBeans.get(i).getCityList().get(j).getCityId().equals(cityId)) {
                    cityName = provinceBeans.get(i).getCityList().get(j).getCityName();

                    district3List = provinceBeans.get(i).getCityList().get(j).getDistrictList();
                    for (int k = 0; k < district3List.size(); k++) {
                        if (district3List.get(k).getDisId().equals(districtId)) {
                            districtName = district3List.get(k).getDistrictName();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the subject list with an added first entry that has sort 0 and an empty subId,
     * followed by the server's subjects. A failed or empty result leaves the earlier list
     * unchanged.
     */
    @Override
    public void handleSubjectResult(SubjectEntity subjectEntity) {
        try {
            if (subjectEntity.isResult() && null != subjectEntity.getResultData()
                    && subjectEntity.getResultData().size() > 0) {
                subjectData.clear();
                SubjectEntity.ResultDataBean entity = new SubjectEntity.ResultDataBean();
                entity.setSort(0);
                entity.setSubId("");
                entity.setSubName("不限");
                subjectData.add(entity);
                subjectData.addAll(subjectEntity.getResultData());
                for (int i = 0; i < subjectData.size(); i++) {
                    subjectNameList.add(subjectData.get(i).getSubName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //完成并返回筛选条件
    private void setRequestData() {
        // isTipShow records whether any condition was set. Dates, class name and campus count only
        // when their text differs from the placeholder. The area does not count, so a filter with
        // only an area returns code 2 with an empty entity. Example: with only a campus picked,
        // isTipShow is true and code 1 returns the entity with campus name and camId.
        boolean isTipShow = false;
        if (StringUtils.isNotEmpty(tvClassBeginDate.getText().toString(), true) &&
                !tvClassBeginDate.getText().toString().trim().equals(getResources().getString(R.string.string_choice_start_time))) {
            isTipShow = true;
            beginDate = tvClassBeginDate.getText().toString();
            requestEntity.setBeginDate(beginDate);
        }
        if (StringUtils.isNotEmpty(tvClassEndDate.getText().toString(), true) &&
                !tvClassEndDate.getText().toString().trim().equals(getResources().getString(R.string.string_choice_end_time))) {
            isTipShow = true;
            endDate = tvClassEndDate.getText().toString();
            requestEntity.setEndDate(endDate);
        }
        if (StringUtils.isNotEmpty(edtClassName.getText().toString(), true) && edtClassName.getText().toString().trim().length() > 0) {
            isTipShow = true;
            className = edtClassName.getText().toString();
            requestEntity.setShowClassName(className);
        }

        if (!tvChooseSchool.getText().toString().equals("请选择校区")) {
            isTipShow = true;
            requestEntity.setCampusName(tvChooseSchool.getText().toString());
        }
        if (!tvChooseArea.getText().toString().equals("行政区")) {
            // The district already in the entity takes priority. disId is used only when the
            // entity's own value is empty.
            if (StringUtils.isNotEmpty(requestEntity.getDisId(), true)) {
                requestEntity.setDisId(requestEntity.getDisId());
            } else {
                requestEntity.setDisId(disId);
            }
            requestEntity.setAreaName(tvChooseArea.getText().toString());
        }
        // Stores the trimmed name, replacing the untrimmed value set a few lines above.
        if (StringUtils.isNotEmpty(edtClassName.getText().toString().trim(), true)) {
            requestEntity.setShowClassName(edtClassName.getText().toString().trim());
            isTipShow = true;
        }
        if (isTipShow) {
            Intent intent = new Intent();
            intent.putExtra("data", requestEntity);
            setResult(1, intent);
        } else {
            Intent intent = new Intent();
            ShiftClassRequestEntity entity = new ShiftClassRequestEntity();
            intent.putExtra("data", entity);
            setResult(2, intent);
        }
        this.finish();
    }


    /**
     * peekDecorView returns null before the window decor exists. In that case the keyboard is left
     * alone.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Only the first picker level is used. options1 indexes schoolList, and the pick sets both the
     * shown campus name and the entity's camId.
     */
    private void showSchoolPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = schoolList.get(options1).getCampusName();
            tvChooseSchool.setText(tx);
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

    /**
     * Moves setAreaData off the main thread. onPostExecute runs on the main thread after it, so
     * the labels are set only once cityName and districtName are filled. An AsyncTask instance
     * runs once, so handleAreaResult creates a new one for each result.
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {

        @Override
        protected Void doInBackground(AreaEntity... arrays) {
            setAreaData(arrays[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A name stays unchanged when no matching city or district was found.
            if (StringUtils.isNotEmpty(cityName, true)) {
                tvCityName.setText(cityName);
            }
            if (StringUtils.isNotEmpty(districtName, true)) {
                tvChooseArea.setText(districtName);
            }
        }
    }

    private void showAreaPickerView() {// 弹出选择器

        // Picking an area also resets the campus label to its placeholder and clears camId, so a
        // campus from the old district is not returned. It takes the district id from the same
        // index of district3List and triggers a campus reload that will open the campus picker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = cityList.get(options1);
            tvChooseArea.setText(tx);
            tvChooseArea.setTextColor(getBaseContext().getResources().getColor(R.color.textColorBlack));
            reLoadSchoolData = true;

            tvChooseSchool.setText("请选择校区");
            tvChooseSchool.setTextColor(getResources().getColor(R.color.color_AAAAAA));

            requestEntity.setDisId(district3List.get(options1).getDisId());
            disId = district3List.get(options1).getDisId();
            requestEntity.setCamId("");

            getSchoolList();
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

        // Preselects the row whose trimmed label equals the current area text. If several rows
        // match, the last one wins.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).trim().equals(tvChooseArea.getText().toString())) {
                pvOptions.setSelectOptions(i);
            }
        }

        pvOptions.show();
    }

}
