/*
 * Builds an InviteRegisterActivityOpenQueryPresenter for Dagger. get() constructs the presenter
 * with the context from contextProvider and then sets aboutBuyApi from aboutBuyApiProvider through
 * the members injector. This order is required because the constructor takes only the context, and
 * the api is reachable only through the field. A new presenter is produced on each get() call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRegisterActivityOpenQueryPresenter_Factory
    implements Factory<InviteRegisterActivityOpenQueryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public InviteRegisterActivityOpenQueryPresenter_Factory(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public InviteRegisterActivityOpenQueryPresenter get() {
    // The presenter exists here with aboutBuyApi still null; the next step fills it.
    InviteRegisterActivityOpenQueryPresenter instance = newInstance(contextProvider.get());
    InviteRegisterActivityOpenQueryPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static InviteRegisterActivityOpenQueryPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new InviteRegisterActivityOpenQueryPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * Constructs without field injection; a caller using this directly must inject aboutBuyApi
   * before queryInviteRegisterActivityOpen is called.
   */
  public static InviteRegisterActivityOpenQueryPresenter newInstance(Context context) {
    return new InviteRegisterActivityOpenQueryPresenter(context);
  }
}
