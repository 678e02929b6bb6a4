/*
 * Produces ConfirmShiftClassPresenter objects for Dagger by constructing one from the context
 * provider and then setting its shiftClassApi field via the members injector. Every get call reads
 * both providers again and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmShiftClassPresenter_Factory
    implements Factory<ConfirmShiftClassPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftClassApi> shiftClassApiProvider;

  public ConfirmShiftClassPresenter_Factory(
      Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
    this.contextProvider = contextProvider;
    this.shiftClassApiProvider = shiftClassApiProvider;
  }

  @Override
  public ConfirmShiftClassPresenter get() {
    ConfirmShiftClassPresenter instance = newInstance(contextProvider.get());
    // Injection must follow construction because the API is a field; skipping it leaves
    // shiftClassApi null and confirmShiftClass would then fail on its first call.
    ConfirmShiftClassPresenter_MembersInjector.injectShiftClassApi(
        instance, shiftClassApiProvider.get());
    return instance;
  }

  public static ConfirmShiftClassPresenter_Factory create(
      Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
    return new ConfirmShiftClassPresenter_Factory(contextProvider, shiftClassApiProvider);
  }

  public static ConfirmShiftClassPresenter newInstance(Context context) {
    return new ConfirmShiftClassPresenter(context);
  }
}
