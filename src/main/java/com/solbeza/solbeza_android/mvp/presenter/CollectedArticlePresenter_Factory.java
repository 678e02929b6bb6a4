/*
 * Dagger factory for CollectedArticlePresenter. It constructs the presenter with a Context from
 * one provider, then injects appDataApi from the other provider through the members injector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedArticlePresenter_Factory
    implements Factory<CollectedArticlePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedArticlePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CollectedArticlePresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static CollectedArticlePresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    // The order matters: the object must exist before its field can be set. Each call pulls from
    // both providers and yields a separate presenter.
    CollectedArticlePresenter instance =
        new CollectedArticlePresenter(contextProvider.get());
    CollectedArticlePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CollectedArticlePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CollectedArticlePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Builds the presenter without setting appDataApi, so getCollectedArticleList would fail until
   * the field is injected.
   */
  public static CollectedArticlePresenter newCollectedArticlePresenter(Context context) {
    return new CollectedArticlePresenter(context);
  }
}
