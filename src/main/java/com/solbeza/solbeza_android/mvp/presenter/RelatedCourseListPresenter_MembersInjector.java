/*
 * Fills the appDataApi field of an existing RelatedCourseListPresenter. injectMembers pulls a
 * value from the provider on every call and hands it to the static injectAppDataApi. The factory
 * uses that same static method right after construction. The target field is package-private, so
 * this class works only from the presenter's package.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedCourseListPresenter_MembersInjector
    implements MembersInjector<RelatedCourseListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public RelatedCourseListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<RelatedCourseListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new RelatedCourseListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(RelatedCourseListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      RelatedCourseListPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
