/*
 * Shows a calendar of attended classes. Days that have records get a mark, and choosing a day
 * lists that day's courses below the calendar. Selecting a date clears the list and asks one
 * presenter for the month's records from day 01 to 31. If the day is already marked, it also asks
 * for that day's courses. The month result adds to the shared date map, redraws the marks and can
 * trigger the same day request. A second presenter loads explanatory text into a reusable
 * one-button dialog, which the adapter opens. An RxBus event of type 1 closes the screen.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryListEntity;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseHistoryAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseCalenderActivity extends ParentBaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener, CourseHistoryPresenter.CourseHistoryView, OneButtonDialogFragment.SureOnclickListener, CourseHistoryExplainPresenter.CourseHistoryExplainView, CourseHistoryAdapter.HasQuestionListener {
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.calendar_view_course)
    CalendarView calendarViewCourse;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.calendar_layout_course)
    CalendarLayout calendarLayoutCourse;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    private LinearLayout titleBar;
    private Disposable disposable;
    private CourseHistoryAdapter courseHistoryAdapter;
    /**
     * Key is the toString of a Calendar built by getSchemeCalendar from year, month and day only,
     * so keys from results and from the selected date match. The value is that same Calendar.
     * Entries accumulate across months because nothing in this class removes them.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * The same list instance is handed to the adapter in initView. It is cleared on every date
     * selection and refilled by handleCourseByDateResult.
     */
    private List<CourseHistoryEntity.ResultDataBean> resultData=new ArrayList<>();
    @Inject
    CourseHistoryPresenter courseHistoryPresenter;
    @Inject
    CourseHistoryExplainPresenter explainPresenter;
    /**
     * One dialog instance is reused for every question click. Its text is filled once the explain
     * result arrives.
     */
    private OneButtonDialogFragment oneButtonDialogFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void beforSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_course_calender;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to happen before attachView, otherwise both presenter fields are still
        // null here.
        getActivityComponent().appDataComponent().inject(this);
        courseHistoryPresenter.attachView(this);
        explainPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        tvTitleName.setText("上课记录");
        calendarViewCourse.setOnCalendarSelectListener(this);
        calendarViewCourse.setOnYearChangeListener(this);
        calendarViewCourse.setOnCalendarLongClickListener(this, false);
        courseHistoryAdapter=new CourseHistoryAdapter(resultData,this);
        // The adapter starts with the calendar's initial selection, before any select callback has
        // run.
        courseHistoryAdapter.setCalendar(calendarViewCourse.getSelectedCalendar());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(courseHistoryAdapter);
        oneButtonDialogFragment=new OneButtonDialogFragment();
        oneButtonDialogFragment.setSureOnclickListener(this);
        courseHistoryAdapter.setHasQuestionListener(this);
    }

    @Override
    protected void initData() {
        // The explanatory text is requested once at startup. Until it arrives, the dialog shows
        // whatever default content it had.
        explainPresenter.getCourseHistoryExplain();
        // The subscription is kept only so onFinish can dispose it. onFinish dereferences it
        // unconditionally, so initData must have run first.
        disposable = RxBus.getInstance().register(EventObject.class)
                .subscribe(new Consumer<EventObject>() {
                    @Override
                    public void accept(EventObject eventObject) throws Exception {
                        if (eventObject.getType() == 1) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    protected void onFinish() {
        disposable.dispose();
        courseHistoryPresenter.detachView();
        explainPresenter.detachView();
    }
    /**
     * Builds a Calendar that has only year, month and day set. Its toString is the lookup key for
     * map, so both writers and readers must go through this helper.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("====onCalendarSelect",calendar.toString());
        // For example, year Y and month 3 displays "Y年3月". The month is shown unpadded.
        tvYearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        resultData.clear();
        courseHistoryAdapter.setCalendar(calendar);
        // The marks are re-applied first and the selected day's mark is removed afterwards. This
        // way the selected date is drawn without a marker while every other recorded day keeps
        // one.
        calendarViewCourse.setSchemeDate(map);
        // The day request is only sent when an earlier month result has already marked this date.
        // For a day in a month not loaded yet, handleCourseListByDateResult makes this request
        // instead.
        if (map.containsKey(getSchemeCalendar(calendar.getYear(),
                calendar.getMonth(),
                calendar.getDay()).toString())) {
            // The date is sent unpadded, for example month 3 and day 5 become "Y-3-5".
            courseHistoryPresenter.getCourseByDate(calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());
        }
        calendarViewCourse.removeSchemeDate(calendar);
        // Always requests the whole month of the selected date, whether or not the day is marked.
        courseHistoryPresenter.getCourseListByDate(getBeginDate(calendar),getEndDate(calendar));
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
        Log.e("onDateLongClick", "  -- " + calendar.getDay() + "  --  " + calendar.getMonth());
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        Log.e("=======onYearChange", "  -- " + year + " ==  " + calendarViewCourse.getCurYear() + "年" + calendarViewCourse.getCurMonth() + "月");
        // Shows the calendar's current year and month, not the year argument passed in.
        tvYearMonth.setText(calendarViewCourse.getCurYear() + "年" + calendarViewCourse.getCurMonth() + "月");
    }

    @OnClick({R.id.ll_back, R.id.tv_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_today:
                calendarViewCourse.scrollToCurrent();
                break;
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void handleCourseByDateResult(CourseHistoryEntity courseHistoryEntity) {
        try{
            resultData.clear();
            if(courseHistoryEntity.getResultData()!=null&&courseHistoryEntity.getResultData().size()>0){
                resultData.addAll(courseHistoryEntity.getResultData());
                // The selected calendar is passed again after filling, so the adapter sees the
                // date the rows belong to.
                courseHistoryAdapter.setCalendar(calendarViewCourse.getSelectedCalendar());
            }
        }catch (Exception e){
            LogUtils.e("==== "+e.toString());
        }

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {

    }

    @Override
    public void handleCourseListByDateResult(CourseHistoryListEntity courseHistoryListEntity) {
        try{
            // Null or empty month results change nothing: no new marks and no day request.
            if(courseHistoryListEntity.getResultData()!=null&&courseHistoryListEntity.getResultData().size()>0){
                for (int i = 0; i <courseHistoryListEntity.getResultData().size() ; i++) {
                    // The fixed substrings assume a zero-padded "yyyy-MM-dd" prefix. A shorter or
                    // non-numeric date throws, is caught below, and the remaining entries of this
                    // result are skipped.
                    int year=Integer.parseInt(courseHistoryListEntity.getResultData().get(i).getExpenseDate().substring(0,4));
                    int month=Integer.parseInt(courseHistoryListEntity.getResultData().get(i).getExpenseDate().substring(5,7));
                    int day=Integer.parseInt(courseHistoryListEntity.getResultData().get(i).getExpenseDate().substring(8,10));
                    // Two separate but equal Calendars are created, one for the key and one for
                    // the stored value.
                    map.put(getSchemeCalendar(year,month,day).toString(),getSchemeCalendar(year,month,day));
                }
                // The check runs after all new dates are added, so a day marked by this very
                // result triggers its course request.
                if (map.containsKey(getSchemeCalendar(calendarViewCourse.getSelectedCalendar().getYear(),
                        calendarViewCourse.getSelectedCalendar().getMonth(),
                        calendarViewCourse.getSelectedCalendar().getDay()).toString())) {
                    courseHistoryPresenter.getCourseByDate(calendarViewCourse.getSelectedCalendar().getYear()+
                            "-"+calendarViewCourse.getSelectedCalendar().getMonth()+
                            "-"+calendarViewCourse.getSelectedCalendar().getDay());
                }
                calendarViewCourse.setSchemeDate(map);
                // Removes the selected day's mark again, as in onCalendarSelect, because
                // setSchemeDate has just re-added it.
                calendarViewCourse.removeSchemeDate(calendarViewCourse.getSelectedCalendar());
            }
        }catch (Exception e){
            LogUtils.e("==== "+e.toString());
        }
    }

    private String getBeginDate(Calendar calendar) {
        // The month is not zero-padded. For example month 3 gives "Y-3-01".
        return calendar.getYear()+"-"+calendar.getMonth()+"-"+"01";
    }
    private String getEndDate(Calendar calendar) {
        // Day 31 is the end bound for every month, whatever that month's length.
        return calendar.getYear()+"-"+calendar.getMonth()+"-"+"31";
    }

    @Override
    public void onClickSure() {
        oneButtonDialogFragment.dismiss();
    }

    @Override
    public void handleCourseHistoryExplainResult(CourseExplainEntity courseExplainEntity) {
        try{
            if(courseExplainEntity!=null&&courseExplainEntity.getContent()!=null){
                // Content stays unchanged when the entity or its content is null.
                oneButtonDialogFragment.setContent(courseExplainEntity.getContent());
            }
        }catch (Exception e){
            LogUtils.e("===",e.toString());
        }
    }

    @Override
    public void onHasQuestionClick() {
        // Shows the shared dialog with an empty tag. Its text is whatever the explain result last
        // set.
        oneButtonDialogFragment.show(getSupportFragmentManager(),"");
    }
}
