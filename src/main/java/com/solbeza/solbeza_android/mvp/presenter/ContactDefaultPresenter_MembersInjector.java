/*
 * Sets the appDataApi field of an existing ContactDefaultPresenter from a Provider. injectMembers
 * pulls a value from the provider on each call and passes it to the static injectAppDataApi, which
 * the factory also calls directly.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDefaultPresenter_MembersInjector
    implements MembersInjector<ContactDefaultPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ContactDefaultPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ContactDefaultPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ContactDefaultPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ContactDefaultPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Overwrites any value the field already holds.
   */
  public static void injectAppDataApi(ContactDefaultPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
