/*
 * Builds RelatedCourseListPresenter for dependency injection. get() constructs it with the Context
 * from contextProvider and then writes appDataApi through
 * RelatedCourseListPresenter_MembersInjector.injectAppDataApi. This order means the constructor
 * never sees the api. Each get() creates a new presenter and fetches from both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedCourseListPresenter_Factory
    implements Factory<RelatedCourseListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public RelatedCourseListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public RelatedCourseListPresenter get() {
    RelatedCourseListPresenter instance = newInstance(contextProvider.get());
    RelatedCourseListPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static RelatedCourseListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new RelatedCourseListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static RelatedCourseListPresenter newInstance(Context context) {
    return new RelatedCourseListPresenter(context);
  }
}
