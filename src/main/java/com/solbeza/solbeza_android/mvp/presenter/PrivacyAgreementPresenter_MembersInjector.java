/*
 * Assigns the appDataApi field of an existing PrivacyAgreementPresenter. injectMembers pulls a
 * value from the stored provider and hands it to the static injectAppDataApi, which the
 * presenter's factory also calls directly after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyAgreementPresenter_MembersInjector implements MembersInjector<PrivacyAgreementPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public PrivacyAgreementPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<PrivacyAgreementPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new PrivacyAgreementPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(PrivacyAgreementPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(PrivacyAgreementPresenter instance, AppDataApi appDataApi) {
    // Direct write to a package-visible field, so it works only from within the presenter's
    // package.
    instance.appDataApi = appDataApi;
  }
}
