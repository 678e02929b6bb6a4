package com.solbeza.student.ui.source;

import android.content.Context;

import com.solbeza.student.model.api.CommonRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SystemConfigurationRepository instances for Dagger. get resolves a CommonRemoteApi, a
 * Context and a Gson from three stored providers and passes them to newInstance, which calls the
 * repository constructor with arguments in that exact order.
 */
public final class SystemConfigurationRepository_Factory implements Factory<SystemConfigurationRepository> {
  private final Provider<CommonRemoteApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SystemConfigurationRepository_Factory(Provider<CommonRemoteApi> apiProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SystemConfigurationRepository get() {
    // All three providers are asked on every call, in the order API, Context, Gson, and nothing is
    // kept between calls.
    return newInstance(apiProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static SystemConfigurationRepository_Factory create(Provider<CommonRemoteApi> apiProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new SystemConfigurationRepository_Factory(apiProvider, contextProvider, gsonProvider);
  }

  /**
   * The parameter order here must match the repository constructor, since the two are passed
   * straight through with no reordering.
   */
  public static SystemConfigurationRepository newInstance(CommonRemoteApi api, Context context,
      Gson gson) {
    return new SystemConfigurationRepository(api, context, gson);
  }
}
