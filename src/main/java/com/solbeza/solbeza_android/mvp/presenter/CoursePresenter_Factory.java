/*
 * Dagger factory for CoursePresenter. It builds the presenter with a provided Context and then
 * fills its appDataApi field through the members injector, so every instance returned by get is
 * fully wired. Both providers are queried again on each get call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CoursePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CoursePresenter get() {
    // The constructor runs first, and the api field is injected on the resulting instance before
    // it is returned.
    CoursePresenter instance = newInstance(contextProvider.get());
    CoursePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CoursePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CoursePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so the returned presenter has a null appDataApi until someone sets it.
   */
  public static CoursePresenter newInstance(Context context) {
    return new CoursePresenter(context);
  }
}
