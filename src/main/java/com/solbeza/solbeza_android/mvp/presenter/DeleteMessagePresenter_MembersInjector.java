/*
 * Sets the appDataApi field of an existing DeleteMessagePresenter. injectMembers reads the value
 * from the stored provider, while the static injectAppDataApi takes it directly.
 * DeleteMessagePresenter_Factory uses the static method right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteMessagePresenter_MembersInjector implements MembersInjector<DeleteMessagePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public DeleteMessagePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<DeleteMessagePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new DeleteMessagePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(DeleteMessagePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(DeleteMessagePresenter instance, AppDataApi appDataApi) {
    // A direct write is possible because the field is package-private and this class is in the
    // same package.
    instance.appDataApi = appDataApi;
  }
}
