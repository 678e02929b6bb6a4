/*
 * Assigns AppDataApi into an existing GetDecryptClassSharingPresenter. It either pulls the value
 * from its stored provider in injectMembers, or takes it as an argument in the static method the
 * factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDecryptClassSharingPresenter_MembersInjector implements MembersInjector<GetDecryptClassSharingPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetDecryptClassSharingPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetDecryptClassSharingPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetDecryptClassSharingPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetDecryptClassSharingPresenter instance) {
    // Calls the provider each time an instance is injected.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(GetDecryptClassSharingPresenter instance,
      AppDataApi appDataApi) {
    // The field's package access is what makes this assignment possible from here.
    instance.appDataApi = appDataApi;
  }
}
