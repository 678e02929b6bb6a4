/*
 * Hands Dagger new CollectedCourseListPresenter objects: get builds one with the provided Context,
 * then sets its appDataApi field through the members injector. Both providers are read on every
 * call, and nothing is cached in the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedCourseListPresenter_Factory
    implements Factory<CollectedCourseListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedCourseListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CollectedCourseListPresenter get() {
    CollectedCourseListPresenter instance = newInstance(contextProvider.get());
    // The API is a field, not a constructor argument, so it is set only after the instance exists;
    // dropping this step leaves it null.
    CollectedCourseListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CollectedCourseListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CollectedCourseListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CollectedCourseListPresenter newInstance(Context context) {
    return new CollectedCourseListPresenter(context);
  }
}
