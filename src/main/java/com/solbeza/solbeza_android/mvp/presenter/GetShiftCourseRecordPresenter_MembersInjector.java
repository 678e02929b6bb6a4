/*
 * Sets the field-injected ShiftCourseApi on an existing GetShiftCourseRecordPresenter.
 * injectMembers pulls a value from the provider on each call. The static injectShiftCourseApi is
 * also called by the factory, so both paths write the field the same way.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShiftCourseRecordPresenter_MembersInjector implements MembersInjector<GetShiftCourseRecordPresenter> {
  private final Provider<ShiftCourseApi> shiftCourseApiProvider;

  public GetShiftCourseRecordPresenter_MembersInjector(
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    this.shiftCourseApiProvider = shiftCourseApiProvider;
  }

  public static MembersInjector<GetShiftCourseRecordPresenter> create(
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    return new GetShiftCourseRecordPresenter_MembersInjector(shiftCourseApiProvider);
  }

  @Override
  public void injectMembers(GetShiftCourseRecordPresenter instance) {
    injectShiftCourseApi(instance, shiftCourseApiProvider.get());
  }

  public static void injectShiftCourseApi(GetShiftCourseRecordPresenter instance,
      ShiftCourseApi shiftCourseApi) {
    // Writes the package-private field directly, which only works because this class shares the
    // presenter's package.
    instance.shiftCourseApi = shiftCourseApi;
  }
}
