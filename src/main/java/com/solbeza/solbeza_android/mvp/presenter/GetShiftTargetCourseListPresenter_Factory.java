/*
 * Builds GetShiftTargetCourseListPresenter in two steps. get() constructs it with a context from
 * contextProvider, then injects ShiftCourseApi through the members injector's static helper. Both
 * providers are queried on every get(), which returns a newly built presenter each time. The one
 * injected API then serves both of the presenter's requests.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShiftTargetCourseListPresenter_Factory implements Factory<GetShiftTargetCourseListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftCourseApi> shiftCourseApiProvider;

  public GetShiftTargetCourseListPresenter_Factory(Provider<Context> contextProvider,
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    this.contextProvider = contextProvider;
    this.shiftCourseApiProvider = shiftCourseApiProvider;
  }

  @Override
  public GetShiftTargetCourseListPresenter get() {
    // The context is the only constructor argument; the API must be set after the instance exists.
    GetShiftTargetCourseListPresenter instance = newInstance(contextProvider.get());
    GetShiftTargetCourseListPresenter_MembersInjector.injectShiftCourseApi(instance, shiftCourseApiProvider.get());
    return instance;
  }

  public static GetShiftTargetCourseListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    return new GetShiftTargetCourseListPresenter_Factory(contextProvider, shiftCourseApiProvider);
  }

  /**
   * Constructor only; the result has a null shiftCourseApi until injectShiftCourseApi is applied.
   */
  public static GetShiftTargetCourseListPresenter newInstance(Context context) {
    return new GetShiftTargetCourseListPresenter(context);
  }
}
