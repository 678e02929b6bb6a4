/*
 * Builds GetShiftTargetClassListPresenter in two steps. get() constructs it with a context from
 * contextProvider, then injects ShiftClassApi through the members injector's static helper. Each
 * get() asks both providers again and returns a new presenter, so the presenter reaches the caller
 * with its API field already set.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShiftTargetClassListPresenter_Factory implements Factory<GetShiftTargetClassListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftClassApi> shiftClassApiProvider;

  public GetShiftTargetClassListPresenter_Factory(Provider<Context> contextProvider,
      Provider<ShiftClassApi> shiftClassApiProvider) {
    this.contextProvider = contextProvider;
    this.shiftClassApiProvider = shiftClassApiProvider;
  }

  @Override
  public GetShiftTargetClassListPresenter get() {
    // The constructor takes only the context; the API is not a constructor argument, so it has to
    // be set afterwards.
    GetShiftTargetClassListPresenter instance = newInstance(contextProvider.get());
    GetShiftTargetClassListPresenter_MembersInjector.injectShiftClassApi(instance, shiftClassApiProvider.get());
    return instance;
  }

  public static GetShiftTargetClassListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ShiftClassApi> shiftClassApiProvider) {
    return new GetShiftTargetClassListPresenter_Factory(contextProvider, shiftClassApiProvider);
  }

  /**
   * Returns a presenter whose shiftClassApi is still null until injectShiftClassApi runs.
   */
  public static GetShiftTargetClassListPresenter newInstance(Context context) {
    return new GetShiftTargetClassListPresenter(context);
  }
}
