/*
 * Shows a month calendar that marks course days and lists the chosen day's courses, with a help
 * dialog and a pop-up of class times. Selecting a date asks the calendar presenter for course
 * records over a date range. handleCourseTimetableResult turns those records into markers, stores
 * them in map and pushes them to the calendar, then requests the selected day's courses.
 * handleIntradayCourseResult copies those courses into resultData, the list the adapter shows. The
 * explain presenter supplies the help dialog's text, and a row's timetable request ends in a
 * ShiftClassCourseArrangementTimeFragment. Presenters are attached in onCreate and detached in
 * release.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.BaseFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDateListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.IntradayCourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseArrangementCalenderAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoursePlanCalenderFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener
        , CourseArrangementCalenderPresenter.CourseArrangementCalenderView,
        OneButtonDialogFragment.SureOnclickListener, CourseArrangementCalenderAdapter.ItemOnClickListener
        , CourseHistoryExplainPresenter.CourseHistoryExplainView, TimetablePresenter.TimetableView {
    @Inject
    ToastUtils toastUtils;
    @Inject
    CourseArrangementCalenderPresenter calenderPresenter;
    @Inject
    CourseHistoryExplainPresenter explainPresenter;
    @Inject
    TimetablePresenter timetablePresenter;
    /**
     * Last date the presenter accepted; onCalendarSelect scrolls back to it when a later pick is
     * rejected.
     */
    private Calendar selectedCalendar;
    private OneButtonDialogFragment oneButtonDialogFragment;
    private ClassTimeTableDialogFragment classTimeTableDialogFragment;
    private CourseArrangementCalenderAdapter arrangementCalenderAdapter;
    /**
     * Calendar markers for days with courses, keyed by the marker's toString(). Entries are only
     * ever added, so markers from earlier ranges stay.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, and the adapter
     * sees the changes after notifyDataSetChanged.
     */
    private List<IntradayCourseEntity> resultData = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        calenderPresenter.attachView(this);
        explainPresenter.attachView(this);
        timetablePresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_plan_calender, container, false);
    }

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

    @Override
    protected void initView(View parentView) {
        calendarViewCourse.setOnCalendarSelectListener(this);
        calendarViewCourse.setOnYearChangeListener(this);
        calendarViewCourse.setOnCalendarLongClickListener(this, false);
        arrangementCalenderAdapter = new CourseArrangementCalenderAdapter(resultData, getActivity());
        // Gives the adapter a date before any selection event has fired.
        arrangementCalenderAdapter.setCalendar(calendarViewCourse.getSelectedCalendar());
        arrangementCalenderAdapter.setHasQuestionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(arrangementCalenderAdapter);
        // A single dialog instance is reused: handleCourseHistoryExplainResult sets its text and
        // onHasQuestionClick shows it.
        oneButtonDialogFragment = new OneButtonDialogFragment();
        oneButtonDialogFragment.setSureOnclickListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
        // Requests the help text that handleCourseHistoryExplainResult places into the dialog.
        explainPresenter.getCourseHistoryExplain();
    }

    @Override
    protected void release() {
        calenderPresenter.detachView();
        explainPresenter.detachView();
        timetablePresenter.detachView();
    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar detailedCalendar, boolean isClick) {
        // A rejected date scrolls back to the previous selection; selectedCalendar is null until
        // the first accepted selection, so before then there is nothing to scroll back to.
        boolean isSelectable = calenderPresenter.calenderBiggerThanNow(detailedCalendar);

        if (!isSelectable) {
            // 不允许选择该日期，滚回上次选中的日期
            if (selectedCalendar != null) {
                calendarViewCourse.scrollToCalendar(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
            }
            return;
        }
        // The header text is built from the year and month numbers of the accepted date.
        selectedCalendar = detailedCalendar;
        tvYearMonth.setText(detailedCalendar.getYear() + "年" + detailedCalendar.getMonth() + "月");
        // The list is emptied here, but the adapter is refreshed only by
        // handleIntradayCourseResult.
        resultData.clear();
        arrangementCalenderAdapter.setCalendar(detailedCalendar);
        // Reapplies every stored marker, including the one removed from the previously selected
        // day.
        calendarViewCourse.setSchemeDate(map);

        // A day's courses are requested only when that day carries a marker. The date string is
        // unpadded, so month 3 and day 5 end in "-3-5".
        if (map.containsKey(calenderPresenter.getSchemeCalendar(detailedCalendar.getYear(), detailedCalendar.getMonth(), detailedCalendar.getDay()).toString())) {
            calenderPresenter.getIntradayCourse(detailedCalendar.getYear() + "-" + detailedCalendar.getMonth()
                    + "-" + detailedCalendar.getDay());
        }

        // Takes the marker off the selected day only; its entry stays in map, so the next
        // selection restores it through setSchemeDate.
        calendarViewCourse.removeSchemeDate(detailedCalendar);
        // Requests course records for the range the presenter derives from the selected date; the
        // answer arrives in handleCourseTimetableResult.
        calenderPresenter.getCourseTimetable(calenderPresenter.getBeginDate(detailedCalendar), calenderPresenter.getEndDate(detailedCalendar));
    }

    @Override
    public void onYearChange(int year) {
        // The header is rebuilt from the calendar view's current year and month.
        tvYearMonth.setText(calendarViewCourse.getCurYear() + "年" + calendarViewCourse.getCurMonth() + "月");
    }

    @OnClick(R.id.tv_today)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                calendarViewCourse.scrollToCurrent();
                break;
            default:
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
    public void showErrorInfo(ErrorModel error) {
        toastUtils.showShort(error.getMessage());
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void handleCourseTimetableResult(BaseResult<List<CourseDateListEntity>> result) {
        try {
            // Null or empty data leaves map and the calendar markers unchanged.
            if (result.getResultData() == null || result.getResultData().size() <= 0) {
                return;
            }

            // Today's date as yyyy-MM-dd, used as the start of each gap count.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前时间
            String beginTime = formatter.format(curDate);

            for (int i = 0; i < result.getResultData().size(); i++) {
                // expenseDate is read by fixed positions: characters 0-3 give the year, 5-6 the
                // month and 8-9 the day. A shorter or non-numeric value throws, and the outer
                // catch then skips the remaining records and the refresh below.
                int year = Integer.parseInt(result.getResultData().get(i).getExpenseDate().substring(0, 4));
                int month = Integer.parseInt(result.getResultData().get(i).getExpenseDate().substring(5, 7));
                int day = Integer.parseInt(result.getResultData().get(i).getExpenseDate().substring(8, 10));
                String endTime = result.getResultData().get(i).getExpenseDate().substring(0, 10);
                int GapCount = 0;
                // If the gap calculation throws, GapCount stays 0 and the record is still marked.
                try {
                    GapCount = DateFormatUtils.getGapDayCount(DateFormatUtils.stringToDate(beginTime), DateFormatUtils.stringToDate(endTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a gap of zero or more adds a marker. Two records for the same day produce
                // the same key, so they collapse into one entry.
                if (GapCount >= 0) {
                    //有课程
                    map.put(calenderPresenter.getSchemeCalendar(year, month, day).toString(),
                            calenderPresenter.getSchemeCalendar(year, month, day));
                }
            }

            // After the markers are updated, the selected day's courses are fetched if that day
            // now carries a marker. This covers a selection made before this response arrived.
            if (map.containsKey(calenderPresenter.getSchemeCalendar(calendarViewCourse.getSelectedCalendar().getYear(), calendarViewCourse.getSelectedCalendar().getMonth(), calendarViewCourse.getSelectedCalendar().getDay()).toString())) {
                calenderPresenter.getIntradayCourse(calendarViewCourse.getSelectedCalendar().getYear() + "-" + calendarViewCourse.getSelectedCalendar().getMonth()
                        + "-" + calendarViewCourse.getSelectedCalendar().getDay());
            }
            // Same order as in onCalendarSelect: apply all markers, then drop the selected day's
            // marker.
            calendarViewCourse.setSchemeDate(map);
            calendarViewCourse.removeSchemeDate(calendarViewCourse.getSelectedCalendar());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleIntradayCourseResult(BaseResult<List<IntradayCourseEntity>> result) {
        // Clearing first means a null or empty result leaves the list empty; the adapter is
        // notified in both cases.
        resultData.clear();
        if (result.getResultData() != null && result.getResultData().size() > 0) {
            resultData.addAll(result.getResultData());
            arrangementCalenderAdapter.setCalendar(calendarViewCourse.getSelectedCalendar());
        }
        arrangementCalenderAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleCourseHistoryExplainResult(CourseExplainEntity entity) {
        try {
            if (entity != null && entity.getContent() != null) {
                oneButtonDialogFragment.setContent(entity.getContent());
            }
        } catch (Exception e) {
            LogUtils.e("===", e.toString());
        }
    }

    @Override
    public void onClickSure() {
    }

    @Override
    public void onHasQuestionClick() {
        oneButtonDialogFragment.show(getFragmentManager(), "");
    }

    /**
     * 显示班次时间表
     */
    @Override
    public void showTimeTableFragment(String calssTableId, int scheduleType) {
        // Asks for the first page of up to 100 rows for the given class id, passing 0 as the
        // request type.
        Map<String, String> params = new HashMap<>();
        params.put("cosuId", calssTableId);
        params.put("pageNumber", "1");
        params.put("pageSize", "100");
        timetablePresenter.getTimetable(params, 0, scheduleType);
    }

    @Override
    public void handleTimetableResult(TimetableLisEntity result, int requestType, int scheduleType) {
        // A null result shows nothing. Otherwise a new dialog fragment receives the rows and is
        // shown on the activity's fragment manager. requestType and scheduleType are not read
        // here.
        if (result != null) {
            ShiftClassCourseArrangementTimeFragment classDateIlistFragment = new ShiftClassCourseArrangementTimeFragment();

            classDateIlistFragment.initData(result.getRows());
            classDateIlistFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }
}
