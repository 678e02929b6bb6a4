/*
 * Builds JPushInitPresenter instances for Dagger. get constructs one from the context provider,
 * then sets its appDataApi field through JPushInitPresenter_MembersInjector before returning it.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JPushInitPresenter_Factory implements Factory<JPushInitPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public JPushInitPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public JPushInitPresenter get() {
    // The constructor runs first, so appDataApi on this instance stays null until the next line
    // sets it.
    JPushInitPresenter instance = newInstance(contextProvider.get());
    JPushInitPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static JPushInitPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new JPushInitPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so a presenter made only through this method has a null appDataApi
   * until injectAppDataApi is called on it.
   */
  public static JPushInitPresenter newInstance(Context context) {
    return new JPushInitPresenter(context);
  }
}
