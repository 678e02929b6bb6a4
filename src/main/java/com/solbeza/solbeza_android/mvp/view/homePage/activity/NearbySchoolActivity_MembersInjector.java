/*
 * Fills the injected fields of a NearbySchoolActivity from five providers. injectMembers first
 * sets the base-class members through ParentBaseActivity_MembersInjector, then this class's
 * presenter, toast helper and SPUtils field. Two SPUtils providers exist because the base class
 * and this class each have an injected SPUtils slot, and they are filled in that order.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbySchoolActivity_MembersInjector implements MembersInjector<NearbySchoolActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<NearSchoolPresenter> nearSchoolPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Supplies NearbySchoolActivity's own spUtils field, while spUtilsProvider supplies the base
   * class's slot.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  public NearbySchoolActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<NearSchoolPresenter> nearSchoolPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.nearSchoolPresenterProvider = nearSchoolPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
  }

  /**
   * Both SPUtils providers share one type. Swapping the first and last arguments would compile,
   * but each slot would then be filled from the other's provider.
   */
  public static MembersInjector<NearbySchoolActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<NearSchoolPresenter> nearSchoolPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2) {
    return new NearbySchoolActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, nearSchoolPresenterProvider, toastUtilsProvider, spUtilsProvider2);
  }

  @Override
  public void injectMembers(NearbySchoolActivity instance) {
    // get() is called on every provider each time injectMembers runs, so whether instances are
    // shared depends on how each provider is scoped.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectNearSchoolPresenter(instance, nearSchoolPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
  }

  public static void injectNearSchoolPresenter(NearbySchoolActivity instance,
      NearSchoolPresenter nearSchoolPresenter) {
    // Writes the field directly, so nearSchoolPresenter in NearbySchoolActivity cannot be private.
    instance.nearSchoolPresenter = nearSchoolPresenter;
  }

  public static void injectToastUtils(NearbySchoolActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(NearbySchoolActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
