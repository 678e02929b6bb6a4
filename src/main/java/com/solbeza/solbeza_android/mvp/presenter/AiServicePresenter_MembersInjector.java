/*
 * Sets the aiTalkApi field on an AiServicePresenter that already exists. injectMembers reads the
 * provider once per call. The static injectAiTalkApi does the same write, and the factory calls it
 * right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiServicePresenter_MembersInjector implements MembersInjector<AiServicePresenter> {
  private final Provider<AiTalkApi> aiTalkApiProvider;

  public AiServicePresenter_MembersInjector(Provider<AiTalkApi> aiTalkApiProvider) {
    this.aiTalkApiProvider = aiTalkApiProvider;
  }

  public static MembersInjector<AiServicePresenter> create(
      Provider<AiTalkApi> aiTalkApiProvider) {
    return new AiServicePresenter_MembersInjector(aiTalkApiProvider);
  }

  @Override
  public void injectMembers(AiServicePresenter instance) {
    injectAiTalkApi(instance, aiTalkApiProvider.get());
  }

  public static void injectAiTalkApi(AiServicePresenter instance, AiTalkApi aiTalkApi) {
    // A direct assignment, so the field cannot be private.
    instance.aiTalkApi = aiTalkApi;
  }
}
