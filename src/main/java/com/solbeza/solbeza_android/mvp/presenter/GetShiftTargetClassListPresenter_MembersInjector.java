/*
 * Sets the field-injected ShiftClassApi on an existing GetShiftTargetClassListPresenter.
 * injectMembers takes a fresh value from the provider each time it runs. The static
 * injectShiftClassApi is shared with the factory, so both routes assign the field identically.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShiftTargetClassListPresenter_MembersInjector implements MembersInjector<GetShiftTargetClassListPresenter> {
  private final Provider<ShiftClassApi> shiftClassApiProvider;

  public GetShiftTargetClassListPresenter_MembersInjector(
      Provider<ShiftClassApi> shiftClassApiProvider) {
    this.shiftClassApiProvider = shiftClassApiProvider;
  }

  public static MembersInjector<GetShiftTargetClassListPresenter> create(
      Provider<ShiftClassApi> shiftClassApiProvider) {
    return new GetShiftTargetClassListPresenter_MembersInjector(shiftClassApiProvider);
  }

  @Override
  public void injectMembers(GetShiftTargetClassListPresenter instance) {
    injectShiftClassApi(instance, shiftClassApiProvider.get());
  }

  public static void injectShiftClassApi(GetShiftTargetClassListPresenter instance,
      ShiftClassApi shiftClassApi) {
    // Direct assignment to the package-private field, possible only from within the presenter's
    // package.
    instance.shiftClassApi = shiftClassApi;
  }
}
