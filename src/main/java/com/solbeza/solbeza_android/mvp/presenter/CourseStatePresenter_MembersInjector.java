/*
 * Writes the AboutBuyApi dependency into a presenter's package-private appDataApi field, which
 * this class can reach because it is in the presenter's package.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseStatePresenter_MembersInjector implements MembersInjector<CourseStatePresenter> {
  private final Provider<AboutBuyApi> appDataApiProvider;

  public CourseStatePresenter_MembersInjector(Provider<AboutBuyApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  // Only wraps the provider; nothing is read from it until injectMembers runs.
  public static MembersInjector<CourseStatePresenter> create(Provider<AboutBuyApi> appDataApiProvider
  ) {
    return new CourseStatePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseStatePresenter instance) {
    // Each call takes a fresh value from the provider, so the provider's scope decides whether
    // presenters share one AboutBuyApi.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  // Static so the factory can inject a value it already holds without building an injector; a
  // second call overwrites the earlier value.
  public static void injectAppDataApi(CourseStatePresenter instance, AboutBuyApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
