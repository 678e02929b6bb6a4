/*
 * Two static setters assign a ToastUtils and an AiServicePresenter straight into
 * AIServiceActivity's package-visible fields; a later call overwrites the earlier value.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter;

public final class AIServiceActivity_MembersInjector {
  public static void injectToastUtils(AIServiceActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectAiServicePresenter(AIServiceActivity instance, AiServicePresenter aiServicePresenter) {
    instance.aiServicePresenter = aiServicePresenter;
  }
}
