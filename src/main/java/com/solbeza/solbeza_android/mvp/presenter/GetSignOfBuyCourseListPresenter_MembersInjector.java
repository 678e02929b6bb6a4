/*
 * Dagger members injector that assigns GetSignOfBuyCourseListPresenter's appDataApi field from a
 * provider after the presenter has been constructed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSignOfBuyCourseListPresenter_MembersInjector
    implements MembersInjector<GetSignOfBuyCourseListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetSignOfBuyCourseListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetSignOfBuyCourseListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetSignOfBuyCourseListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetSignOfBuyCourseListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must share the presenter's package.
   * The factory calls this method right after construction.
   */
  public static void injectAppDataApi(
      GetSignOfBuyCourseListPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
