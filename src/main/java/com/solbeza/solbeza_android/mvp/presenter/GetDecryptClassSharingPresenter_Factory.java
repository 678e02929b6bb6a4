/*
 * Each get() builds a new GetDecryptClassSharingPresenter from the context provider, then injects
 * AppDataApi through the members injector. The context must be ready at construction, because the
 * request method reads it to derive the device identifier.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDecryptClassSharingPresenter_Factory implements Factory<GetDecryptClassSharingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetDecryptClassSharingPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetDecryptClassSharingPresenter get() {
    GetDecryptClassSharingPresenter instance = newInstance(contextProvider.get());
    // Must follow construction; otherwise appDataApi is null when the request runs.
    GetDecryptClassSharingPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetDecryptClassSharingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new GetDecryptClassSharingPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter whose AppDataApi has not been set yet.
   */
  public static GetDecryptClassSharingPresenter newInstance(Context context) {
    return new GetDecryptClassSharingPresenter(context);
  }
}
