/*
 * Builds GetShiftCourseRecordPresenter in two steps. get() first calls the constructor with a
 * context from contextProvider, then sets the shiftCourseApi field through the members injector's
 * static helper. Both providers are asked for a value on every get(), and each call returns a
 * newly constructed presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShiftCourseRecordPresenter_Factory implements Factory<GetShiftCourseRecordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShiftCourseApi> shiftCourseApiProvider;

  public GetShiftCourseRecordPresenter_Factory(Provider<Context> contextProvider,
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    this.contextProvider = contextProvider;
    this.shiftCourseApiProvider = shiftCourseApiProvider;
  }

  @Override
  public GetShiftCourseRecordPresenter get() {
    // Construction has to come first because the field being injected belongs to the new instance.
    GetShiftCourseRecordPresenter instance = newInstance(contextProvider.get());
    GetShiftCourseRecordPresenter_MembersInjector.injectShiftCourseApi(instance, shiftCourseApiProvider.get());
    return instance;
  }

  public static GetShiftCourseRecordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    return new GetShiftCourseRecordPresenter_Factory(contextProvider, shiftCourseApiProvider);
  }

  /**
   * Plain constructor call only; a presenter made this way has no API until injectShiftCourseApi
   * is applied.
   */
  public static GetShiftCourseRecordPresenter newInstance(Context context) {
    return new GetShiftCourseRecordPresenter(context);
  }
}
