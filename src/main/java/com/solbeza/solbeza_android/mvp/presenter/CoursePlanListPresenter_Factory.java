/*
 * Dagger factory that builds a CoursePlanListPresenter in two steps. It first constructs the
 * presenter with a Context taken from its provider. It then sets appDataApi on the new instance
 * through the members injector. Each get call asks both providers again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePlanListPresenter_Factory implements Factory<CoursePlanListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CoursePlanListPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CoursePlanListPresenter get() {
    // Construction has to come first, because the api field can only be set on an instance that
    // already exists.
    CoursePlanListPresenter instance = newInstance(contextProvider.get());
    CoursePlanListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CoursePlanListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CoursePlanListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter whose appDataApi is still unset, so a caller using this method directly
   * has to inject that field itself.
   */
  public static CoursePlanListPresenter newInstance(Context context) {
    return new CoursePlanListPresenter(context);
  }
}
