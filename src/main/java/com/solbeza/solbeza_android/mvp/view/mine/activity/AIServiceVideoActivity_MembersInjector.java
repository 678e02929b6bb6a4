/*
 * Stores the given AiServicePresenter in AIServiceVideoActivity's aiServicePresenter field by
 * direct assignment, without any null check.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter;

public final class AIServiceVideoActivity_MembersInjector {
  public static void injectAiServicePresenter(AIServiceVideoActivity instance, AiServicePresenter aiServicePresenter) {
    instance.aiServicePresenter = aiServicePresenter;
  }
}
