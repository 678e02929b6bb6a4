/*
 * Static field setters for ShiftClassSetClassConditionActivity, one per dependency. They cover the
 * toast utility and seven presenters: school-by-area, area, course, right choose, classify code,
 * class kind and student info. Each setter writes its argument straight into a non-private field
 * of the activity, with no provider, no null check and no ordering between them. The caller
 * decides where each instance comes from and must call every setter it needs before the activity
 * uses that field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

public final class ShiftClassSetClassConditionActivity_MembersInjector {
  public static void injectToastUtils(ShiftClassSetClassConditionActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * A setter left uncalled leaves its field null. Nothing here fails early, so a missing
   * dependency shows up only when the activity first uses it.
   */
  public static void injectSchoolListByAreaIdPresenter(ShiftClassSetClassConditionActivity instance, GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter) {
    instance.schoolListByAreaIdPresenter = schoolListByAreaIdPresenter;
  }

  public static void injectAreaPresenter(ShiftClassSetClassConditionActivity instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectCoursePresenter(ShiftClassSetClassConditionActivity instance, CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectRightChoosePresenter(ShiftClassSetClassConditionActivity instance, RightChoosePresenter rightChoosePresenter) {
    instance.rightChoosePresenter = rightChoosePresenter;
  }

  /**
   * This setter and the class-kind one below are what set this activity apart from
   * ShiftCourseSetClassConditionActivity. That injector has the other six setters but not these
   * two.
   */
  public static void injectGetClassifyCodePresenter(ShiftClassSetClassConditionActivity instance, GetClassifyCodePresenter getClassifyCodePresenter) {
    instance.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  public static void injectGetClassKindPresenter(ShiftClassSetClassConditionActivity instance, GetClassKindPresenter getClassKindPresenter) {
    instance.getClassKindPresenter = getClassKindPresenter;
  }

  public static void injectStudentInfoPresenter(ShiftClassSetClassConditionActivity instance, StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }
}
