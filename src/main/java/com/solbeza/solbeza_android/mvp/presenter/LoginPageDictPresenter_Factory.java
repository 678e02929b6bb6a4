/*
 * Builds LoginPageDictPresenter instances for Dagger. get constructs the presenter with the
 * context from its provider, then sets appDataApi through LoginPageDictPresenter_MembersInjector
 * before handing it out.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPageDictPresenter_Factory implements Factory<LoginPageDictPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public LoginPageDictPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public LoginPageDictPresenter get() {
    // Constructor injection happens first, and appDataApi remains null on this instance until the
    // following line.
    LoginPageDictPresenter instance = newInstance(contextProvider.get());
    LoginPageDictPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static LoginPageDictPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new LoginPageDictPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Bypasses field injection, so callers of this alone get a presenter whose appDataApi is null
   * until injectAppDataApi runs.
   */
  public static LoginPageDictPresenter newInstance(Context context) {
    return new LoginPageDictPresenter(context);
  }
}
