/*
 * Fills the injected fields of ActivityMessageActivity from four providers. injectMembers first
 * passes SPUtils and DictPresenter to the ParentBaseActivity injector for the base-class fields.
 * It then writes the activity's own presenter and ToastUtils fields directly, which requires those
 * fields to be visible from this package. Each injectMembers call asks every provider for a value
 * once.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMessageActivity_MembersInjector implements MembersInjector<ActivityMessageActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ActivityNotificationPresenter> activityNotificationPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Stores providers rather than instances, so no value is obtained until injectMembers runs.
   */
  public ActivityMessageActivity_MembersInjector(
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<ActivityNotificationPresenter> activityNotificationPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.activityNotificationPresenterProvider = activityNotificationPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<ActivityMessageActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ActivityNotificationPresenter> activityNotificationPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new ActivityMessageActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, activityNotificationPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(ActivityMessageActivity instance) {
    // Base-class fields are filled before the subclass's own fields.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectActivityNotificationPresenter(instance, activityNotificationPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns the field directly; it can also be called on its own to set just this one dependency.
   */
  public static void injectActivityNotificationPresenter(ActivityMessageActivity instance,
      ActivityNotificationPresenter activityNotificationPresenter) {
    instance.activityNotificationPresenter = activityNotificationPresenter;
  }

  public static void injectToastUtils(ActivityMessageActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
