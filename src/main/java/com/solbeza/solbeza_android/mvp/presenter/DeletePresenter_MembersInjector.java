/*
 * Sets the appDataApi field of an existing DeletePresenter. injectMembers reads the value from the
 * stored provider, while the static injectAppDataApi takes it directly. DeletePresenter_Factory
 * uses the static method right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePresenter_MembersInjector implements MembersInjector<DeletePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public DeletePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<DeletePresenter> create(Provider<AppDataApi> appDataApiProvider) {
    return new DeletePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(DeletePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(DeletePresenter instance, AppDataApi appDataApi) {
    // Works only because the field is package-private and this class is in the same package.
    instance.appDataApi = appDataApi;
  }
}
