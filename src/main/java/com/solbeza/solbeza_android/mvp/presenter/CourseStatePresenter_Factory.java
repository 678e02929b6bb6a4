/*
 * Builds CourseStatePresenter instances for Dagger in two steps. First the constructor takes the
 * context from one provider, then the members injector fills appDataApi from the other. get() and
 * the static provideInstance do the same work, and each call builds a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseStatePresenter_Factory implements Factory<CourseStatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> appDataApiProvider;

  public CourseStatePresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseStatePresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static CourseStatePresenter provideInstance(Provider<Context> contextProvider,
      Provider<AboutBuyApi> appDataApiProvider) {
    CourseStatePresenter instance = new CourseStatePresenter(contextProvider.get());
    CourseStatePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseStatePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> appDataApiProvider) {
    return new CourseStatePresenter_Factory(contextProvider, appDataApiProvider);
  }

  // Skips field injection, so a presenter made here keeps a null appDataApi until injectAppDataApi
  // is called on it.
  public static CourseStatePresenter newCourseStatePresenter(Context context) {
    return new CourseStatePresenter(context);
  }
}
