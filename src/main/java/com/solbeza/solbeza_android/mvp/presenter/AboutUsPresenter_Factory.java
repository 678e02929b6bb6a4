/*
 * Builds AboutUsPresenter in two steps on each get call. The constructor receives the context from
 * contextProvider, and then AboutUsPresenter_MembersInjector writes the AppDataApi from
 * appDataApiProvider into the field.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public AboutUsPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = newInstance(contextProvider.get());
    AboutUsPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new AboutUsPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Runs only the constructor. The returned presenter has no AppDataApi until injectAppDataApi is
   * called, so calling getAboutUsEntity before that throws NullPointerException.
   */
  public static AboutUsPresenter newInstance(Context context) {
    return new AboutUsPresenter(context);
  }
}
