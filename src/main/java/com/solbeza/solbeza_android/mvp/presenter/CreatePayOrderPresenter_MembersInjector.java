/*
 * Sets the aboutBuyApi field of an existing CreatePayOrderPresenter. injectMembers takes the value
 * from the stored provider, while the static injectAboutBuyApi accepts the value directly.
 * CreatePayOrderPresenter_Factory calls the static method right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePayOrderPresenter_MembersInjector implements MembersInjector<CreatePayOrderPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public CreatePayOrderPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<CreatePayOrderPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new CreatePayOrderPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(CreatePayOrderPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(CreatePayOrderPresenter instance, AboutBuyApi aboutBuyApi) {
    // A plain assignment works here because the field is package-private and this class is in the
    // presenter's package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
