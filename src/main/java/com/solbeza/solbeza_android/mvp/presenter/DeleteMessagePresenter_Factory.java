/*
 * Supplies DeleteMessagePresenter instances to Dagger. get() constructs the presenter with a
 * Context from contextProvider, then assigns appDataApi through
 * DeleteMessagePresenter_MembersInjector. The API field is therefore filled only once get() has
 * finished both steps.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessagePresenter_Factory implements Factory<DeleteMessagePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public DeleteMessagePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public DeleteMessagePresenter get() {
    DeleteMessagePresenter instance = newInstance(contextProvider.get());
    // Without this step the presenter's deleteMessageById and deleteMessageByType calls would go
    // through a null appDataApi field.
    DeleteMessagePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static DeleteMessagePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new DeleteMessagePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * This builds the presenter from a Context alone and leaves appDataApi unset.
   */
  public static DeleteMessagePresenter newInstance(Context context) {
    return new DeleteMessagePresenter(context);
  }
}
