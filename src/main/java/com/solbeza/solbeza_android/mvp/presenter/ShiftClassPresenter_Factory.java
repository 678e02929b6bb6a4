/*
 * Dagger factory for ShiftClassPresenter. Each get() constructs a new presenter from the context
 * provider, then injects appDataApi through the members injector. The static helpers let other
 * generated code build the factory or a bare presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftClassPresenter_Factory implements Factory<ShiftClassPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftClassApi> appDataApiProvider;

  public ShiftClassPresenter_Factory(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ShiftClassPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static ShiftClassPresenter provideInstance(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    // The constructor runs before appDataApi is set, so the field is still null during
    // construction.
    ShiftClassPresenter instance = new ShiftClassPresenter(contextProvider.get());
    ShiftClassPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ShiftClassPresenter_Factory create(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    return new ShiftClassPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so appDataApi stays null and getShiftClassList would fail until a
   * members injector fills it.
   */
  public static ShiftClassPresenter newShiftClassPresenter(Context context) {
    return new ShiftClassPresenter(context);
  }
}
