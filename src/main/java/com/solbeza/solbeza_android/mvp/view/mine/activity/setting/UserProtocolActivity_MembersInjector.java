/*
 * Sets the toastUtils field of the given UserProtocolActivity to the supplied ToastUtils instance.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.ToastUtils;

public final class UserProtocolActivity_MembersInjector {
  public static void injectToastUtils(UserProtocolActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
