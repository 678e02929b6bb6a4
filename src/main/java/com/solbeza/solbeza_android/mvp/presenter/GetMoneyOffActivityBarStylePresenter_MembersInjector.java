/*
 * Assigns the AboutBuyApi dependency of an existing GetMoneyOffActivityBarStylePresenter. It can
 * take the value from its stored provider through injectMembers, or directly through the static
 * injectAboutBuyApi, which the factory calls after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMoneyOffActivityBarStylePresenter_MembersInjector implements MembersInjector<GetMoneyOffActivityBarStylePresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public GetMoneyOffActivityBarStylePresenter_MembersInjector(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<GetMoneyOffActivityBarStylePresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new GetMoneyOffActivityBarStylePresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(GetMoneyOffActivityBarStylePresenter instance) {
    // Asks the provider for a value on every injection, so one injector can serve several
    // presenters.
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(GetMoneyOffActivityBarStylePresenter instance,
      AboutBuyApi aboutBuyApi) {
    // Possible only because the field has package access and this class is in the same package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
