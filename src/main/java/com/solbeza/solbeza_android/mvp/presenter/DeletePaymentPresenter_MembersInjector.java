/*
 * Sets the aboutBuyApi field of an existing DeletePaymentPresenter. injectMembers reads from the
 * stored provider, while the static injectAboutBuyApi takes the value directly.
 * DeletePaymentPresenter_Factory calls the static method right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePaymentPresenter_MembersInjector implements MembersInjector<DeletePaymentPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public DeletePaymentPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<DeletePaymentPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new DeletePaymentPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(DeletePaymentPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(DeletePaymentPresenter instance, AboutBuyApi aboutBuyApi) {
    // A direct assignment works because the field is package-private and this class is in the
    // presenter's package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
