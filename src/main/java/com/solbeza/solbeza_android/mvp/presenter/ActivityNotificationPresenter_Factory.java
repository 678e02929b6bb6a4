/*
 * Creates ActivityNotificationPresenter on each get call. It constructs the presenter with a
 * context from contextProvider, then injects AppDataApi from appDataApiProvider through
 * ActivityNotificationPresenter_MembersInjector. Both providers are asked again on every call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNotificationPresenter_Factory implements Factory<ActivityNotificationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ActivityNotificationPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ActivityNotificationPresenter get() {
    // The instance must exist before its field can be injected, which fixes this order of steps.
    ActivityNotificationPresenter instance = newInstance(contextProvider.get());
    ActivityNotificationPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ActivityNotificationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new ActivityNotificationPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so the presenter returned here throws NullPointerException on
   * getActivityNotification until injectAppDataApi has set its API.
   */
  public static ActivityNotificationPresenter newInstance(Context context) {
    return new ActivityNotificationPresenter(context);
  }
}
