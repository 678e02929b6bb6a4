/*
 * Builds AddContactPresenter objects for Dagger in two steps. The Context provider feeds the
 * constructor, then the AppDataApi provider is read and its value is written into the new
 * presenter through the members injector. Each get call asks both providers again and returns a
 * fresh presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactPresenter_Factory implements Factory<AddContactPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public AddContactPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public AddContactPresenter get() {
    // Field injection can only follow construction, so appDataApi is still unset while the
    // presenter's constructor runs.
    AddContactPresenter instance = newInstance(contextProvider.get());
    AddContactPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static AddContactPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new AddContactPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static AddContactPresenter newInstance(Context context) {
    return new AddContactPresenter(context);
  }
}
