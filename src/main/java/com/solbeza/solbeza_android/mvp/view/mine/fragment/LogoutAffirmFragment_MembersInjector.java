/*
 * Dagger injector for LogoutAffirmFragment's three injected fields: spUtils, toastUtils and
 * logoutPresenter. Each field gets its own Provider, passed to the constructor or to create.
 * injectMembers calls each provider once and writes the fields in that order through the static
 * inject methods, which assign the package-private fields directly. The fragment runs this at the
 * start of onCreateView, so the presenter is set before attachView is called.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutAffirmFragment_MembersInjector implements MembersInjector<LogoutAffirmFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<LogoutPresenter> logoutPresenterProvider;

  public LogoutAffirmFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<LogoutPresenter> logoutPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.logoutPresenterProvider = logoutPresenterProvider;
  }

  public static MembersInjector<LogoutAffirmFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<LogoutPresenter> logoutPresenterProvider) {
    return new LogoutAffirmFragment_MembersInjector(spUtilsProvider, toastUtilsProvider, logoutPresenterProvider);
  }

  /**
   * Each call overwrites all three fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(LogoutAffirmFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectLogoutPresenter(instance, logoutPresenterProvider.get());
  }

  public static void injectSpUtils(LogoutAffirmFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(LogoutAffirmFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectLogoutPresenter(LogoutAffirmFragment instance,
      LogoutPresenter logoutPresenter) {
    instance.logoutPresenter = logoutPresenter;
  }
}
