/*
 * Fills the five injected fields of a SystemNotificationActivity from one Provider per field,
 * which the constructor or create keeps. injectMembers calls each provider once. It writes the two
 * ParentBaseActivity fields through that class's static injector first, and then writes the delete
 * presenter, the listing presenter and the toast helper through the static setters below. The
 * activity calls attachView on both presenters right after injection, so both must be set by this
 * class by then. Compared with CourseNotificationActivity's injector, the only extra member here
 * is the delete presenter.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector implements MembersInjector<SystemNotificationActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  /**
   * Supplies the presenter the activity uses for swipe deletes; the injector for
   * CourseNotificationActivity has no such provider.
   */
  private final Provider<DeleteMessagePresenter> deleteMessagePresenterProvider;

  private final Provider<CourseSystemNotificationPresenter> courseSystemNotificationPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SystemNotificationActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<DeleteMessagePresenter> deleteMessagePresenterProvider,
      Provider<CourseSystemNotificationPresenter> courseSystemNotificationPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.deleteMessagePresenterProvider = deleteMessagePresenterProvider;
    this.courseSystemNotificationPresenterProvider = courseSystemNotificationPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<SystemNotificationActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<DeleteMessagePresenter> deleteMessagePresenterProvider,
      Provider<CourseSystemNotificationPresenter> courseSystemNotificationPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SystemNotificationActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, deleteMessagePresenterProvider, courseSystemNotificationPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    // The two inherited fields go through ParentBaseActivity_MembersInjector, because they are
    // declared on the base class rather than on this activity.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    // Each of the five writes sets a different field, and each provider's get() runs once per
    // injectMembers call.
    injectDeleteMessagePresenter(instance, deleteMessagePresenterProvider.get());
    injectCourseSystemNotificationPresenter(instance, courseSystemNotificationPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and the activity must stay in this
   * package for this to compile.
   */
  public static void injectDeleteMessagePresenter(SystemNotificationActivity instance,
      DeleteMessagePresenter deleteMessagePresenter) {
    instance.deleteMessagePresenter = deleteMessagePresenter;
  }

  public static void injectCourseSystemNotificationPresenter(SystemNotificationActivity instance,
      CourseSystemNotificationPresenter courseSystemNotificationPresenter) {
    instance.courseSystemNotificationPresenter = courseSystemNotificationPresenter;
  }

  /**
   * Sets the toast helper that the activity uses for error messages and delete results.
   */
  public static void injectToastUtils(SystemNotificationActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
