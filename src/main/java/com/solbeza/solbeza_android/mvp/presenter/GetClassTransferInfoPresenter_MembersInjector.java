/*
 * Dagger members injector that fills the shiftCourseApi field of an already constructed
 * GetClassTransferInfoPresenter from a Provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetClassTransferInfoPresenter_MembersInjector
    implements MembersInjector<GetClassTransferInfoPresenter> {
  /**
   * Queried once per injectMembers call, so whether presenters share one ShiftCourseApi depends on
   * how the provider is scoped.
   */
  private final Provider<ShiftCourseApi> shiftCourseApiProvider;

  public GetClassTransferInfoPresenter_MembersInjector(
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    this.shiftCourseApiProvider = shiftCourseApiProvider;
  }

  public static MembersInjector<GetClassTransferInfoPresenter> create(
      Provider<ShiftCourseApi> shiftCourseApiProvider) {
    return new GetClassTransferInfoPresenter_MembersInjector(shiftCourseApiProvider);
  }

  @Override
  public void injectMembers(GetClassTransferInfoPresenter instance) {
    injectShiftCourseApi(instance, shiftCourseApiProvider.get());
  }

  /**
   * Static so a factory can set the field without an injector instance; the plain assignment needs
   * the field to be visible within this package.
   */
  public static void injectShiftCourseApi(
      GetClassTransferInfoPresenter instance, ShiftCourseApi shiftCourseApi) {
    instance.shiftCourseApi = shiftCourseApi;
  }
}
