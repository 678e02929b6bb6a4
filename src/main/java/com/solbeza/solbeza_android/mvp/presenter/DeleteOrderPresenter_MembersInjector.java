/*
 * Sets the aboutBuyApi field of an existing DeleteOrderPresenter. injectMembers takes the value
 * from the stored provider, while the static injectAboutBuyApi accepts it directly.
 * DeleteOrderPresenter_Factory calls the static method right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteOrderPresenter_MembersInjector implements MembersInjector<DeleteOrderPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public DeleteOrderPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<DeleteOrderPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new DeleteOrderPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(DeleteOrderPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(DeleteOrderPresenter instance, AboutBuyApi aboutBuyApi) {
    // The plain assignment depends on the field being package-private and this class sharing the
    // presenter's package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
