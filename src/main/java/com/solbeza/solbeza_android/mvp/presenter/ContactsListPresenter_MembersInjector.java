/*
 * Assigns the appDataApi field of a ContactsListPresenter. injectMembers reads the provider each
 * time it runs and delegates to the static injectAppDataApi, which ContactsListPresenter_Factory
 * also calls after constructing a presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsListPresenter_MembersInjector
    implements MembersInjector<ContactsListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ContactsListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ContactsListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ContactsListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ContactsListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(ContactsListPresenter instance, AppDataApi appDataApi) {
    // Direct assignment works because the field has package visibility and both classes share a
    // package.
    instance.appDataApi = appDataApi;
  }
}
