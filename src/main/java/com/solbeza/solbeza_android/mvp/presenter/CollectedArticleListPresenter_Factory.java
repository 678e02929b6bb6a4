/*
 * Supplies CollectedArticleListPresenter objects to Dagger by constructing one with the provided
 * Context and then setting its appDataApi field through the members injector. Each get call asks
 * both providers again and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedArticleListPresenter_Factory
    implements Factory<CollectedArticleListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedArticleListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CollectedArticleListPresenter get() {
    CollectedArticleListPresenter instance = newInstance(contextProvider.get());
    // This must come after newInstance, since the API is a field rather than a constructor
    // argument; without it getCollectedArticleList would dereference null.
    CollectedArticleListPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static CollectedArticleListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CollectedArticleListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CollectedArticleListPresenter newInstance(Context context) {
    return new CollectedArticleListPresenter(context);
  }
}
