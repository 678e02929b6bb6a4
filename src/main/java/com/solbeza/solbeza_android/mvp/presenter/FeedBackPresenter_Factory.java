/*
 * Produces FeedBackPresenter instances: get() first constructs one with the provided Context, then
 * assigns its AccountApi field through the members injector and returns it fully wired. Every
 * get() call returns a new presenter; create only stores the two providers without resolving
 * either.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public FeedBackPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance = newInstance(contextProvider.get());
    FeedBackPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static FeedBackPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new FeedBackPresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * Runs only the constructor; accountApi stays unset until injectAccountApi is called.
   */
  public static FeedBackPresenter newInstance(Context context) {
    return new FeedBackPresenter(context);
  }
}
