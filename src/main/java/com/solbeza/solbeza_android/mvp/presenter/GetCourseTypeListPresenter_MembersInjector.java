/*
 * Writes an AppDataApi into the field of an existing GetCourseTypeListPresenter. injectMembers
 * takes the value from the stored provider, while the static injectAppDataApi accepts a value
 * directly and is also called by the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCourseTypeListPresenter_MembersInjector implements MembersInjector<GetCourseTypeListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetCourseTypeListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetCourseTypeListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetCourseTypeListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetCourseTypeListPresenter instance) {
    // Gets a value from the provider on each call, not once per injector.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(GetCourseTypeListPresenter instance,
      AppDataApi appDataApi) {
    // Works because the field has package access and this class shares its package.
    instance.appDataApi = appDataApi;
  }
}
