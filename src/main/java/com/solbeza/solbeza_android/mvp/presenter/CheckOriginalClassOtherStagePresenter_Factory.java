/*
 * Creates CheckOriginalClassOtherStagePresenter objects for Dagger: each get call builds a
 * presenter from the context provider and then sets its shiftClassApi field through the members
 * injector. Providers are consulted on each call, so no instance is cached here.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOriginalClassOtherStagePresenter_Factory
    implements Factory<CheckOriginalClassOtherStagePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftClassApi> shiftClassApiProvider;

  public CheckOriginalClassOtherStagePresenter_Factory(
      Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
    this.contextProvider = contextProvider;
    this.shiftClassApiProvider = shiftClassApiProvider;
  }

  @Override
  public CheckOriginalClassOtherStagePresenter get() {
    CheckOriginalClassOtherStagePresenter instance = newInstance(contextProvider.get());
    // The constructor only takes the context, so the API must be set on the new instance
    // afterwards; skipping this leaves shiftClassApi null and the presenter's request method would
    // fail.
    CheckOriginalClassOtherStagePresenter_MembersInjector.injectShiftClassApi(
        instance, shiftClassApiProvider.get());
    return instance;
  }

  public static CheckOriginalClassOtherStagePresenter_Factory create(
      Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
    return new CheckOriginalClassOtherStagePresenter_Factory(
        contextProvider, shiftClassApiProvider);
  }

  public static CheckOriginalClassOtherStagePresenter newInstance(Context context) {
    return new CheckOriginalClassOtherStagePresenter(context);
  }
}
