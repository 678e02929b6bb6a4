/*
 * Stores the two presenters and the toast helper injected into CourseDetailFragment by plain field
 * assignment, one static method per field, with no null check.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;

/**
 * The fragment's three target fields must stay reachable from this package for these assignments
 * to compile.
 */
public final class CourseDetailFragment_MembersInjector {
  public static void injectGetSelectCoursePresenter(CourseDetailFragment instance, GetSelectCoursePresenter getSelectCoursePresenter) {
    instance.getSelectCoursePresenter = getSelectCoursePresenter;
  }

  public static void injectTeacherDetailPresenter(CourseDetailFragment instance, TeacherDetailPresenter teacherDetailPresenter) {
    instance.teacherDetailPresenter = teacherDetailPresenter;
  }

  public static void injectToastUtils(CourseDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
