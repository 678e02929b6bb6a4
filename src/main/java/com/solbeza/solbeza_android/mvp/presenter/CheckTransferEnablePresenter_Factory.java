/*
 * Builds transfer-check presenters from a context provider and a ShiftClassApi provider. get()
 * constructs each presenter with the context, then hands it to the members injector to fill its
 * API field. Both providers are asked anew on every call, so each get() returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTransferEnablePresenter_Factory
    implements Factory<CheckTransferEnablePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the ShiftClassApi that ends up in the presenter's appDataApi field.
   */
  private final Provider<ShiftClassApi> appDataApiProvider;

  public CheckTransferEnablePresenter_Factory(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CheckTransferEnablePresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  /**
   * Construction comes before injection, so appDataApi is still null while the constructor runs
   * and is only set once this method assigns it.
   */
  public static CheckTransferEnablePresenter provideInstance(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    CheckTransferEnablePresenter instance =
        new CheckTransferEnablePresenter(contextProvider.get());
    CheckTransferEnablePresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static CheckTransferEnablePresenter_Factory create(
      Provider<Context> contextProvider, Provider<ShiftClassApi> appDataApiProvider) {
    return new CheckTransferEnablePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Creates a presenter without its ShiftClassApi, so appDataApi stays null until it is injected
   * separately.
   */
  public static CheckTransferEnablePresenter newCheckTransferEnablePresenter(Context context) {
    return new CheckTransferEnablePresenter(context);
  }
}
