/*
 * Sets the appDataApi field on an UploadNetEaseStatisticsInfoPresenter. injectMembers fetches the
 * value from the stored provider on each call. The static injectAppDataApi takes a value directly,
 * and the factory uses that path after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadNetEaseStatisticsInfoPresenter_MembersInjector
    implements MembersInjector<UploadNetEaseStatisticsInfoPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public UploadNetEaseStatisticsInfoPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<UploadNetEaseStatisticsInfoPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new UploadNetEaseStatisticsInfoPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(UploadNetEaseStatisticsInfoPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      UploadNetEaseStatisticsInfoPresenter instance, AppDataApi appDataApi) {
    // Plain assignment to a package-visible field; calling it again replaces the earlier value.
    instance.appDataApi = appDataApi;
  }
}
