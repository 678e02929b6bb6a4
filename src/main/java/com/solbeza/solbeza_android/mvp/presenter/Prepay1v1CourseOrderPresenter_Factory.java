/*
 * Builds Prepay1v1CourseOrderPresenter instances for Dagger. get() first constructs the presenter
 * with a Context from one provider, then sets its appDataApi field through
 * Prepay1v1CourseOrderPresenter_MembersInjector with a value from the second provider. That order
 * is required: the field can only be assigned on an instance that already exists, and the
 * presenter's requests need the field set.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prepay1v1CourseOrderPresenter_Factory implements Factory<Prepay1v1CourseOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public Prepay1v1CourseOrderPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public Prepay1v1CourseOrderPresenter get() {
    // Both providers are asked again on each get() call, so whether instances share a Context or
    // AppDataApi depends on those providers.
    Prepay1v1CourseOrderPresenter instance = newInstance(contextProvider.get());
    Prepay1v1CourseOrderPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static Prepay1v1CourseOrderPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new Prepay1v1CourseOrderPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static Prepay1v1CourseOrderPresenter newInstance(Context context) {
    return new Prepay1v1CourseOrderPresenter(context);
  }
}
