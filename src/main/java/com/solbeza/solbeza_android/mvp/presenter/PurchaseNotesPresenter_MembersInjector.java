/*
 * Assigns the aboutBuyApi field of an existing PurchaseNotesPresenter. injectMembers pulls a value
 * from the stored provider and passes it to the static injectAboutBuyApi, which the presenter's
 * factory also calls right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseNotesPresenter_MembersInjector implements MembersInjector<PurchaseNotesPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public PurchaseNotesPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<PurchaseNotesPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new PurchaseNotesPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(PurchaseNotesPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(PurchaseNotesPresenter instance, AboutBuyApi aboutBuyApi) {
    // Direct write to a package-visible field, so it works only from within the presenter's
    // package.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
