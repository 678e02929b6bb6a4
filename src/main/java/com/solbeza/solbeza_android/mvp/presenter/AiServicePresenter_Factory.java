/*
 * Dagger factory for AiServicePresenter. get() builds a presenter from the Context provider, then
 * writes the AiTalkApi provider's value into it through the members injector. Every get() returns
 * a new presenter. Because the field is set after the constructor, aiTalkApi is not yet available
 * while the presenter is being constructed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiServicePresenter_Factory implements Factory<AiServicePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AiTalkApi> aiTalkApiProvider;

  public AiServicePresenter_Factory(Provider<Context> contextProvider,
      Provider<AiTalkApi> aiTalkApiProvider) {
    this.contextProvider = contextProvider;
    this.aiTalkApiProvider = aiTalkApiProvider;
  }

  @Override
  public AiServicePresenter get() {
    AiServicePresenter instance = newInstance(contextProvider.get());
    AiServicePresenter_MembersInjector.injectAiTalkApi(instance, aiTalkApiProvider.get());
    return instance;
  }

  public static AiServicePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AiTalkApi> aiTalkApiProvider) {
    return new AiServicePresenter_Factory(contextProvider, aiTalkApiProvider);
  }

  public static AiServicePresenter newInstance(Context context) {
    return new AiServicePresenter(context);
  }
}
