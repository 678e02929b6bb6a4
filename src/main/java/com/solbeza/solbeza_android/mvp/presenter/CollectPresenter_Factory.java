/*
 * Dagger factory that builds a CollectPresenter in two steps. It first constructs the presenter
 * with a Context, then sets its appDataApi field through the members injector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CollectPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CollectPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static CollectPresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    // The presenter is constructed before the field is set, so appDataApi is null only inside this
    // method. Each get() call pulls from both providers and returns a new instance.
    CollectPresenter instance = new CollectPresenter(contextProvider.get());
    CollectPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CollectPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Uses the context alone and leaves appDataApi null, so the caller must inject it before any
   * request runs.
   */
  public static CollectPresenter newCollectPresenter(Context context) {
    return new CollectPresenter(context);
  }
}
