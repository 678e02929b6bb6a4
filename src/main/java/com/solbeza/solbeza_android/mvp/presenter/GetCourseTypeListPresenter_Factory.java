/*
 * Each get() creates a new GetCourseTypeListPresenter from the context provider, then sets its
 * AppDataApi field through the members injector before returning it. The order matters: the field
 * can only be assigned once the instance exists.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCourseTypeListPresenter_Factory implements Factory<GetCourseTypeListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetCourseTypeListPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetCourseTypeListPresenter get() {
    GetCourseTypeListPresenter instance = newInstance(contextProvider.get());
    // Without this step, appDataApi would be null when getCourseTypeList runs.
    GetCourseTypeListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetCourseTypeListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new GetCourseTypeListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructor only; AppDataApi must still be injected afterwards.
   */
  public static GetCourseTypeListPresenter newInstance(Context context) {
    return new GetCourseTypeListPresenter(context);
  }
}
