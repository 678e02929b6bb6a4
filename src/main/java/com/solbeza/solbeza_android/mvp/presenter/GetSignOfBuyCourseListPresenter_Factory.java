/*
 * Dagger factory for GetSignOfBuyCourseListPresenter. It constructs the presenter with a provided
 * Context, then injects appDataApi through the members injector, using a separate provider for
 * each dependency.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignOfBuyCourseListPresenter_Factory
    implements Factory<GetSignOfBuyCourseListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetSignOfBuyCourseListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetSignOfBuyCourseListPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static GetSignOfBuyCourseListPresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    // The constructor runs before field injection because the injector needs an existing instance.
    // Every get() returns a new presenter built from fresh provider values.
    GetSignOfBuyCourseListPresenter instance =
        new GetSignOfBuyCourseListPresenter(contextProvider.get());
    GetSignOfBuyCourseListPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static GetSignOfBuyCourseListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new GetSignOfBuyCourseListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Builds the presenter from the context alone and leaves appDataApi null, so createPayOrder
   * would fail until the field is injected.
   */
  public static GetSignOfBuyCourseListPresenter newGetSignOfBuyCourseListPresenter(Context context) {
    return new GetSignOfBuyCourseListPresenter(context);
  }
}
