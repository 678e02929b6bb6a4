/*
 * Builds a HomePagePresenter for Dagger in two steps: the constructor receives the context from
 * contextProvider, then the members injector sets appDataApi from appDataApiProvider. The order
 * matters because the presenter's request methods read appDataApi, which the constructor leaves
 * null.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public HomePagePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Each call makes a new presenter and asks both providers again.
    HomePagePresenter instance = newInstance(contextProvider.get());
    HomePagePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static HomePagePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new HomePagePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * The presenter returned here has no appDataApi yet.
   */
  public static HomePagePresenter newInstance(Context context) {
    return new HomePagePresenter(context);
  }
}
