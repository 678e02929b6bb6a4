/*
 * Builds HomePageCoursePresenter instances for Dagger. get() constructs the presenter with the
 * Context from one provider, then sets its appDataApi field from the other provider through
 * HomePageCoursePresenter_MembersInjector. Each get() call resolves both providers again and
 * creates a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageCoursePresenter_Factory implements Factory<HomePageCoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageCoursePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  // Injection has to follow construction because appDataApi is a field. A presenter from
  // newInstance alone keeps a null API.
  @Override
  public HomePageCoursePresenter get() {
    HomePageCoursePresenter instance = newInstance(contextProvider.get());
    HomePageCoursePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  // Holds the providers only; nothing is resolved until get() runs.
  public static HomePageCoursePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageCoursePresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static HomePageCoursePresenter newInstance(Context context) {
    return new HomePageCoursePresenter(context);
  }
}
