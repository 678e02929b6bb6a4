/*
 * Sets the AppDataApi field of an existing GetCoursePlanTimetableListPresenter. It does this
 * either from a stored provider through injectMembers, or directly through the static
 * injectAppDataApi, which the factory also uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCoursePlanTimetableListPresenter_MembersInjector implements MembersInjector<GetCoursePlanTimetableListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetCoursePlanTimetableListPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetCoursePlanTimetableListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetCoursePlanTimetableListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetCoursePlanTimetableListPresenter instance) {
    // Calls the provider on every injection, so one injector can fill several presenters.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(GetCoursePlanTimetableListPresenter instance,
      AppDataApi appDataApi) {
    // This direct write compiles because the field has package access and this class is in the
    // same package.
    instance.appDataApi = appDataApi;
  }
}
