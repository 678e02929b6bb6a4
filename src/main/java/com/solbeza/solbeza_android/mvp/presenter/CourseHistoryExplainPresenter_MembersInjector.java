/*
 * Injects AppDataApi into a CourseHistoryExplainPresenter that already exists. injectMembers reads
 * appDataApiProvider each time it runs and passes the value to injectAppDataApi. That method is a
 * static direct field write, which the factory also calls after construction and which replaces
 * any earlier value.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHistoryExplainPresenter_MembersInjector implements MembersInjector<CourseHistoryExplainPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseHistoryExplainPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseHistoryExplainPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseHistoryExplainPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseHistoryExplainPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CourseHistoryExplainPresenter instance,
      AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
