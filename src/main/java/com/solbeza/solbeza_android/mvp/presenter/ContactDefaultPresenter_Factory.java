/*
 * Builds ContactDefaultPresenter objects for Dagger. get() calls the constructor with a Context
 * from one provider, then sets the appDataApi field from a second provider through
 * ContactDefaultPresenter_MembersInjector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDefaultPresenter_Factory implements Factory<ContactDefaultPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ContactDefaultPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ContactDefaultPresenter get() {
    ContactDefaultPresenter instance = newInstance(contextProvider.get());
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot rely on appDataApi being set.
    ContactDefaultPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ContactDefaultPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new ContactDefaultPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructs without injecting appDataApi, so callers that use this alone must set the field
   * themselves.
   */
  public static ContactDefaultPresenter newInstance(Context context) {
    return new ContactDefaultPresenter(context);
  }
}
