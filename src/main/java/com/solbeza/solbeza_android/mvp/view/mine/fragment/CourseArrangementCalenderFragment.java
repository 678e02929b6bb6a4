/*
 * Shows a month calendar of upcoming course days and lists the courses of the chosen day beneath
 * it. After the injected presenters are attached in onCreate, lazyLoad asks for an explanation
 * text and for course dates around the selected day. handleCourseTimetableResult turns those dates
 * into calendar marks kept in map, and onCalendarSelect reads map to decide whether to fetch a
 * day's courses into courseEntityList, which the adapter renders. Adapter callbacks open either
 * the explanation dialog or a timetable sheet, and release detaches all three presenters.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDateListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseExplainEntity;
import com.solbeza.solbeza_android.mvp.model.entity.IntradayCourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseArrangementCalenderAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseArrangementCalenderFragment extends BaseFragment
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener,
        CourseArrangementCalenderPresenter.CourseArrangementCalenderView, CourseArrangementCalenderAdapter.ItemOnClickListener,
        CourseHistoryExplainPresenter.CourseHistoryExplainView, GetTimetablePresenter.TimetableView {
    @Inject
    ToastUtils toastUtils;
    @Inject
    CourseArrangementCalenderPresenter calenderPresenter;
    @Inject
    CourseHistoryExplainPresenter explainPresenter;
    @Inject
    GetTimetablePresenter getTimetablePresenter;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.calendar_view_course)
    CalendarView calendarViewCourse;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.calendar_layout_course)
    CalendarLayout calendarLayoutCourse;
    private CourseArrangementCalenderAdapter arrangementCalenderAdapter;
    /**
     * Marked days, keyed by the toString of the presenter's scheme calendar for that day so
     * lookups can rebuild the key from year, month and day; the shown code only adds entries, so
     * marks from earlier ranges persist.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * The same list instance is held by the adapter, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<IntradayCourseEntity> courseEntityList = new ArrayList<>();
    /**
     * Created once in initView, filled when the explanation arrives and shown on each question
     * click.
     */
    private OneButtonDialogFragment oneButtonDialogFragment;
    /**
     * Last day accepted by onCalendarSelect; judgeCurrentDate compares it with today, so initView
     * seeds it before any selection happens.
     */
    private Calendar selectedCalendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        calenderPresenter.attachView(this);
        explainPresenter.attachView(this);
        getTimetablePresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_plan_calender, container, false);
    }

    @Override
    protected void initView(View rootView) {
        calendarViewCourse.setOnCalendarSelectListener(this);
        calendarViewCourse.setOnYearChangeListener(this);
        calendarViewCourse.setOnCalendarLongClickListener(this, false);

        arrangementCalenderAdapter = new CourseArrangementCalenderAdapter(courseEntityList, getActivity());
        // The adapter is given the initially selected day so its rows have a day before the first
        // selection arrives.
        arrangementCalenderAdapter.setCalendar(calendarViewCourse.getSelectedCalendar());
        arrangementCalenderAdapter.setHasQuestionListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(arrangementCalenderAdapter);

        oneButtonDialogFragment = new OneButtonDialogFragment();
        selectedCalendar = calendarViewCourse.getSelectedCalendar();
        // Header text is the year and month joined with fixed suffix characters, the same format
        // used in onCalendarSelect and onYearChange.
        tvYearMonth.setText(selectedCalendar.getYear() + "\u5e74" + selectedCalendar.getMonth() + "\u6708");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
        // Requesting the explanation up front lets the question dialog already carry content when
        // the user taps it.
        explainPresenter.getCourseHistoryExplain();
        // load the course dates around the currently selected day
        calenderPresenter.getCourseTimetable(calenderPresenter.getBeginDate(calendarViewCourse.getSelectedCalendar()),
                calenderPresenter.getEndDate(calendarViewCourse.getSelectedCalendar()));
    }

    @Override
    protected void release() {
        calenderPresenter.detachView();
        explainPresenter.detachView();
        getTimetablePresenter.detachView();
    }

    @Override
    protected void eventListener(EventObject object) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // days before today are ignored
        if (!calenderPresenter.calenderBiggerThanNow(calendar)){
            return;
        }

        // Stored before judgeCurrentDate runs, because that method reads this field rather than
        // its argument.
        selectedCalendar=calendar;
        judgeCurrentDate();

        tvYearMonth.setText(calendar.getYear() + "\u5e74" + calendar.getMonth() + "\u6708");
        arrangementCalenderAdapter.setCalendar(calendar);
        // Marks are re-applied on every selection, and the newly selected day's own mark is
        // removed again further down.
        calendarViewCourse.setSchemeDate(map);

        // only days marked as having courses are queried
        if (map.containsKey(calenderPresenter.getSchemeCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay()).toString())) {
            calenderPresenter.getIntradayCourse(calendar);
        } else {
            // An unmarked day empties the list so the previous day's courses do not stay on
            // screen.
            courseEntityList.clear();
            arrangementCalenderAdapter.notifyDataSetChanged();
        }

        calendarViewCourse.removeSchemeDate(calendar);
        // The date range is refetched around the new day; if its result marks this day,
        // handleCourseTimetableResult requests its courses too, so a marked day can be queried
        // twice.
        calenderPresenter.getCourseTimetable(calenderPresenter.getBeginDate(calendar), calenderPresenter.getEndDate(calendar));
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public void onServerBusy() {

    }

    @Override
    public void onYearChange(int year) {
        // The header is rebuilt from the view's getCurYear and getCurMonth; the year argument is
        // not read.
        tvYearMonth.setText(calendarViewCourse.getCurYear() + "\u5e74" + calendarViewCourse.getCurMonth() + "\u6708");
    }

    @OnClick({R.id.tv_today})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_today) {
            // Only selectedCalendar is compared here, and it changes only when onCalendarSelect
            // accepts a day.
            calendarViewCourse.scrollToCurrent();
            judgeCurrentDate();
        }
    }

    // highlights the "today" button when the selected day is today
    private void judgeCurrentDate() {
        if (calendarViewCourse.getCurYear() == selectedCalendar.getYear() &&
                calendarViewCourse.getCurMonth() == selectedCalendar.getMonth() &&
                calendarViewCourse.getCurDay() == selectedCalendar.getDay()) {
            tvToday.setTextColor(getContext().getResources().getColor(R.color.white));
            tvToday.setBackgroundResource(R.drawable.bg_circle_selected_24a8e6);
        } else {
            tvToday.setBackgroundResource(R.drawable.bg_circle_unselected_24a8e6);
            tvToday.setTextColor(getContext().getResources().getColor(R.color.textBlue));
        }
    }


    @Override
    public void handleCourseTimetableResult(BaseResult<List<CourseDateListEntity>> entityBaseResult) {
        try {
            if (entityBaseResult.getResultData() != null && entityBaseResult.getResultData().size() > 0) {
                // Today's date as yyyy-MM-dd, used as the start point of each gap calculation
                // below.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentDate = sdf.format(new Date(System.currentTimeMillis()));

                for (int i = 0; i < entityBaseResult.getResultData().size(); i++) {
                    // expenseDate must begin with yyyy-MM-dd: characters 0-3 give the year, 5-6
                    // the month and 8-9 the day, so a month field "03" parses to 3; a shorter or
                    // non-numeric value throws and the outer catch drops the remaining entries.
                    int year = Integer.parseInt(entityBaseResult.getResultData().get(i).getExpenseDate().substring(0, 4));
                    int month = Integer.parseInt(entityBaseResult.getResultData().get(i).getExpenseDate().substring(5, 7));
                    int day = Integer.parseInt(entityBaseResult.getResultData().get(i).getExpenseDate().substring(8, 10));

                    String date = entityBaseResult.getResultData().get(i).getExpenseDate().substring(0, 10);
                    // If the gap calculation throws, dayCount stays 0 and the date is still marked
                    // as if it were today.
                    int dayCount = 0;
                    try {
                        dayCount = DateFormatUtils.getGapDayCount(
                                DateFormatUtils.stringToDate(currentDate), DateFormatUtils.stringToDate(date));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // past course days are not marked
                    if (dayCount < 0) {
                        continue;
                    } else {
                        map.put(calenderPresenter.getSchemeCalendar(year, month, day).toString(), calenderPresenter.getSchemeCalendar(year, month, day));
                    }
                }

                // Once the new marks are in, the currently selected day gets its courses loaded if
                // it is among them.
                if (map.containsKey(calenderPresenter.getSchemeCalendar(calendarViewCourse.getSelectedCalendar().getYear(),
                        calendarViewCourse.getSelectedCalendar().getMonth(), calendarViewCourse.getSelectedCalendar().getDay()).toString())) {
                    calenderPresenter.getIntradayCourse(calendarViewCourse.getSelectedCalendar());
                }

                calendarViewCourse.setSchemeDate(map);
                // The selected day is unmarked, matching onCalendarSelect.
                calendarViewCourse.removeSchemeDate(calendarViewCourse.getSelectedCalendar());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleIntradayCourseResult(BaseResult<List<IntradayCourseEntity>> baseResult) {
        try {
            // Clearing first means a failed result or empty data leaves an empty list, and the
            // adapter is refreshed in every case.
            courseEntityList.clear();
            if (baseResult.getResult()) {
                if (baseResult.getResultData() != null && baseResult.getResultData().size() > 0) {
                    courseEntityList.addAll(baseResult.getResultData());
                    arrangementCalenderAdapter.setCalendar(calendarViewCourse.getSelectedCalendar());
                }
            }
            arrangementCalenderAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Messages that StringUtils reports as empty produce no toast.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void handleCourseHistoryExplainResult(CourseExplainEntity courseExplainEntity) {
        if (courseExplainEntity != null && courseExplainEntity.getContent() != null) {
            oneButtonDialogFragment.setContent(courseExplainEntity.getContent());
        }
    }

    @Override
    public void onHasQuestionClick() {
        oneButtonDialogFragment.show(getFragmentManager(), oneButtonDialogFragment.getTag());
    }

    @Override
    public void showTimeTableFragment(String callId, int timetype) {
        // This local map shadows the mark field, so the calendar marks are left untouched; it asks
        // for the first page of up to 100 rows for the course id under key "cosuId", and timetype
        // is not used.
        Map<String, String> map = new HashMap<>();
        map.put("cosuId", callId);
        map.put("pageNumber", "1");
        map.put("pageSize", "100");
        getTimetablePresenter.getTimetable(map);
    }

    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> timetableLisEntityBaseResult) {
        try {
            if (timetableLisEntityBaseResult.getResult()) {
                if (timetableLisEntityBaseResult.getResultData() != null && timetableLisEntityBaseResult.getResultData().getRows() != null
                        && timetableLisEntityBaseResult.getResultData().getRows().size() > 0) {
                    // A new sheet is built for each result and given its rows before show; nothing
                    // opens when the request fails or returns no rows.
                    ShiftClassCourseArrangementTimeFragment fragment = new ShiftClassCourseArrangementTimeFragment();
                    fragment.initData(timetableLisEntityBaseResult.getResultData().getRows());
                    fragment.show(getChildFragmentManager(), fragment.getTag());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
