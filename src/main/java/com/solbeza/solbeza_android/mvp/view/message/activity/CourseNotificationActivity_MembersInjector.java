/*
 * Fills the injected fields of a CourseNotificationActivity from four providers. The constructor,
 * or create, keeps one Provider per field. injectMembers asks each provider for a value once per
 * call and writes it into the activity. The two fields that belong to ParentBaseActivity go
 * through that class's own static injector, and the presenter and toast helper go through the two
 * static setters below. Whether each call gets a fresh object or a shared one depends on how that
 * provider is bound.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the four providers, so one instance can inject any number of activities.
 */
public final class CourseNotificationActivity_MembersInjector implements MembersInjector<CourseNotificationActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<CourseSystemNotificationPresenter> courseSystemNotificationPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public CourseNotificationActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<CourseSystemNotificationPresenter> courseSystemNotificationPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.courseSystemNotificationPresenterProvider = courseSystemNotificationPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<CourseNotificationActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<CourseSystemNotificationPresenter> courseSystemNotificationPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new CourseNotificationActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, courseSystemNotificationPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(CourseNotificationActivity instance) {
    // The parent's fields are written through ParentBaseActivity_MembersInjector because they are
    // declared on the base class, not on this activity.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    // Each get() is called exactly once per injectMembers call, so the field holds whatever object
    // the provider returned at that moment.
    injectCourseSystemNotificationPresenter(instance, courseSystemNotificationPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and the activity must stay in
   * this package for this to compile.
   */
  public static void injectCourseSystemNotificationPresenter(CourseNotificationActivity instance,
      CourseSystemNotificationPresenter courseSystemNotificationPresenter) {
    instance.courseSystemNotificationPresenter = courseSystemNotificationPresenter;
  }

  public static void injectToastUtils(CourseNotificationActivity instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
