/*
 * Assigns the AppDataApi dependency to an existing ExamOrderListPresenter; the factory calls the
 * static injectAppDataApi directly, while injectMembers pulls the value from its own stored
 * provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamOrderListPresenter_MembersInjector
    implements MembersInjector<ExamOrderListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ExamOrderListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ExamOrderListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ExamOrderListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ExamOrderListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from within the presenter's
   * package.
   */
  public static void injectAppDataApi(ExamOrderListPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
