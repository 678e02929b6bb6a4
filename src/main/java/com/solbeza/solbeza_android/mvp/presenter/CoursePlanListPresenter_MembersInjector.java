/*
 * Dagger members injector that fills the package-visible appDataApi field of an existing
 * CoursePlanListPresenter. injectMembers pulls a fresh value from the provider on each call. The
 * static injectAppDataApi lets the factory set the field without building an injector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePlanListPresenter_MembersInjector implements MembersInjector<CoursePlanListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CoursePlanListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CoursePlanListPresenter> create(Provider<AppDataApi> appDataApiProvider) {
    return new CoursePlanListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CoursePlanListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CoursePlanListPresenter instance, AppDataApi appDataApi) {
    // Overwrites any earlier value, and a null argument is stored as it is.
    instance.appDataApi = appDataApi;
  }
}
