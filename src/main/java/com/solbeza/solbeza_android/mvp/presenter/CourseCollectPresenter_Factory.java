/*
 * Creates CourseCollectPresenter objects. get builds one from the context provider's value through
 * newInstance, then sets appDataApi from the second provider via
 * CourseCollectPresenter_MembersInjector. Each get call asks both providers again, so whether
 * instances share a context or api depends on how those providers are scoped.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCollectPresenter_Factory implements Factory<CourseCollectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseCollectPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseCollectPresenter get() {
    CourseCollectPresenter instance = newInstance(contextProvider.get());
    CourseCollectPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseCollectPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseCollectPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CourseCollectPresenter newInstance(Context context) {
    return new CourseCollectPresenter(context);
  }
}
