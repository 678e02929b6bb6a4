/*
 * Assigns MyMessageActivity's message-statistics presenter and toast helper directly into its
 * fields. Each method is a single assignment with no checks, so a null argument leaves that field
 * null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter;

public final class MyMessageActivity_MembersInjector {
  public static void injectMessageStatisticsPresenter(MyMessageActivity instance, MessageStatisticsPresenter messageStatisticsPresenter) {
    instance.messageStatisticsPresenter = messageStatisticsPresenter;
  }

  public static void injectToastUtils(MyMessageActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
