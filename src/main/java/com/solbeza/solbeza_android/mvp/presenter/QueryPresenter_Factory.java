/*
 * Builds QueryPresenter instances for Dagger. get() constructs the presenter with a Context from
 * one provider, then sets its appDataApi field through QueryPresenter_MembersInjector with a value
 * from the second provider. Construction must come first, since the field is assigned on the new
 * instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryPresenter_Factory implements Factory<QueryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public QueryPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public QueryPresenter get() {
    QueryPresenter instance = newInstance(contextProvider.get());
    // Without this step appDataApi stays unset and getQueryList would fail.
    QueryPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static QueryPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new QueryPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static QueryPresenter newInstance(Context context) {
    return new QueryPresenter(context);
  }
}
