/*
 * Static field setters for ShiftTargetCourseListActivity. They inject the target-course list
 * presenter, the toast utility and the timetable presenter by direct assignment to non-private
 * fields, with no providers and no null checks.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

public final class ShiftTargetCourseListActivity_MembersInjector {
  public static void injectGetShiftTargetCourseListPresenter(ShiftTargetCourseListActivity instance, GetShiftTargetCourseListPresenter getShiftTargetCourseListPresenter) {
    instance.getShiftTargetCourseListPresenter = getShiftTargetCourseListPresenter;
  }

  public static void injectToastUtils(ShiftTargetCourseListActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectGetTimetablePresenter(ShiftTargetCourseListActivity instance, GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }
}
