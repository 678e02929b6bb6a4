/*
 * Sets the injectable fields of an AboutUsActivity from four Dagger providers held since
 * construction. injectMembers first hands the SPUtils and DictPresenter values to
 * ParentBaseActivity_MembersInjector for the base-class fields. It then stores the
 * AboutUsPresenter and ToastUtils values through this class's static setters. The providers are
 * read on every injectMembers call, so the lifetime of each injected object follows its provider's
 * binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public AboutUsActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AboutUsPresenter> aboutUsPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.aboutUsPresenterProvider = aboutUsPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AboutUsPresenter> aboutUsPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new AboutUsActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, aboutUsPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // The base-class dependencies come first, then the fields declared for this activity.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectAboutUsPresenter(instance, aboutUsPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * This is a plain static assignment usable without a provider. Nothing is checked, so null stays
   * null.
   */
  public static void injectAboutUsPresenter(AboutUsActivity instance,
      AboutUsPresenter aboutUsPresenter) {
    instance.aboutUsPresenter = aboutUsPresenter;
  }

  /**
   * Writes toastUtils directly on the instance.
   */
  public static void injectToastUtils(AboutUsActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
