package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.SubjectCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherGradeCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for TeacherlistActivity. It fills the three presenters and ToastUtils,
 * which must be non-private fields for direct assignment.
 */
public final class TeacherlistActivity_MembersInjector implements MembersInjector<TeacherlistActivity> {
  private final Provider<SubjectCodePresenter> subjectCodePresenterProvider;

  private final Provider<TeacherGradeCodePresenter> teacherGradeCodePresenterProvider;

  private final Provider<TeacherListPresent> teacherListPresentProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Holds providers rather than instances, so every injectMembers call gets what the providers
   * return at that moment.
   */
  public TeacherlistActivity_MembersInjector(
      Provider<SubjectCodePresenter> subjectCodePresenterProvider,
      Provider<TeacherGradeCodePresenter> teacherGradeCodePresenterProvider,
      Provider<TeacherListPresent> teacherListPresentProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.subjectCodePresenterProvider = subjectCodePresenterProvider;
    this.teacherGradeCodePresenterProvider = teacherGradeCodePresenterProvider;
    this.teacherListPresentProvider = teacherListPresentProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<TeacherlistActivity> create(
      Provider<SubjectCodePresenter> subjectCodePresenterProvider,
      Provider<TeacherGradeCodePresenter> teacherGradeCodePresenterProvider,
      Provider<TeacherListPresent> teacherListPresentProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new TeacherlistActivity_MembersInjector(
        subjectCodePresenterProvider,
        teacherGradeCodePresenterProvider,
        teacherListPresentProvider,
        toastUtilsProvider);
  }

  /**
   * Assigns presenters before ToastUtils. The activity calls attachView right after injection, so
   * every field must be set by then.
   */
  @Override
  public void injectMembers(TeacherlistActivity instance) {
    injectSubjectCodePresenter(instance, subjectCodePresenterProvider.get());
    injectTeacherGradeCodePresenter(instance, teacherGradeCodePresenterProvider.get());
    injectTeacherListPresent(instance, teacherListPresentProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static setters allow a single field to be injected without building the whole injector.
   */
  public static void injectSubjectCodePresenter(TeacherlistActivity instance,
      SubjectCodePresenter subjectCodePresenter) {
    instance.subjectCodePresenter = subjectCodePresenter;
  }

  public static void injectTeacherGradeCodePresenter(TeacherlistActivity instance,
      TeacherGradeCodePresenter teacherGradeCodePresenter) {
    instance.teacherGradeCodePresenter = teacherGradeCodePresenter;
  }

  public static void injectTeacherListPresent(TeacherlistActivity instance,
      TeacherListPresent teacherListPresent) {
    instance.teacherListPresent = teacherListPresent;
  }

  public static void injectToastUtils(TeacherlistActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
