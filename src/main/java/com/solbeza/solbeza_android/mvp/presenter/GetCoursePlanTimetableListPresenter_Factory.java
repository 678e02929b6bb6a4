/*
 * Each get() builds a new GetCoursePlanTimetableListPresenter in two steps. The context provider
 * supplies the constructor argument, then the AppDataApi provider's value is written into the
 * field through the members injector. The presenter can only make its request after both steps.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoursePlanTimetableListPresenter_Factory implements Factory<GetCoursePlanTimetableListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetCoursePlanTimetableListPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetCoursePlanTimetableListPresenter get() {
    GetCoursePlanTimetableListPresenter instance = newInstance(contextProvider.get());
    // Must run after construction; without it, appDataApi stays null and the request method would
    // throw.
    GetCoursePlanTimetableListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; no presenter is built until get() is called.
   */
  public static GetCoursePlanTimetableListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new GetCoursePlanTimetableListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Builds the presenter without field injection, so a caller using this directly must set
   * AppDataApi separately.
   */
  public static GetCoursePlanTimetableListPresenter newInstance(Context context) {
    return new GetCoursePlanTimetableListPresenter(context);
  }
}
