/*
 * Fills the shiftClassApi field of a ConfirmShiftClassPresenter, from the stored provider in
 * injectMembers or from a given value in the static injectShiftClassApi that the factory calls
 * after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmShiftClassPresenter_MembersInjector
    implements MembersInjector<ConfirmShiftClassPresenter> {
  private final Provider<ShiftClassApi> shiftClassApiProvider;

  public ConfirmShiftClassPresenter_MembersInjector(
      Provider<ShiftClassApi> shiftClassApiProvider) {
    this.shiftClassApiProvider = shiftClassApiProvider;
  }

  public static MembersInjector<ConfirmShiftClassPresenter> create(
      Provider<ShiftClassApi> shiftClassApiProvider) {
    return new ConfirmShiftClassPresenter_MembersInjector(shiftClassApiProvider);
  }

  @Override
  public void injectMembers(ConfirmShiftClassPresenter instance) {
    injectShiftClassApi(instance, shiftClassApiProvider.get());
  }

  public static void injectShiftClassApi(
      ConfirmShiftClassPresenter instance, ShiftClassApi shiftClassApi) {
    // Writes the package-visible field directly, so this class must stay in the presenter's
    // package.
    instance.shiftClassApi = shiftClassApi;
  }
}
