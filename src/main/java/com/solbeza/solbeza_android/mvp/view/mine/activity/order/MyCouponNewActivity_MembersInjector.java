/*
 * Assigns the ToastUtils dependency straight into MyCouponNewActivity's package-visible field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.ToastUtils;

public final class MyCouponNewActivity_MembersInjector {
  public static void injectToastUtils(MyCouponNewActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
