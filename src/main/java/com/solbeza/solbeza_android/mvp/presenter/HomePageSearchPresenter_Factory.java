/*
 * Builds a HomePageSearchPresenter for Dagger. get() constructs the presenter with the context
 * from contextProvider and then sets appDataApi through the members injector, so every instance it
 * returns has both. create and newInstance are static entry points, one for building this factory
 * and one for constructing a presenter without field injection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageSearchPresenter_Factory
    implements Factory<HomePageSearchPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageSearchPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public HomePageSearchPresenter get() {
    HomePageSearchPresenter instance = newInstance(contextProvider.get());
    HomePageSearchPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static HomePageSearchPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new HomePageSearchPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter whose appDataApi is still null, so callers must inject it before making
   * any request.
   */
  public static HomePageSearchPresenter newInstance(Context context) {
    return new HomePageSearchPresenter(context);
  }
}
