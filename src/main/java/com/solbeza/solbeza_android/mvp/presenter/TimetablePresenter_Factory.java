/*
 * Builds TimetablePresenter instances for Dagger. get and provideInstance construct the presenter
 * with a provided Context and then set appDataApi through the members injector.
 * newTimetablePresenter only runs the constructor, so its result lacks appDataApi until something
 * injects it.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimetablePresenter_Factory implements Factory<TimetablePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public TimetablePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public TimetablePresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  /**
   * Makes a new presenter on every call, taking one value from each provider. Injection comes
   * after the constructor because appDataApi is a field, not a parameter.
   */
  public static TimetablePresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    TimetablePresenter instance = new TimetablePresenter(contextProvider.get());
    TimetablePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static TimetablePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new TimetablePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Proxies {@link TimetablePresenter#TimetablePresenter(Context)}.
   */
  public static TimetablePresenter newTimetablePresenter(Context context) {
    return new TimetablePresenter(context);
  }
}
