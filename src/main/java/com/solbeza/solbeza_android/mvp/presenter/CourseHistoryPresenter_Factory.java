/*
 * Makes CourseHistoryPresenter instances for Dagger. get passes the contextProvider value to
 * newInstance, which runs the constructor, and then gives appDataApiProvider's value to
 * CourseHistoryPresenter_MembersInjector.injectAppDataApi. create wraps the two providers in a new
 * factory; nothing is cached, so each get asks both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseHistoryPresenter_Factory implements Factory<CourseHistoryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseHistoryPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseHistoryPresenter get() {
    CourseHistoryPresenter instance = newInstance(contextProvider.get());
    CourseHistoryPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseHistoryPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseHistoryPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CourseHistoryPresenter newInstance(Context context) {
    return new CourseHistoryPresenter(context);
  }
}
