/*
 * Builds GetTimetablePresenter in two steps. get() constructs it with a context from
 * contextProvider, then sets appDataApi through the members injector's static helper. Every get()
 * queries both providers and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimetablePresenter_Factory implements Factory<GetTimetablePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetTimetablePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetTimetablePresenter get() {
    // Construction comes before injection because the field lives on the new instance.
    GetTimetablePresenter instance = newInstance(contextProvider.get());
    GetTimetablePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetTimetablePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new GetTimetablePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructor call only, so appDataApi stays null until injectAppDataApi runs.
   */
  public static GetTimetablePresenter newInstance(Context context) {
    return new GetTimetablePresenter(context);
  }
}
