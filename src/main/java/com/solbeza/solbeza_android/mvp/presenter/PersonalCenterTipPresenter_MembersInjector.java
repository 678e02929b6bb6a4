/*
 * Sets the appDataApi field on an existing PersonalCenterTipPresenter. injectMembers takes a fresh
 * value from the provider each time, and PersonalCenterTipPresenter_Factory calls the static
 * injectAppDataApi after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterTipPresenter_MembersInjector implements MembersInjector<PersonalCenterTipPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public PersonalCenterTipPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<PersonalCenterTipPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new PersonalCenterTipPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(PersonalCenterTipPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the field directly, which has package access within the presenter's package.
   */
  public static void injectAppDataApi(PersonalCenterTipPresenter instance,
      AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
