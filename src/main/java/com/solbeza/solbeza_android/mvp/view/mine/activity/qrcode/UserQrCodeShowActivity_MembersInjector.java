/*
 * Fills the injectable fields of a UserQrCodeShowActivity from four Dagger providers. The
 * constructor or create keeps the providers, and injectMembers pulls one value from each. The
 * SPUtils and DictPresenter values go through ParentBaseActivity_MembersInjector's static setters
 * for the base-class fields. The AboutUsPresenter and ToastUtils values go through this class's
 * own static setters. Every injectMembers call invokes get() again, so whether an activity gets a
 * shared or a new object depends on how each provider is bound.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserQrCodeShowActivity_MembersInjector implements MembersInjector<UserQrCodeShowActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public UserQrCodeShowActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AboutUsPresenter> aboutUsPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.aboutUsPresenterProvider = aboutUsPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<UserQrCodeShowActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<AboutUsPresenter> aboutUsPresenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new UserQrCodeShowActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, aboutUsPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(UserQrCodeShowActivity instance) {
    // The base-class fields are assigned before the activity's own fields. The base setters are
    // reused rather than copied here.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectAboutUsPresenter(instance, aboutUsPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * This is a static field write with no null check. It can be called on its own, for example to
   * set up an activity by hand without the providers.
   */
  public static void injectAboutUsPresenter(UserQrCodeShowActivity instance,
      AboutUsPresenter aboutUsPresenter) {
    instance.aboutUsPresenter = aboutUsPresenter;
  }

  /**
   * Writes the package-visible toastUtils field directly. A null argument is stored as-is.
   */
  public static void injectToastUtils(UserQrCodeShowActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
