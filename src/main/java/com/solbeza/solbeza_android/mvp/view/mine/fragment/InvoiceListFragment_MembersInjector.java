/*
 * Dagger injector that fills InvoiceListFragment's appDataApi field from a Provider. injectMembers
 * calls the provider on every injection and passes the value to the static injectAppDataApi, which
 * assigns the package-private field directly. The fragment triggers this from onCreate through its
 * activity's component.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
  private final Provider<AppDataApi> appDataApiProvider;

  public InvoiceListFragment_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<InvoiceListFragment> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new InvoiceListFragment_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragment instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(InvoiceListFragment instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
