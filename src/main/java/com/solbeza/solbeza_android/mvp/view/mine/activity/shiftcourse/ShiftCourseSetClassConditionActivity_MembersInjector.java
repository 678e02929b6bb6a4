/*
 * Static field setters for ShiftCourseSetClassConditionActivity. They inject the toast utility and
 * the school-by-area, area, course, right choose and student info presenters. This is the same set
 * as the shift-class condition injector, minus the classify-code and class-kind presenters. Each
 * setter assigns its argument directly to a non-private field, with no null check.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

public final class ShiftCourseSetClassConditionActivity_MembersInjector {
  public static void injectToastUtils(ShiftCourseSetClassConditionActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSchoolListByAreaIdPresenter(ShiftCourseSetClassConditionActivity instance, GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter) {
    instance.schoolListByAreaIdPresenter = schoolListByAreaIdPresenter;
  }

  public static void injectAreaPresenter(ShiftCourseSetClassConditionActivity instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectCoursePresenter(ShiftCourseSetClassConditionActivity instance, CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectRightChoosePresenter(ShiftCourseSetClassConditionActivity instance, RightChoosePresenter rightChoosePresenter) {
    instance.rightChoosePresenter = rightChoosePresenter;
  }

  /**
   * Like every setter here, this one overwrites whatever the field held. Calling it twice keeps
   * only the second instance.
   */
  public static void injectStudentInfoPresenter(ShiftCourseSetClassConditionActivity instance, StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }
}
