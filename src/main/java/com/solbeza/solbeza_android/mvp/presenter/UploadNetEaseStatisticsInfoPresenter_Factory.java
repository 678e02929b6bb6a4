/*
 * Builds UploadNetEaseStatisticsInfoPresenter instances: get() creates one from the provided
 * Context via newInstance, then fills its appDataApi field through the members injector. create
 * bundles the two providers into a factory, and newInstance constructs a presenter without setting
 * that field.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadNetEaseStatisticsInfoPresenter_Factory
    implements Factory<UploadNetEaseStatisticsInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public UploadNetEaseStatisticsInfoPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public UploadNetEaseStatisticsInfoPresenter get() {
    UploadNetEaseStatisticsInfoPresenter instance = newInstance(contextProvider.get());
    // Must run after construction, since appDataApi is a field the constructor does not set; both
    // providers are queried on every get().
    UploadNetEaseStatisticsInfoPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static UploadNetEaseStatisticsInfoPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new UploadNetEaseStatisticsInfoPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static UploadNetEaseStatisticsInfoPresenter newInstance(Context context) {
    return new UploadNetEaseStatisticsInfoPresenter(context);
  }
}
