/*
 * Supplies Course1V1DetailPresenter instances by calling the constructor with a Context from
 * contextProvider, then setting appDataApi through Course1V1DetailPresenter_MembersInjector from
 * appDataApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Course1V1DetailPresenter_Factory implements Factory<Course1V1DetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public Course1V1DetailPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public Course1V1DetailPresenter get() {
    Course1V1DetailPresenter instance = newInstance(contextProvider.get());
    // Because injection comes second, requestDetail must not be reached from the constructor,
    // where appDataApi is still null.
    Course1V1DetailPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static Course1V1DetailPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new Course1V1DetailPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructs without field injection, and each call returns a new presenter.
   */
  public static Course1V1DetailPresenter newInstance(Context context) {
    return new Course1V1DetailPresenter(context);
  }
}
