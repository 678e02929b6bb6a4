/*
 * Dagger factory for ShiftTargeClasstListPresenter. Each get() makes a new presenter from the
 * context provider, then sets appDataApi through the members injector. The static create and new
 * helpers build the factory or a presenter without field injection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftTargeClasstListPresenter_Factory
    implements Factory<ShiftTargeClasstListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftClassApi> appDataApiProvider;

  public ShiftTargeClasstListPresenter_Factory(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ShiftTargeClasstListPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static ShiftTargeClasstListPresenter provideInstance(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    // Constructor injection runs first, so appDataApi is still null while the constructor
    // executes.
    ShiftTargeClasstListPresenter instance =
        new ShiftTargeClasstListPresenter(contextProvider.get());
    // The field is filled only here, through the members injector's static helper, using a fresh
    // value from the provider.
    ShiftTargeClasstListPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static ShiftTargeClasstListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    return new ShiftTargeClasstListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Builds the presenter through the constructor alone. appDataApi stays null until a members
   * injector assigns it, and getShiftTargetClassList depends on that field.
   */
  public static ShiftTargeClasstListPresenter newShiftTargeClasstListPresenter(Context context) {
    return new ShiftTargeClasstListPresenter(context);
  }
}
