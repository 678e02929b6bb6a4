/*
 * Sets the AppDataApi field on an existing FunVideoSubjectListPresenter, taking it from a stored
 * provider in injectMembers or as an argument in the static injectAppDataApi used by the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunVideoSubjectListPresenter_MembersInjector
    implements MembersInjector<FunVideoSubjectListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public FunVideoSubjectListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<FunVideoSubjectListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new FunVideoSubjectListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(FunVideoSubjectListPresenter instance) {
    // Resolves the provider on each injection, so the scope of that provider decides whether
    // presenters share one api.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(FunVideoSubjectListPresenter instance,
      AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
