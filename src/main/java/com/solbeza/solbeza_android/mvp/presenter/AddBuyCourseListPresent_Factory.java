/*
 * Supplies AddBuyCourseListPresent on each get call. It builds the presenter with the context from
 * contextProvider, then writes the AboutBuyApi from aboutBuyApiProvider into it through
 * AddBuyCourseListPresent_MembersInjector. Each provider is asked once per call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBuyCourseListPresent_Factory implements Factory<AddBuyCourseListPresent> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public AddBuyCourseListPresent_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public AddBuyCourseListPresent get() {
    // The instance must exist before its field can be injected, which fixes this order of steps.
    AddBuyCourseListPresent instance = newInstance(contextProvider.get());
    AddBuyCourseListPresent_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static AddBuyCourseListPresent_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new AddBuyCourseListPresent_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * Returns a presenter without AboutBuyApi. addToBuyCourseList throws NullPointerException on it
   * until injectAboutBuyApi runs.
   */
  public static AddBuyCourseListPresent newInstance(Context context) {
    return new AddBuyCourseListPresent(context);
  }
}
