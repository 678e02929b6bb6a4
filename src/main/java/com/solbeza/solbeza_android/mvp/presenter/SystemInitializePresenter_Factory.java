/*
 * Builds SystemInitializePresenter instances for Dagger: it calls the Context-taking constructor,
 * then sets appDataApi through SystemInitializePresenter_MembersInjector. Each get() asks both
 * providers for values and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemInitializePresenter_Factory implements Factory<SystemInitializePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public SystemInitializePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public SystemInitializePresenter get() {
    // The constructor may already register the view-model observer before appDataApi is set.
    // appDataApi is used only on forceRequest's direct path, so it is in place before any request
    // on the returned instance.
    SystemInitializePresenter instance = newInstance(contextProvider.get());
    SystemInitializePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static SystemInitializePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new SystemInitializePresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static SystemInitializePresenter newInstance(Context cxt) {
    return new SystemInitializePresenter(cxt);
  }
}
