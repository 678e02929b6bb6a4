/*
 * Assigns the AppDataApi dependency to a CourseCollectPresenter after it exists. injectMembers
 * reads the provider on every call, while the static injectAppDataApi does the plain field write
 * and is shared with the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCollectPresenter_MembersInjector implements MembersInjector<CourseCollectPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseCollectPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseCollectPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseCollectPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseCollectPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * The field write relies on appDataApi being package-private and this class sharing its package.
   */
  public static void injectAppDataApi(CourseCollectPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
