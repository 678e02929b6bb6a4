/*
 * Fills CourseDetailPresenter.appDataApi on an instance that already exists. injectMembers fetches
 * the value from its provider on each call and delegates to injectAppDataApi, the same static
 * write the factory uses after constructing a presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailPresenter_MembersInjector implements MembersInjector<CourseDetailPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseDetailPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseDetailPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseDetailPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseDetailPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CourseDetailPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
