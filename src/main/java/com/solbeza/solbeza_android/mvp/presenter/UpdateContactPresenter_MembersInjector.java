/*
 * Writes an AppDataApi into UpdateContactPresenter's appDataApi field. The value comes either from
 * the stored provider through injectMembers, fetched again on each call, or from a value passed to
 * the static injectAppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateContactPresenter_MembersInjector implements MembersInjector<UpdateContactPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public UpdateContactPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<UpdateContactPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new UpdateContactPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(UpdateContactPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(UpdateContactPresenter instance, AppDataApi appDataApi) {
    // Direct write to a package-visible field; any earlier value is replaced.
    instance.appDataApi = appDataApi;
  }
}
