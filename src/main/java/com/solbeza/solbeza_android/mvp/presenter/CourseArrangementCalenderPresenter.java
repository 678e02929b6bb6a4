/*
 * Serves a course timetable calendar view. getCourseTimetable and getIntradayCourse fetch a date
 * range and a single day from AppDataApi, apply the shared RxSchedulers transformer, pass the
 * BaseResult to the view and register their Disposable in the inherited dispose collection. The
 * other methods are date helpers on the calendar library's Calendar. getBeginDate and getEndDate
 * build month bounds as strings matching getCourseTimetable's parameters, and getDateWithZero
 * formats every date string these methods produce. appDataApi is set by field injection after
 * construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDateListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.IntradayCourseEntity;
import com.haibin.calendarview.Calendar;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 课程排期日历控制器
 */

public class CourseArrangementCalenderPresenter extends BasePresenter<CourseArrangementCalenderPresenter.CourseArrangementCalenderView>{

    @Inject
    AppDataApi appDataApi;
    private Context context;

    @Inject
    public CourseArrangementCalenderPresenter(@ActivityContext Context context){
        this.context = context;
    }

    /***
     * 获取月度课程排期信息
     */
    public void getCourseTimetable(String beginDate,String endDate){
        // beginDate and endDate go to the API unchecked, so callers should use the helpers below
        // to produce them in yyyy-MM-dd form.
        appDataApi.getCourseTimetable(beginDate,endDate)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<CourseDateListEntity>>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<List<CourseDateListEntity>> t) {
                        getMvpView().handleCourseTimetableResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /***
     * 获得单日课程
     */
    public void getIntradayCourse(Calendar calendar){
        // The day is formatted with getDateWithZero, so month 3, day 7 is sent as a string ending
        // in -03-07.
        appDataApi.getIntradayCourse(getDateWithZero(calendar))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<IntradayCourseEntity>>>(getMvpView(), context,true) {
                    @Override
                    public void onPmNext(BaseResult<List<IntradayCourseEntity>> t) {
                        getMvpView().handleIntradayCourseResult(t);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /***
     *  获取指定日期所在月份的月初日期
     */
    public String getBeginDate(Calendar calendar){
        // A fresh Calendar is used so the caller's instance is left unchanged; only year, month
        // and day are set.
        Calendar beginDate = new Calendar();
        beginDate.setYear(calendar.getYear());
        beginDate.setMonth(calendar.getMonth());
        beginDate.setDay(1);
        return getDateWithZero(beginDate);
    }

    /***
     * 获取指定日期所在月份的月末日期（固定取31日）
     */
    public String getEndDate(Calendar calendar){
        Calendar endDate = new Calendar();
        endDate.setYear(calendar.getYear());
        endDate.setMonth(calendar.getMonth());
        // Day 31 is set for every month without checking the month's length, so month 4 gives a
        // string ending in -04-31.
        endDate.setDay(31);

        return getDateWithZero(endDate);
    }

    /***
     * 获取指定日期
     */
    public Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /***
     * 判断指定calendar是否不早于当前系统日期
     */
    public boolean calenderBiggerThanNow(Calendar calendar){
        java.util.Calendar calendarNow = java.util.Calendar.getInstance();
        int year = calendarNow.get(java.util.Calendar.YEAR);
        // java.util.Calendar numbers months from 0, so adding 1 puts today's month on the 1-to-12
        // scale that getDateWithZero formats.
        int month = calendarNow.get(java.util.Calendar.MONTH) +1;
        int day = calendarNow.get(java.util.Calendar.DAY_OF_MONTH);
        // Compares the year, then the month, then the day, returning as soon as one differs.
        if(calendar.getYear()<year)
            return false;
        else if(calendar.getYear()>year)
            return true;

        if(calendar.getMonth()<month)
            return false;
        else if(calendar.getMonth()>month)
            return true;

        // An equal day falls through to true, so today itself counts: with today on day 10 of the
        // same month, day 10 returns true and day 9 returns false.
        if(calendar.getDay()<day)
            return false;
        else
            return true;
    }

    /***
     * 获取指定日期yyyy-MM-dd格式
     */
    public String getDateWithZero(Calendar calendar){
        // Only values up to 9 get a leading zero, so month 3 becomes 03 and month 12 stays 12; the
        // year is never padded.
        String month = calendar.getMonth()>9 ? calendar.getMonth()+"" : "0"+calendar.getMonth();
        String day = calendar.getDay()>9 ? calendar.getDay()+"" : "0"+calendar.getDay();
        String date = calendar.getYear()+"-"+month+"-"+day;
        return date;
    }

    public interface CourseArrangementCalenderView extends MvpView{

        void handleCourseTimetableResult(BaseResult<List<CourseDateListEntity>> result);
        void handleIntradayCourseResult(BaseResult<List<IntradayCourseEntity>> result);
    }

}
