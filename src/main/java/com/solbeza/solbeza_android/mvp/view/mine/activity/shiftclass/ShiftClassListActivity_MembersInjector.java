/*
 * Dagger members injector for ShiftClassListActivity. It keeps one Provider per injected field,
 * and injectMembers asks each provider for a value and writes it into the activity. The order is
 * the shift-class list presenter, the timetable presenter, the dict presenter, then the toast
 * utility. The static inject* methods each set a single field and can also be called on their own.
 * None of them check for null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftClassListActivity_MembersInjector implements MembersInjector<ShiftClassListActivity> {
  private final Provider<GetShiftClassListPresenter> shiftClassPresenterProvider;

  private final Provider<GetTimetablePresenter> timetablePresenterProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> mToastProvider;

  public ShiftClassListActivity_MembersInjector(Provider<GetShiftClassListPresenter> shiftClassPresenterProvider, Provider<GetTimetablePresenter> timetablePresenterProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> mToastProvider) {
    this.shiftClassPresenterProvider = shiftClassPresenterProvider;
    this.timetablePresenterProvider = timetablePresenterProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Callers get the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<ShiftClassListActivity> create(
      Provider<GetShiftClassListPresenter> shiftClassPresenterProvider, Provider<GetTimetablePresenter> timetablePresenterProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> mToastProvider) {
    return new ShiftClassListActivity_MembersInjector(shiftClassPresenterProvider, timetablePresenterProvider, dictPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ShiftClassListActivity instance) {
    // get() is called on every injectMembers call. Whether two activities share a presenter
    // therefore depends on how each provider is scoped, not on this class.
    injectShiftClassPresenter(instance, shiftClassPresenterProvider.get());
    injectTimetablePresenter(instance, timetablePresenterProvider.get());
    injectDictPresenter(instance, dictPresenterProvider.get());
    injectMToast(instance, mToastProvider.get());
  }

  public static void injectShiftClassPresenter(ShiftClassListActivity instance,
      GetShiftClassListPresenter shiftClassPresenter) {
    // Direct assignment only compiles because the activity field is not private and this class is
    // in the same package. Making the field private would break injection.
    instance.shiftClassPresenter = shiftClassPresenter;
  }

  public static void injectTimetablePresenter(ShiftClassListActivity instance,
      GetTimetablePresenter timetablePresenter) {
    instance.timetablePresenter = timetablePresenter;
  }

  public static void injectDictPresenter(ShiftClassListActivity instance,
      DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectMToast(ShiftClassListActivity instance, ToastUtils mToast) {
    instance.mToast = mToast;
  }
}
