/*
 * Builds AttainmentSearchPresenter instances for Dagger. Each get() call constructs a new
 * presenter from the Context provider's current value and then injects appDataApi through the
 * members injector's static method. The field is therefore still null while the constructor runs.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttainmentSearchPresenter_Factory implements Factory<AttainmentSearchPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public AttainmentSearchPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public AttainmentSearchPresenter get() {
    AttainmentSearchPresenter instance = newInstance(contextProvider.get());
    AttainmentSearchPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static AttainmentSearchPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new AttainmentSearchPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter whose appDataApi is not yet set; injectAppDataApi must be applied before
   * either request method is used.
   */
  public static AttainmentSearchPresenter newInstance(Context context) {
    return new AttainmentSearchPresenter(context);
  }
}
