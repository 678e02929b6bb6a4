/*
 * Builds class-term-list presenters from a context provider and an API provider. get() constructs
 * each presenter with the context, then sets its API field through the members injector. The
 * providers are asked anew on every call, so repeated get() calls give separate presenters.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassTermListPresenter_Factory implements Factory<ClassTermListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ClassTermListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ClassTermListPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  /**
   * Constructor first, then field injection, so appDataApi is null during construction and set
   * only before this returns.
   */
  public static ClassTermListPresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    ClassTermListPresenter instance = new ClassTermListPresenter(contextProvider.get());
    ClassTermListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ClassTermListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new ClassTermListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Builds the presenter without injecting appDataApi, which stays null until injected separately.
   */
  public static ClassTermListPresenter newClassTermListPresenter(Context context) {
    return new ClassTermListPresenter(context);
  }
}
