/*
 * Builds AssessmentShowPresenter instances for Dagger. Each get() call constructs a new presenter
 * from the Context provider's current value and then sets appDataApi through the members
 * injector's static method. Field injection comes second, so appDataApi is unset during the
 * constructor.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentShowPresenter_Factory implements Factory<AssessmentShowPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public AssessmentShowPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public AssessmentShowPresenter get() {
    AssessmentShowPresenter instance = newInstance(contextProvider.get());
    AssessmentShowPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static AssessmentShowPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new AssessmentShowPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Creates the presenter without injecting appDataApi; callers must follow with injectAppDataApi.
   */
  public static AssessmentShowPresenter newInstance(Context context) {
    return new AssessmentShowPresenter(context);
  }
}
