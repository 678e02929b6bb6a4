/*
 * Supplies ContactsListPresenter instances. get() constructs one with a Context from
 * contextProvider, then fills its appDataApi field with a value from appDataApiProvider via
 * ContactsListPresenter_MembersInjector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsListPresenter_Factory implements Factory<ContactsListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ContactsListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ContactsListPresenter get() {
    // Each get() call creates a new presenter and queries both providers again.
    ContactsListPresenter instance = newInstance(contextProvider.get());
    ContactsListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ContactsListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new ContactsListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Runs only the constructor, so appDataApi stays unset until it is injected separately.
   */
  public static ContactsListPresenter newInstance(Context context) {
    return new ContactsListPresenter(context);
  }
}
