package com.solbeza.student.ui.source;

import android.content.Context;

import com.solbeza.student.model.api.CommonRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LocalFileRepository instances for Dagger. get resolves a CommonRemoteApi and a Context
 * from the two stored providers and passes them to newInstance, which calls the repository
 * constructor in that same order.
 */
public final class LocalFileRepository_Factory implements Factory<LocalFileRepository> {
  private final Provider<CommonRemoteApi> apiProvider;

  private final Provider<Context> contextProvider;

  public LocalFileRepository_Factory(Provider<CommonRemoteApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFileRepository get() {
    // Both providers are asked on every call, the API first and the Context second, and no
    // repository is kept between calls.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static LocalFileRepository_Factory create(Provider<CommonRemoteApi> apiProvider,
      Provider<Context> contextProvider) {
    return new LocalFileRepository_Factory(apiProvider, contextProvider);
  }

  public static LocalFileRepository newInstance(CommonRemoteApi api, Context context) {
    return new LocalFileRepository(api, context);
  }
}
