/*
 * Static setters that put a SystemInitializePresenter into a CourseSchedule1v1Fragment's
 * dictPresenter field and a CourseSchedule1v1Presenter into its courseSchedule1v1Presenter field,
 * with no checks.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

public final class CourseSchedule1v1Fragment_MembersInjector {
  public static void injectDictPresenter(CourseSchedule1v1Fragment instance, SystemInitializePresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectCourseSchedule1v1Presenter(CourseSchedule1v1Fragment instance, CourseSchedule1v1Presenter courseSchedule1v1Presenter) {
    instance.courseSchedule1v1Presenter = courseSchedule1v1Presenter;
  }
}
