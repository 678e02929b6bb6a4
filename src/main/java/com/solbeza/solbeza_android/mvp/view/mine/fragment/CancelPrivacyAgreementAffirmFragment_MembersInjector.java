/*
 * Static setters that put an SPUtils and a ToastUtils into a
 * CancelPrivacyAgreementAffirmFragment's fields, one field each, with no checks.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

public final class CancelPrivacyAgreementAffirmFragment_MembersInjector {
  public static void injectSpUtils(CancelPrivacyAgreementAffirmFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(CancelPrivacyAgreementAffirmFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
