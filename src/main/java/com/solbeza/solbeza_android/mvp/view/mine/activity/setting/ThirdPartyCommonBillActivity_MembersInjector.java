/*
 * Sets the toastUtils field of the given ThirdPartyCommonBillActivity to the supplied ToastUtils
 * instance.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.ToastUtils;

public final class ThirdPartyCommonBillActivity_MembersInjector {
  public static void injectToastUtils(ThirdPartyCommonBillActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
