/*
 * Dagger members injector that sets ContactDefautPresenter's appDataApi field from a provider
 * after the presenter has been constructed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDefautPresenter_MembersInjector
    implements MembersInjector<ContactDefautPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ContactDefautPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ContactDefautPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ContactDefautPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ContactDefautPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the package-private field directly, which needs this class in the presenter's package.
   * Both injectMembers and the factory call this method.
   */
  public static void injectAppDataApi(ContactDefautPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
