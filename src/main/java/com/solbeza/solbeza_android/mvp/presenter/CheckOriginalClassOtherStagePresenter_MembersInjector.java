/*
 * Sets the shiftClassApi field of a CheckOriginalClassOtherStagePresenter. injectMembers reads the
 * stored provider once per call, while the static injectShiftClassApi takes the value directly and
 * is the path the factory uses after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOriginalClassOtherStagePresenter_MembersInjector
    implements MembersInjector<CheckOriginalClassOtherStagePresenter> {
  private final Provider<ShiftClassApi> shiftClassApiProvider;

  public CheckOriginalClassOtherStagePresenter_MembersInjector(
      Provider<ShiftClassApi> shiftClassApiProvider) {
    this.shiftClassApiProvider = shiftClassApiProvider;
  }

  public static MembersInjector<CheckOriginalClassOtherStagePresenter> create(
      Provider<ShiftClassApi> shiftClassApiProvider) {
    return new CheckOriginalClassOtherStagePresenter_MembersInjector(shiftClassApiProvider);
  }

  @Override
  public void injectMembers(CheckOriginalClassOtherStagePresenter instance) {
    injectShiftClassApi(instance, shiftClassApiProvider.get());
  }

  public static void injectShiftClassApi(
      CheckOriginalClassOtherStagePresenter instance, ShiftClassApi shiftClassApi) {
    // Writes the package-visible field directly, so any existing value is replaced without checks.
    instance.shiftClassApi = shiftClassApi;
  }
}
