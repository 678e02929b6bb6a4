/*
 * Fills a WebViewTipsFragment's toastUtils and sPUtils fields from Dagger providers that are kept
 * since construction. injectMembers asks each provider for a value each time it runs, so whether
 * fragments share an instance depends on the provider. The static inject methods let a caller set
 * one field directly.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewTipsFragment_MembersInjector implements MembersInjector<WebViewTipsFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<SPUtils> sPUtilsProvider;

  public WebViewTipsFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> sPUtilsProvider
      ) {

    this.toastUtilsProvider = toastUtilsProvider;
    this.sPUtilsProvider = sPUtilsProvider;
  }

  public static MembersInjector<WebViewTipsFragment> create(
      Provider<ToastUtils> toastUtilsProvider, 
      Provider<SPUtils> sPUtilsProvider) {
    return new WebViewTipsFragment_MembersInjector(toastUtilsProvider, sPUtilsProvider);
  }

  @Override
  public void injectMembers(WebViewTipsFragment instance) {

    // Each provider's get is called once per injectMembers call, toast utilities first and
    // preferences second.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSPUtils(instance, sPUtilsProvider.get());

  }

  public static void injectToastUtils(WebViewTipsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSPUtils(WebViewTipsFragment instance, SPUtils sPUtils) {
    instance.sPUtils = sPUtils;
  }

}
