package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the two presenters into a ConfirmActivity. It has to run before initComponent, which
 * attaches the presenters to the view.
 */
public final class ConfirmActivity_MembersInjector implements MembersInjector<ConfirmActivity> {
  private final Provider<TimetablePresenter> timetablePresenterProvider;

  private final Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider;

  public ConfirmActivity_MembersInjector(
      Provider<TimetablePresenter> timetablePresenterProvider,
      Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider) {
    this.timetablePresenterProvider = timetablePresenterProvider;
    this.confirmShiftClassPresenterProvider = confirmShiftClassPresenterProvider;
  }

  public static MembersInjector<ConfirmActivity> create(
      Provider<TimetablePresenter> timetablePresenterProvider,
      Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider) {
    return new ConfirmActivity_MembersInjector(timetablePresenterProvider, confirmShiftClassPresenterProvider);
  }

  /**
   * Each call asks the providers again, so what gets injected depends on how each provider is
   * scoped.
   */
  @Override
  public void injectMembers(ConfirmActivity instance) {
    injectTimetablePresenter(instance, timetablePresenterProvider.get());
    injectConfirmShiftClassPresenter(instance, confirmShiftClassPresenterProvider.get());
  }

  public static void injectTimetablePresenter(ConfirmActivity instance,
      TimetablePresenter timetablePresenter) {
    instance.timetablePresenter = timetablePresenter;
  }

  public static void injectConfirmShiftClassPresenter(ConfirmActivity instance,
      ConfirmShiftClassPresenter confirmShiftClassPresenter) {
    instance.confirmShiftClassPresenter = confirmShiftClassPresenter;
  }
}
