package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for TeacherListActivity. It fills the presenter and ToastUtils,
 * which must be non-private fields for direct assignment.
 */
public final class TeacherListActivity_MembersInjector implements MembersInjector<TeacherListActivity> {
  private final Provider<TeacherListPresent> teacherListPresentProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Holds providers rather than instances, so every injectMembers call gets what the providers
   * return at that moment.
   */
  public TeacherListActivity_MembersInjector(
      Provider<TeacherListPresent> teacherListPresentProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.teacherListPresentProvider = teacherListPresentProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<TeacherListActivity> create(
      Provider<TeacherListPresent> teacherListPresentProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new TeacherListActivity_MembersInjector(
        teacherListPresentProvider,
        toastUtilsProvider);
  }

  /**
   * Assigns the presenter before ToastUtils. The activity calls attachView right after injection, so
   * every field must be set by then.
   */
  @Override
  public void injectMembers(TeacherListActivity instance) {
    injectTeacherListPresent(instance, teacherListPresentProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static setters allow a single field to be injected without building the whole injector.
   */
  public static void injectTeacherListPresent(TeacherListActivity instance,
      TeacherListPresent teacherListPresent) {
    instance.teacherListPresent = teacherListPresent;
  }

  public static void injectToastUtils(TeacherListActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
