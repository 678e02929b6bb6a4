/*
 * Supplies DeletePresenter instances to Dagger. get() constructs the presenter with a Context from
 * contextProvider, then sets appDataApi through DeletePresenter_MembersInjector. Each call returns
 * a new instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePresenter_Factory implements Factory<DeletePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public DeletePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public DeletePresenter get() {
    DeletePresenter instance = newInstance(contextProvider.get());
    // Without this step deleteContact would call through a null appDataApi field.
    DeletePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static DeletePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new DeletePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * This builds the presenter from a Context alone and leaves appDataApi unset until it is
   * injected separately.
   */
  public static DeletePresenter newInstance(Context context) {
    return new DeletePresenter(context);
  }
}
