/*
 * Dagger `MembersInjector` that fills `MainActivity`'s injected fields from eleven `Provider`s,
 * handed in through the constructor or `create`. `injectMembers` first runs the parent injector's
 * `SPUtils` and `DictPresenter` setters, then `MainActivity`'s own setters. Each call asks every
 * provider once. Each static `inject…` method writes exactly one field, so any of them can also be
 * called on its own.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of `MainActivity`
 * objects.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the parent-level `SPUtils` assignment made through
   * `ParentBaseActivity_MembersInjector`.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * A second `SPUtils` provider, used only for `MainActivity`'s own `spUtils` assignment in
   * `injectSpUtils`; the two providers are kept apart even though they serve the same type.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<UpgradePresenter> upgradePresenterProvider;

  private final Provider<GetAPKDownloadUrlPresenter> getAPKDownloadUrlPresenterProvider;

  private final Provider<JPushInitPresenter> jPushInitPresenterProvider;

  private final Provider<GetCouponPopupInfoPresenter> getCouponPopupInfoPresenterProvider;

  private final Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider;

  private final Provider<SystemInitializePresenter> systemInitializePresenterProvider;

  private final Provider<PersonalCenterTipPresenter> personalCenterTipPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until `injectMembers` runs. The argument order
   * must match the field meanings, because the two `SPUtils` providers cannot be told apart by
   * type.
   */
  public MainActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2, Provider<UpgradePresenter> upgradePresenterProvider,
      Provider<GetAPKDownloadUrlPresenter> getAPKDownloadUrlPresenterProvider,
      Provider<JPushInitPresenter> jPushInitPresenterProvider,
      Provider<GetCouponPopupInfoPresenter> getCouponPopupInfoPresenterProvider,
      Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<PersonalCenterTipPresenter> personalCenterTipPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.upgradePresenterProvider = upgradePresenterProvider;
    this.getAPKDownloadUrlPresenterProvider = getAPKDownloadUrlPresenterProvider;
    this.jPushInitPresenterProvider = jPushInitPresenterProvider;
    this.getCouponPopupInfoPresenterProvider = getCouponPopupInfoPresenterProvider;
    this.getDecryptClassSharingPresenterProvider = getDecryptClassSharingPresenterProvider;
    this.systemInitializePresenterProvider = systemInitializePresenterProvider;
    this.personalCenterTipPresenterProvider = personalCenterTipPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it does nothing beyond calling
   * it.
   */
  public static MembersInjector<MainActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2, Provider<UpgradePresenter> upgradePresenterProvider,
      Provider<GetAPKDownloadUrlPresenter> getAPKDownloadUrlPresenterProvider,
      Provider<JPushInitPresenter> jPushInitPresenterProvider,
      Provider<GetCouponPopupInfoPresenter> getCouponPopupInfoPresenterProvider,
      Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<PersonalCenterTipPresenter> personalCenterTipPresenterProvider) {
    return new MainActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, spUtilsProvider2, upgradePresenterProvider, getAPKDownloadUrlPresenterProvider, jPushInitPresenterProvider, getCouponPopupInfoPresenterProvider, getDecryptClassSharingPresenterProvider, systemInitializePresenterProvider, personalCenterTipPresenterProvider);
  }

  /**
   * Order matters: the parent fields are set before the subclass fields, so both levels are filled
   * by the time this returns.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The parent's fields are set through the parent injector's static setters, reusing its
    // field-access rules instead of writing them here.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    // From here on only `MainActivity`'s own fields are written, one provider per field.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectUpgradePresenter(instance, upgradePresenterProvider.get());
    injectGetAPKDownloadUrlPresenter(instance, getAPKDownloadUrlPresenterProvider.get());
    injectJPushInitPresenter(instance, jPushInitPresenterProvider.get());
    injectGetCouponPopupInfoPresenter(instance, getCouponPopupInfoPresenterProvider.get());
    injectGetDecryptClassSharingPresenter(instance, getDecryptClassSharingPresenterProvider.get());
    injectSystemInitializePresenter(instance, systemInitializePresenterProvider.get());
    injectPersonalCenterTipPresenter(instance, personalCenterTipPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the field null.
   */
  public static void injectToastUtils(MainActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Fed from `spUtilsProvider2` in `injectMembers`, not from the provider used for the parent
   * `injectSpUtils` call.
   */
  public static void injectSpUtils(MainActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  /**
   * Each of the remaining setters follows the same pattern: one direct assignment, no validation,
   * no return value.
   */
  public static void injectUpgradePresenter(MainActivity instance,
      UpgradePresenter upgradePresenter) {
    instance.upgradePresenter = upgradePresenter;
  }

  public static void injectGetAPKDownloadUrlPresenter(MainActivity instance,
      GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter) {
    instance.getAPKDownloadUrlPresenter = getAPKDownloadUrlPresenter;
  }

  public static void injectJPushInitPresenter(MainActivity instance,
      JPushInitPresenter jPushInitPresenter) {
    instance.jPushInitPresenter = jPushInitPresenter;
  }

  public static void injectGetCouponPopupInfoPresenter(MainActivity instance,
      GetCouponPopupInfoPresenter getCouponPopupInfoPresenter) {
    instance.getCouponPopupInfoPresenter = getCouponPopupInfoPresenter;
  }

  public static void injectGetDecryptClassSharingPresenter(MainActivity instance,
      GetDecryptClassSharingPresenter getDecryptClassSharingPresenter) {
    instance.getDecryptClassSharingPresenter = getDecryptClassSharingPresenter;
  }

  public static void injectSystemInitializePresenter(MainActivity instance,
      SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectPersonalCenterTipPresenter(MainActivity instance,
      PersonalCenterTipPresenter personalCenterTipPresenter) {
    instance.personalCenterTipPresenter = personalCenterTipPresenter;
  }
}
