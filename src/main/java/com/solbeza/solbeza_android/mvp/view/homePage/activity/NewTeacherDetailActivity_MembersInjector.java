/*
 * Supplies NewTeacherDetailActivity with its five injected collaborators, one static method per
 * field. Each method is a plain reference assignment with no null check and no effect on the other
 * fields.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;

/**
 * Each method writes a package-visible field directly, so those five fields in
 * NewTeacherDetailActivity must not become private.
 */
public final class NewTeacherDetailActivity_MembersInjector {
  public static void injectSpUtils(NewTeacherDetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectShareUrlPresenter(NewTeacherDetailActivity instance, GetShareUrlPresenter shareUrlPresenter) {
    instance.shareUrlPresenter = shareUrlPresenter;
  }

  /**
   * TeacherDetailPresenter is also injected into CourseDetailFragment; each target receives
   * whatever instance the injector passes, so any sharing is decided there.
   */
  public static void injectTeacherDetailPresenter(NewTeacherDetailActivity instance, TeacherDetailPresenter teacherDetailPresenter) {
    instance.teacherDetailPresenter = teacherDetailPresenter;
  }

  public static void injectToastUtils(NewTeacherDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectRelatedCourseListPresenter(NewTeacherDetailActivity instance, TeacherRelatedCourseListPresenter relatedCourseListPresenter) {
    instance.relatedCourseListPresenter = relatedCourseListPresenter;
  }
}
