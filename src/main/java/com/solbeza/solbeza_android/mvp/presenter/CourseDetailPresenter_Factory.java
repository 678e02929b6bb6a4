/*
 * Produces CourseDetailPresenter instances in two steps: newInstance calls the constructor with
 * the Context from contextProvider, and get then hands appDataApiProvider's value to
 * CourseDetailPresenter_MembersInjector.injectAppDataApi. The static create and newInstance
 * helpers let callers build a factory, or a bare presenter without the second step.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    CourseDetailPresenter instance = newInstance(contextProvider.get());
    CourseDetailPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseDetailPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CourseDetailPresenter newInstance(Context context) {
    return new CourseDetailPresenter(context);
  }
}
