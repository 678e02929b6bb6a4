/*
 * Dagger members injector that assigns CollectedCoursePresenter's appDataApi field from a provider
 * after the presenter has been constructed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedCoursePresenter_MembersInjector
    implements MembersInjector<CollectedCoursePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedCoursePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CollectedCoursePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CollectedCoursePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CollectedCoursePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   * The factory calls this method after the constructor.
   */
  public static void injectAppDataApi(CollectedCoursePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
