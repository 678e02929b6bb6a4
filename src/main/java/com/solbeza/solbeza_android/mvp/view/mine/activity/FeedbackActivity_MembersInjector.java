/*
 * Writes FeedbackActivity's toast helper and feedback presenter straight into its fields. The
 * presenter stays null until injectFeedBackPresenter has run.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.FeedBackPresenter;

public final class FeedbackActivity_MembersInjector {
  public static void injectToastUtils(FeedbackActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectFeedBackPresenter(FeedbackActivity instance, FeedBackPresenter feedBackPresenter) {
    instance.feedBackPresenter = feedBackPresenter;
  }
}
