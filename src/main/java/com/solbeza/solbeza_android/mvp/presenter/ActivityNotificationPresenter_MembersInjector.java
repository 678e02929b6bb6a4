/*
 * Fills the appDataApi field of an already constructed ActivityNotificationPresenter. The value
 * comes from the stored provider when injectMembers runs, or from the value given to
 * injectAppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityNotificationPresenter_MembersInjector implements MembersInjector<ActivityNotificationPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ActivityNotificationPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ActivityNotificationPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ActivityNotificationPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ActivityNotificationPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(ActivityNotificationPresenter instance,
      AppDataApi appDataApi) {
    // Assigning the field directly requires it to remain non-private and this class to share the
    // presenter's package; otherwise this line stops compiling.
    instance.appDataApi = appDataApi;
  }
}
