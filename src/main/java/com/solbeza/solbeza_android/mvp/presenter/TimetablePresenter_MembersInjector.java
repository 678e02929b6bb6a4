/*
 * Fills the appDataApi field of an existing TimetablePresenter. injectMembers draws the value from
 * the stored provider, and the static injectAppDataApi accepts a value directly; the factory also
 * uses the static method.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimetablePresenter_MembersInjector implements MembersInjector<TimetablePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public TimetablePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<TimetablePresenter> create(Provider<AppDataApi> appDataApiProvider) {
    return new TimetablePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(TimetablePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the package-private field directly, replacing any previous value, which requires being
   * in the presenter's package.
   */
  public static void injectAppDataApi(TimetablePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
