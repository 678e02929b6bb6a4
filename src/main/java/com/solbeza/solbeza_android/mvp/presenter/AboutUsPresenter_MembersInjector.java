/*
 * Sets the package-private appDataApi field of an existing AboutUsPresenter. The value comes from
 * the stored provider in injectMembers, or is passed straight to the static injectAppDataApi,
 * which the factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public AboutUsPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new AboutUsPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(AboutUsPresenter instance, AppDataApi appDataApi) {
    // This direct write needs the field to stay non-private and this class to stay in the
    // presenter's package.
    instance.appDataApi = appDataApi;
  }
}
