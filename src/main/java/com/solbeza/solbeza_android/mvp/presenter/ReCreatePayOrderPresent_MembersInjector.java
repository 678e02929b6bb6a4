/*
 * Assigns the aboutBuyApi field of an existing ReCreatePayOrderPresent. injectMembers pulls a
 * value from the stored provider and passes it to the static injectAboutBuyApi, which the factory
 * also calls right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReCreatePayOrderPresent_MembersInjector implements MembersInjector<ReCreatePayOrderPresent> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public ReCreatePayOrderPresent_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<ReCreatePayOrderPresent> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new ReCreatePayOrderPresent_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(ReCreatePayOrderPresent instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(ReCreatePayOrderPresent instance, AboutBuyApi aboutBuyApi) {
    // Direct write to a package-visible field, so it works only from within the presenter's
    // package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
