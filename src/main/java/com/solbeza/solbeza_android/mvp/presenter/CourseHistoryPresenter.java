/*
 * Loads course records for one calendar day or for a date range and passes them to a
 * CourseHistoryView, and also offers two date helpers. getCourseByDate formats the picked
 * calendar-view day as a zero-padded year-month-day string before the request. getCourseListByDate
 * sends its start and end strings unchanged. Both requests use RxSchedulers.compose and store
 * their subscriptions in the inherited dispose container, and calenderBiggerThanNow compares a
 * picked day with the device date.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryListEntity;
import com.haibin.calendarview.Calendar;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CourseHistoryPresenter extends BasePresenter<CourseHistoryPresenter.CourseHistoryView> {

    private Context context;

    @Inject
    AppDataApi appDataApi;

    @Inject
    public CourseHistoryPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public interface CourseHistoryView extends MvpView {
        void handleCourseByDateResult(CourseHistoryEntity courseHistoryEntity);

        void handleCourseListByDateResult(CourseHistoryListEntity courseHistoryListEntity);
    }

    public void getCourseByDate(Calendar calendar) {
        appDataApi.getCourseByDate(getDateWithZero(calendar))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CourseHistoryEntity>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(CourseHistoryEntity courseHistoryEntity) {
                        getMvpView().handleCourseByDateResult(courseHistoryEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Pads month and day to two digits: month 3 becomes "03" and day 7 becomes "07", while values
     * of 10 and above are used as they are. The year is not padded, and the parts are joined with
     * hyphens as year-month-day.
     */
    public String getDateWithZero(Calendar calendar) {
        String month = "";
        String day = "";
        if (calendar.getMonth() > 9) {
            month = calendar.getMonth() + "";
        } else {
            month = "0" + calendar.getMonth();
        }
        if (calendar.getDay() > 9) {
            day = calendar.getDay() + "";
        } else {
            day = "0" + calendar.getDay();
        }
        return calendar.getYear() + "-" + month + "-" + day;
    }

    public void getCourseListByDate(String startDate, String endDate) {
        appDataApi.getCourseListByDate(startDate, endDate)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CourseHistoryListEntity>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(CourseHistoryListEntity courseHistoryListEntity) {
                        getMvpView().handleCourseListByDateResult(courseHistoryListEntity);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Returns true only for a day strictly after today; today itself and earlier days give false.
     * The device month is shifted by one because java.util.Calendar.MONTH counts from 0, which
     * assumes the calendar-view month counts from 1. Example: if today is month 5, day 10, a
     * picked month 5, day 11 gives true, and month 5, day 10 gives false.
     */
    public boolean calenderBiggerThanNow(Calendar calendar) {
        java.util.Calendar systemDate = java.util.Calendar.getInstance();
        int yearNow = systemDate.get(java.util.Calendar.YEAR);
        int monthNow = systemDate.get(java.util.Calendar.MONTH) + 1;
        int dayNow = systemDate.get(java.util.Calendar.DAY_OF_MONTH);
        if (calendar.getYear() < yearNow) {
            return false;
        } else if (calendar.getYear() > yearNow) {
            return true;
        } else if (calendar.getMonth() < monthNow) {
            return false;
        } else if (calendar.getMonth() > monthNow) {
            return true;
        } else if (calendar.getDay() > dayNow) {
            return true;
        } else {
            return false;
        }
    }
}
