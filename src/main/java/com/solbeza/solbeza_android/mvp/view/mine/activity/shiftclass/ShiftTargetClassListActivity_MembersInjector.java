/*
 * Dagger members injector that fills the activity's @Inject fields. It is built from five
 * providers. injectMembers takes one instance from each provider and assigns the two base-class
 * fields through ParentBaseActivity_MembersInjector, then the activity's two presenters and
 * ToastUtils. The static inject methods assign fields directly, which requires those fields to be
 * non-private and visible from this package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftTargetClassListActivity_MembersInjector implements MembersInjector<ShiftTargetClassListActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetShiftTargetClassListPresenter> shiftClassPresenterProvider;

  private final Provider<GetTimetablePresenter> getTimetablePresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public ShiftTargetClassListActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShiftTargetClassListPresenter> shiftClassPresenterProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.shiftClassPresenterProvider = shiftClassPresenterProvider;
    this.getTimetablePresenterProvider = getTimetablePresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<ShiftTargetClassListActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShiftTargetClassListPresenter> shiftClassPresenterProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new ShiftTargetClassListActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, shiftClassPresenterProvider, getTimetablePresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(ShiftTargetClassListActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectShiftClassPresenter(instance, shiftClassPresenterProvider.get());
    injectGetTimetablePresenter(instance, getTimetablePresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static single-field setters, usable without an injector instance.
   */
  public static void injectShiftClassPresenter(ShiftTargetClassListActivity instance,
      GetShiftTargetClassListPresenter shiftClassPresenter) {
    instance.shiftClassPresenter = shiftClassPresenter;
  }

  public static void injectGetTimetablePresenter(ShiftTargetClassListActivity instance,
      GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }

  public static void injectToastUtils(ShiftTargetClassListActivity instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
