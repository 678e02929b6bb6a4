/*
 * Supplies DeleteOrderPresenter instances to Dagger. get() constructs the presenter with a Context
 * from contextProvider, then sets aboutBuyApi through DeleteOrderPresenter_MembersInjector. Each
 * call returns a new presenter built from fresh provider values.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrderPresenter_Factory implements Factory<DeleteOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public DeleteOrderPresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public DeleteOrderPresenter get() {
    DeleteOrderPresenter instance = newInstance(contextProvider.get());
    // This must run before deleteOrder is used, or the request would go through a null aboutBuyApi
    // field.
    DeleteOrderPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static DeleteOrderPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new DeleteOrderPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * This builds the presenter from a Context alone, so aboutBuyApi stays unset until it is
   * injected separately.
   */
  public static DeleteOrderPresenter newInstance(Context context) {
    return new DeleteOrderPresenter(context);
  }
}
