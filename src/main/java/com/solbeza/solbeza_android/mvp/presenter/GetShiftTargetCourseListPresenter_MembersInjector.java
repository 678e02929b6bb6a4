/*
 * Sets the field-injected ShiftCourseApi on an existing GetShiftTargetCourseListPresenter.
 * injectMembers takes a value from the provider on every call. The static injectShiftCourseApi is
 * also used by the factory, so both construction paths assign the field in the same way.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShiftTargetCourseListPresenter_MembersInjector implements MembersInjector<GetShiftTargetCourseListPresenter> {
  private final Provider<ShiftCourseApi> shiftCourseApiProvider;

  public GetShiftTargetCourseListPresenter_MembersInjector(
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    this.shiftCourseApiProvider = shiftCourseApiProvider;
  }

  public static MembersInjector<GetShiftTargetCourseListPresenter> create(
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    return new GetShiftTargetCourseListPresenter_MembersInjector(shiftCourseApiProvider);
  }

  @Override
  public void injectMembers(GetShiftTargetCourseListPresenter instance) {
    injectShiftCourseApi(instance, shiftCourseApiProvider.get());
  }

  public static void injectShiftCourseApi(GetShiftTargetCourseListPresenter instance,
      ShiftCourseApi shiftCourseApi) {
    // Assigns the package-private field directly, which requires this class to share the
    // presenter's package.
    instance.shiftCourseApi = shiftCourseApi;
  }
}
