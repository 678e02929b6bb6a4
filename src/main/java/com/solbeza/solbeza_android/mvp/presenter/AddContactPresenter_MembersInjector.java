/*
 * Writes an AppDataApi into an AddContactPresenter that already exists. injectMembers reads the
 * provider once per call. The static injectAppDataApi does the same write, and the factory calls
 * it right after construction, so both paths set the field the same way.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactPresenter_MembersInjector implements MembersInjector<AddContactPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public AddContactPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<AddContactPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new AddContactPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(AddContactPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(AddContactPresenter instance, AppDataApi appDataApi) {
    // This is a direct assignment, so the field must be reachable from this package.
    instance.appDataApi = appDataApi;
  }
}
