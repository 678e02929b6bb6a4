/*
 * Creates UpdateContactPresenter instances: get() builds one from the provided Context via
 * newInstance, then sets its appDataApi field through UpdateContactPresenter_MembersInjector.
 * create wraps two providers in a factory, and newInstance constructs a presenter without
 * injecting its field.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateContactPresenter_Factory
    implements Factory<UpdateContactPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public UpdateContactPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public UpdateContactPresenter get() {
    UpdateContactPresenter instance = newInstance(contextProvider.get());
    // Must follow construction; without it the presenter's appDataApi stays null and updateContact
    // fails on its first call.
    UpdateContactPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static UpdateContactPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new UpdateContactPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static UpdateContactPresenter newInstance(Context context) {
    return new UpdateContactPresenter(context);
  }
}
