/*
 * Fills ShiftClassResultActivity's injected fields through Dagger's MembersInjector interface. It
 * holds one provider for each of five dependencies: two for fields the activity inherits from
 * ParentBaseActivity and three for its own. injectMembers calls get() on every provider once per
 * call and writes each result into its field. Fields from the base class are set through that
 * class's injector, and the activity's own three through the static methods here.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftClassResultActivity_MembersInjector implements MembersInjector<ShiftClassResultActivity> {
  /**
   * Each provider is stored as given and read only in injectMembers, so it may hand out a new or a
   * shared instance on every call.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CheckOriginalClassOtherStagePresenter> checkOriginalClassOtherStagePresenterProvider;

  public ShiftClassResultActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CheckOriginalClassOtherStagePresenter> checkOriginalClassOtherStagePresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.confirmShiftClassPresenterProvider = confirmShiftClassPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.checkOriginalClassOtherStagePresenterProvider = checkOriginalClassOtherStagePresenterProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor, in the same order.
   */
  public static MembersInjector<ShiftClassResultActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CheckOriginalClassOtherStagePresenter> checkOriginalClassOtherStagePresenterProvider) {
    return new ShiftClassResultActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, confirmShiftClassPresenterProvider, toastUtilsProvider, checkOriginalClassOtherStagePresenterProvider);
  }

  @Override
  public void injectMembers(ShiftClassResultActivity instance) {
    // The two base-class fields are set first, through ParentBaseActivity_MembersInjector, and
    // then the activity's own three fields.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectConfirmShiftClassPresenter(instance, confirmShiftClassPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCheckOriginalClassOtherStagePresenter(instance, checkOriginalClassOtherStagePresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field in the activity is package-private
   * and in the same package.
   */
  public static void injectConfirmShiftClassPresenter(ShiftClassResultActivity instance,
      ConfirmShiftClassPresenter confirmShiftClassPresenter) {
    instance.confirmShiftClassPresenter = confirmShiftClassPresenter;
  }

  /**
   * Same direct write as above, here for the ToastUtils field used by showErrorInfo.
   */
  public static void injectToastUtils(ShiftClassResultActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Direct write of the follow-up presenter; initComponent needs it set before its attachView
   * call.
   */
  public static void injectCheckOriginalClassOtherStagePresenter(
      ShiftClassResultActivity instance,
      CheckOriginalClassOtherStagePresenter checkOriginalClassOtherStagePresenter) {
    instance.checkOriginalClassOtherStagePresenter = checkOriginalClassOtherStagePresenter;
  }
}
