/*
 * Sets the appDataApi field of a CollectedCourseListPresenter, taking the value from the stored
 * provider in injectMembers or from the caller in the static injectAppDataApi, which the factory
 * uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedCourseListPresenter_MembersInjector
    implements MembersInjector<CollectedCourseListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedCourseListPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CollectedCourseListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CollectedCourseListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CollectedCourseListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      CollectedCourseListPresenter instance, AppDataApi appDataApi) {
    // Direct write to the package-visible field; calling it again simply replaces the earlier
    // value.
    instance.appDataApi = appDataApi;
  }
}
