/*
 * Loads a one-to-one course timetable and the set of dates that have lessons, to show in a list
 * and in a calendar widget. requestList forwards the schedule result as it is. requestCalendar
 * builds a form from the begin and end strings and turns the returned date strings into a map of
 * calendar-view Calendar objects on the computation scheduler. It wraps that map in a new
 * BaseResult that keeps the reply's code, message and result. The calendar result is delivered
 * only when the attached view also implements ICourseScheduleCalendarView, which extends the list
 * view interface.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;
import android.util.ArrayMap;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.CollectionUtil;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1V1CalendarForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1V1RequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;
import com.haibin.calendarview.Calendar;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

public final class CourseSchedule1v1Presenter extends BasePresenter<CourseSchedule1v1Presenter.ICourseScheduleListView> {
    private final Context mContext;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public CourseSchedule1v1Presenter(@ActivityContext Context context) {
        mContext = context;
    }

    /**
     * desc: 课表列表
     *
     */
    public void requestList(CourseSchedule1V1RequestForm requestForm) {
        // The form is sent as it is. Optional.ofNullable skips delivery when getMvpView() returns
        // null.
        appDataApi.getCourseSchedule1V1List(requestForm)
                .compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<>(this, mContext, result ->
                        Optional.ofNullable(getMvpView())
                                .ifPresent(it -> it.handleCourseResult(result))));
    }

    /**
     * 请求日历
     *
     * @param beginTime 起始时间
     * @param endTime   结束时间
     */
    public void requestCalendar(String beginTime, String endTime) {

        // The time strings are copied into the form without parsing, so their format is left to
        // what the server accepts.
        CourseSchedule1V1CalendarForm calendarForm = new CourseSchedule1V1CalendarForm();
        calendarForm.setBeginTime(beginTime);
        calendarForm.setEndTime(endTime);

        // observeOn makes the following map step, including all the date parsing, run on the
        // computation scheduler.
        appDataApi.getCourseSchedule1v1Calendar(calendarForm)
                .observeOn(Schedulers.computation())
                .map(result -> {

                    //日期集合
                    List<String> resultData = result.getResultData();
                    //map容量
                    int capacity = resultData == null ? 0 : resultData.size();

                    //日历控件需要的map集合
                    ArrayMap<String, Calendar> map = new ArrayMap<>(capacity);

                    // A null or empty date list skips the loop, so the result still carries a map,
                    // but an empty one with capacity 0.
                    if (CollectionUtil.isNotEmpty(resultData)) {

                        //日期格式
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        // One java.util.Calendar is reused for every date. Each setTime call
                        // replaces its whole time, so values do not carry over from one date to
                        // the next.
                        java.util.Calendar instance = java.util.Calendar.getInstance();

                        //填充map集合
                        for (String dateString : resultData) {
                            // 2019-7-31
                            Date parse = format.parse(dateString);
                            // This check only catches a null Date. A string that format.parse
                            // cannot read throws ParseException, which the map step turns into an
                            // error on the stream, so no calendar result is delivered.
                            if (parse == null) {
                                continue;
                            }
                            instance.setTime(parse);
                            Calendar calendar = new Calendar();
                            calendar.setYear(instance.get(java.util.Calendar.YEAR));
                            // java.util.Calendar counts months from 0, so adding 1 gives months
                            // numbered 1 to 12. A December date reads MONTH 11 and is stored as
                            // 12.
                            calendar.setMonth(instance.get(java.util.Calendar.MONTH) + 1);
                            calendar.setDay(instance.get(java.util.Calendar.DAY_OF_MONTH));
                            // Entries are keyed by the Calendar's own string form. put replaces an
                            // earlier entry under an equal key, so only the last of two such dates
                            // is kept.
                            map.put(calendar.toString(), calendar);
                        }
                    }

                    // The new result copies code, msg and result from the server reply and puts
                    // the built map in place of the list of strings.
                    BaseResult<Map<String, Calendar>> baseResult = new BaseResult<>(result.getCode(), result.getMsg(), result.getResult(), map);

                    return baseResult;
                })
                .compose(RxSchedulers.compose())
                .subscribe(new PresenterObserver<>(this, mContext, result
                        -> Optional.ofNullable(getMvpView())
                        .filter(it -> it instanceof ICourseScheduleCalendarView)
                        .ifPresent(it -> ((ICourseScheduleCalendarView) it).handleCourseCalendarResult(result))));
    }

    public interface ICourseScheduleListView extends MvpView {
        void handleCourseResult(BaseResult<CourseSchedule1v1Bean> b);
    }

    /**
     * A view receives requestCalendar results only if it implements this interface. The presenter
     * checks with instanceof, so a plain list view gets nothing and no error is raised.
     */
    public interface ICourseScheduleCalendarView extends ICourseScheduleListView {
        void handleCourseCalendarResult(BaseResult<Map<String, Calendar>> result);
    }
}
