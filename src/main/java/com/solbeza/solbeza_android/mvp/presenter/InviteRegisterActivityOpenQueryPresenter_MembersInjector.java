/*
 * Sets the aboutBuyApi field on an InviteRegisterActivityOpenQueryPresenter that already exists.
 * injectMembers draws the value from the stored provider on every call. The static
 * injectAboutBuyApi takes the value directly and is the path the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteRegisterActivityOpenQueryPresenter_MembersInjector
    implements MembersInjector<InviteRegisterActivityOpenQueryPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public InviteRegisterActivityOpenQueryPresenter_MembersInjector(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<InviteRegisterActivityOpenQueryPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new InviteRegisterActivityOpenQueryPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(InviteRegisterActivityOpenQueryPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  /**
   * A direct write to the presenter's package-private field, which this class can reach only
   * because both share a package.
   */
  public static void injectAboutBuyApi(
      InviteRegisterActivityOpenQueryPresenter instance, AboutBuyApi aboutBuyApi) {
    instance.aboutBuyApi = aboutBuyApi;
  }
}
