/*
 * Dagger factory for CollectedCoursePresenter. It constructs the presenter with a Context, then
 * sets appDataApi through the members injector, taking each value from its own provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedCoursePresenter_Factory
    implements Factory<CollectedCoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedCoursePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CollectedCoursePresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static CollectedCoursePresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    // Construction must come first so the injector has an object to write to. Each get() builds a
    // new presenter from fresh provider values.
    CollectedCoursePresenter instance =
        new CollectedCoursePresenter(contextProvider.get());
    CollectedCoursePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CollectedCoursePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CollectedCoursePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructs with the context only and leaves appDataApi null; the caller must inject it before
   * calling getCollectedCourseList.
   */
  public static CollectedCoursePresenter newCollectedCoursePresenter(Context context) {
    return new CollectedCoursePresenter(context);
  }
}
