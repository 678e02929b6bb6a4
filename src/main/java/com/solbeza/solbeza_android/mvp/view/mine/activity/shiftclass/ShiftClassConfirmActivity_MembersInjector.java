/*
 * Puts a GetTimetablePresenter and a ConfirmShiftClassPresenter into a ShiftClassConfirmActivity
 * through Dagger's MembersInjector contract. The two providers are kept from construction.
 * injectMembers asks each provider for a value and passes it to a static setter that writes the
 * matching package-visible field of the activity.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the two presenters into a ShiftClassConfirmActivity. It has to run before initComponent, which
 * attaches the presenters to the view.
 */
public final class ShiftClassConfirmActivity_MembersInjector implements MembersInjector<ShiftClassConfirmActivity> {
  /**
   * Supplies the timetable presenter each time injectMembers runs.
   */
  private final Provider<GetTimetablePresenter> timetablePresenterProvider;

  private final Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider;

  public ShiftClassConfirmActivity_MembersInjector(
      Provider<GetTimetablePresenter> timetablePresenterProvider,
      Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider) {
    this.timetablePresenterProvider = timetablePresenterProvider;
    this.confirmShiftClassPresenterProvider = confirmShiftClassPresenterProvider;
  }

  /**
   * Factory that has the same effect as calling the constructor with the same providers.
   */
  public static MembersInjector<ShiftClassConfirmActivity> create(
      Provider<GetTimetablePresenter> timetablePresenterProvider,
      Provider<ConfirmShiftClassPresenter> confirmShiftClassPresenterProvider) {
    return new ShiftClassConfirmActivity_MembersInjector(timetablePresenterProvider, confirmShiftClassPresenterProvider);
  }

  @Override
  public void injectMembers(ShiftClassConfirmActivity instance) {
    // The timetable presenter is set before the confirm presenter; each call to get may return a
    // new or a shared object, depending on how the provider is bound.
    injectTimetablePresenter(instance, timetablePresenterProvider.get());
    injectConfirmShiftClassPresenter(instance, confirmShiftClassPresenterProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields cannot be private.
   */
  public static void injectTimetablePresenter(ShiftClassConfirmActivity instance,
      GetTimetablePresenter timetablePresenter) {
    instance.timetablePresenter = timetablePresenter;
  }

  public static void injectConfirmShiftClassPresenter(ShiftClassConfirmActivity instance,
      ConfirmShiftClassPresenter confirmShiftClassPresenter) {
    instance.confirmShiftClassPresenter = confirmShiftClassPresenter;
  }
}
