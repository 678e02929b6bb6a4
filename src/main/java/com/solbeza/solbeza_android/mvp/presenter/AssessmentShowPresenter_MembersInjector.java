/*
 * Sets the appDataApi field on an existing AssessmentShowPresenter. injectMembers takes the value
 * from its provider, while the static injectAppDataApi takes it as an argument and is what the
 * factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentShowPresenter_MembersInjector implements MembersInjector<AssessmentShowPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public AssessmentShowPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<AssessmentShowPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new AssessmentShowPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(AssessmentShowPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Direct field write, allowed because appDataApi is package-private and this class is in the
   * presenter's package.
   */
  public static void injectAppDataApi(AssessmentShowPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
