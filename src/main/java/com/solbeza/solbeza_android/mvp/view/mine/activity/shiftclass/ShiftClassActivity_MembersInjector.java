package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftClassActivity_MembersInjector implements MembersInjector<ShiftClassActivity> {
  private final Provider<ShiftClassPresenter> shiftClassPresenterProvider;

  private final Provider<TimetablePresenter> timetablePresenterProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> mToastProvider;

  public ShiftClassActivity_MembersInjector(Provider<ShiftClassPresenter> shiftClassPresenterProvider, Provider<TimetablePresenter> timetablePresenterProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> mToastProvider) {
    this.shiftClassPresenterProvider = shiftClassPresenterProvider;
    this.timetablePresenterProvider = timetablePresenterProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ShiftClassActivity> create(
      Provider<ShiftClassPresenter> shiftClassPresenterProvider, Provider<TimetablePresenter> timetablePresenterProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> mToastProvider) {
    return new ShiftClassActivity_MembersInjector(shiftClassPresenterProvider, timetablePresenterProvider, dictPresenterProvider, mToastProvider);
  }

  /**
   * Each provider is asked once per injection, so scoping decides whether activities share a
   * presenter. Nothing here calls attachView; initComponent does that after injection.
   */
  @Override
  public void injectMembers(ShiftClassActivity instance) {
    injectShiftClassPresenter(instance, shiftClassPresenterProvider.get());
    injectTimetablePresenter(instance, timetablePresenterProvider.get());
    injectDictPresenter(instance, dictPresenterProvider.get());
    injectMToast(instance, mToastProvider.get());
  }

  /**
   * Static so generated components can inject one field without building the whole injector.
   */
  public static void injectShiftClassPresenter(ShiftClassActivity instance,
      ShiftClassPresenter shiftClassPresenter) {
    instance.shiftClassPresenter = shiftClassPresenter;
  }

  public static void injectTimetablePresenter(ShiftClassActivity instance,
      TimetablePresenter timetablePresenter) {
    instance.timetablePresenter = timetablePresenter;
  }

  public static void injectDictPresenter(ShiftClassActivity instance,
      DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectMToast(ShiftClassActivity instance, ToastUtils mToast) {
    instance.mToast = mToast;
  }
}
