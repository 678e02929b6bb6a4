/*
 * Sets the appDataApi field of an existing SubjectCodePresenter. Dagger can call injectMembers,
 * which asks the stored Provider for a value. The factory instead calls the static
 * injectAppDataApi directly with a value it has already obtained.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectCodePresenter_MembersInjector implements MembersInjector<SubjectCodePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public SubjectCodePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<SubjectCodePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new SubjectCodePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(SubjectCodePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so this class must stay in the presenter's
   * package.
   */
  public static void injectAppDataApi(SubjectCodePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
