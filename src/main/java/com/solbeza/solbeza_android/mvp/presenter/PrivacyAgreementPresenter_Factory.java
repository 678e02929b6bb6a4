/*
 * Builds PrivacyAgreementPresenter instances for Dagger. get() constructs the presenter with a
 * Context from one provider, then sets its appDataApi field through
 * PrivacyAgreementPresenter_MembersInjector with a value from the second provider. Construction
 * must come first, since the field is assigned on the finished instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyAgreementPresenter_Factory implements Factory<PrivacyAgreementPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public PrivacyAgreementPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public PrivacyAgreementPresenter get() {
    PrivacyAgreementPresenter instance = newInstance(contextProvider.get());
    // Without this step appDataApi stays unset and both request methods would fail when called.
    PrivacyAgreementPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static PrivacyAgreementPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new PrivacyAgreementPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static PrivacyAgreementPresenter newInstance(Context context) {
    return new PrivacyAgreementPresenter(context);
  }
}
