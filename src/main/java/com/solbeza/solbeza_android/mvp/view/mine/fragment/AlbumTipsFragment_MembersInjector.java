/*
 * Static setters that put the given SPUtils and ToastUtils into an AlbumTipsFragment's matching
 * fields, one field each, with no checks.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

public final class AlbumTipsFragment_MembersInjector {
  public static void injectSpUtils(AlbumTipsFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(AlbumTipsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
