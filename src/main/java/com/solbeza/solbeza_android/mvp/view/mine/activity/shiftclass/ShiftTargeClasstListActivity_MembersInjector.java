/*
 * Fills the activity's two injected presenter fields from providers. injectMembers takes one
 * instance from each provider per call and assigns it straight to the field. The static helpers
 * write a single field each, so a caller can inject one presenter alone; create only wraps the
 * constructor.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.solbeza.solbeza_android.mvp.presenter.ShiftTargeClasstListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftTargeClasstListActivity_MembersInjector implements MembersInjector<ShiftTargeClasstListActivity> {
  private final Provider<ShiftTargeClasstListPresenter> shiftClassPresenterProvider;

  private final Provider<TimetablePresenter> timetablePresenterProvider;

  public ShiftTargeClasstListActivity_MembersInjector(
      Provider<ShiftTargeClasstListPresenter> shiftClassPresenterProvider, Provider<TimetablePresenter> timetablePresenterProvider) {
    this.shiftClassPresenterProvider = shiftClassPresenterProvider;
    this.timetablePresenterProvider = timetablePresenterProvider;
  }

  public static MembersInjector<ShiftTargeClasstListActivity> create(
      Provider<ShiftTargeClasstListPresenter> shiftClassPresenterProvider, Provider<TimetablePresenter> timetablePresenterProvider) {
    return new ShiftTargeClasstListActivity_MembersInjector(shiftClassPresenterProvider, timetablePresenterProvider);
  }

  @Override
  public void injectMembers(ShiftTargeClasstListActivity instance) {
    // Both fields are assigned on every call, replacing any presenter set earlier.
    injectShiftClassPresenter(instance, shiftClassPresenterProvider.get());
    injectTimetablePresenter(instance, timetablePresenterProvider.get());
  }

  public static void injectShiftClassPresenter(
      ShiftTargeClasstListActivity instance, ShiftTargeClasstListPresenter shiftClassPresenter) {
    instance.shiftClassPresenter = shiftClassPresenter;
  }

  public static void injectTimetablePresenter(
      ShiftTargeClasstListActivity instance, TimetablePresenter timetablePresenter) {
    instance.timetablePresenter = timetablePresenter;
  }
}
