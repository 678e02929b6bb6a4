/*
 * Builds HomePageOnlineCoursePresenter instances for Dagger. get() constructs the presenter with
 * the Context from the first provider. It then assigns its appDataApi field from the second
 * provider through HomePageOnlineCoursePresenter_MembersInjector. Both providers are resolved anew
 * on every get() call, and each call creates a new presenter.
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
public final class HomePageOnlineCoursePresenter_Factory implements Factory<HomePageOnlineCoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageOnlineCoursePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  // Construction must precede injection because appDataApi is a field. A presenter from
  // newInstance alone keeps a null API.
  @Override
  public HomePageOnlineCoursePresenter get() {
    HomePageOnlineCoursePresenter instance = newInstance(contextProvider.get());
    HomePageOnlineCoursePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  // Only stores the providers; resolution happens later in get().
  public static HomePageOnlineCoursePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageOnlineCoursePresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static HomePageOnlineCoursePresenter newInstance(Context context) {
    return new HomePageOnlineCoursePresenter(context);
  }
}
