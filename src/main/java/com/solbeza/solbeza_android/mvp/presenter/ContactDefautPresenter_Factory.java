/*
 * Dagger factory for ContactDefautPresenter. It constructs the presenter with a provided Context,
 * then injects appDataApi through the members injector, pulling each dependency from its own
 * provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDefautPresenter_Factory
    implements Factory<ContactDefautPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ContactDefautPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ContactDefautPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static ContactDefautPresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    // Constructing first is required because the injector writes to an existing object. Each call
    // produces a new presenter.
    ContactDefautPresenter instance = new ContactDefautPresenter(contextProvider.get());
    ContactDefautPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ContactDefautPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new ContactDefautPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, leaving appDataApi null until the caller sets it, so
   * getDefautContactEntity cannot run before that.
   */
  public static ContactDefautPresenter newContactDefautPresenter(Context context) {
    return new ContactDefautPresenter(context);
  }
}
