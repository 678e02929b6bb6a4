/*
 * Sets the AppDataApi field of an existing GetGradeSelectionPresenter. injectMembers takes the
 * value from the stored provider, and the static injectAppDataApi accepts it directly, which is
 * how the factory uses it.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGradeSelectionPresenter_MembersInjector implements MembersInjector<GetGradeSelectionPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetGradeSelectionPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetGradeSelectionPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetGradeSelectionPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetGradeSelectionPresenter instance) {
    // Asks the provider for a value on each injection.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(GetGradeSelectionPresenter instance,
      AppDataApi appDataApi) {
    // This assignment relies on the field's package access and the shared package.
    instance.appDataApi = appDataApi;
  }
}
