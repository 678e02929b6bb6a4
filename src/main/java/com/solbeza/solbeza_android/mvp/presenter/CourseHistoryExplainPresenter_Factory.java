/*
 * Supplies CourseHistoryExplainPresenter objects for injection. get constructs one through
 * newInstance with the Context from contextProvider. It then sets the appDataApi field by calling
 * CourseHistoryExplainPresenter_MembersInjector.injectAppDataApi with appDataApiProvider's value;
 * this order matters because the field can only be written once the object exists. Both providers
 * are consulted on every get.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseHistoryExplainPresenter_Factory implements Factory<CourseHistoryExplainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseHistoryExplainPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseHistoryExplainPresenter get() {
    CourseHistoryExplainPresenter instance = newInstance(contextProvider.get());
    CourseHistoryExplainPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseHistoryExplainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseHistoryExplainPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CourseHistoryExplainPresenter newInstance(Context context) {
    return new CourseHistoryExplainPresenter(context);
  }
}
