/*
 * Assigns the appDataApi field of an existing QueryPresenter. injectMembers pulls a value from the
 * stored provider and passes it to the static injectAppDataApi, which the factory also calls right
 * after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPresenter_MembersInjector implements MembersInjector<QueryPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public QueryPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<QueryPresenter> create(Provider<AppDataApi> appDataApiProvider) {
    return new QueryPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(QueryPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(QueryPresenter instance, AppDataApi appDataApi) {
    // Direct write to a package-visible field, so it works only from the presenter's package.
    instance.appDataApi = appDataApi;
  }
}
