/*
 * Dagger members injector for SplashTemporaryActivity. It keeps one provider per injected field,
 * and injectMembers asks each provider for a value and writes it straight into the activity's
 * package-visible field. Each static inject method sets a single field and can be called on its
 * own. initData later replaces the spUtils value that this injector sets.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashTemporaryActivity_MembersInjector implements MembersInjector<SplashTemporaryActivity> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public SplashTemporaryActivity_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.uploadNetEaseStatisticsInfoPresenterProvider = uploadNetEaseStatisticsInfoPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<SplashTemporaryActivity> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    // Only wraps the providers; no value is requested until injectMembers runs.
    return new SplashTemporaryActivity_MembersInjector(toastUtilsProvider, uploadNetEaseStatisticsInfoPresenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(SplashTemporaryActivity instance) {
    // Fields are set in this order: toast helper, presenter, then SPUtils. Each call fetches
    // values from the providers again, and the providers' scoping decides whether those are new
    // objects.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectToastUtils(SplashTemporaryActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectUploadNetEaseStatisticsInfoPresenter(
      SplashTemporaryActivity instance,
      UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter) {
    instance.uploadNetEaseStatisticsInfoPresenter = uploadNetEaseStatisticsInfoPresenter;
  }

  public static void injectSpUtils(SplashTemporaryActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
