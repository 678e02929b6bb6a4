/*
 * Turns two providers into a ready GetAPKDownloadUrlPresenter: get() constructs it with the
 * Context from contextProvider, then sets its AppDataApi field through the members injector and
 * returns it. The field must be set after construction because it is not a constructor parameter;
 * create and the constructor only hold the providers.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAPKDownloadUrlPresenter_Factory implements Factory<GetAPKDownloadUrlPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetAPKDownloadUrlPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetAPKDownloadUrlPresenter get() {
    GetAPKDownloadUrlPresenter instance = newInstance(contextProvider.get());
    GetAPKDownloadUrlPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetAPKDownloadUrlPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new GetAPKDownloadUrlPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Only runs the constructor, leaving appDataApi for injectAppDataApi to fill.
   */
  public static GetAPKDownloadUrlPresenter newInstance(Context context) {
    return new GetAPKDownloadUrlPresenter(context);
  }
}
