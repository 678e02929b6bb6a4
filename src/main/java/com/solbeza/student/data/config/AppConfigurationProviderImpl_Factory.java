/*
 * Builds AppConfigurationProviderImpl instances for Dagger from two injected providers, one for
 * SPUtils and one for CoroutineScope. Each get() pulls a value from both providers and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.solbeza.student.data.config;

import com.lorlerex.util.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppConfigurationProviderImpl_Factory implements Factory<AppConfigurationProviderImpl> {
  private final Provider<SPUtils> spUtilProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppConfigurationProviderImpl_Factory(Provider<SPUtils> spUtilProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.spUtilProvider = spUtilProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves the SPUtils provider before the scope provider, matching the constructor's argument
   * order, and constructs a new object on every call instead of reusing one.
   */
  @Override
  public AppConfigurationProviderImpl get() {
    return newInstance(spUtilProvider.get(), scopeProvider.get());
  }

  public static AppConfigurationProviderImpl_Factory create(Provider<SPUtils> spUtilProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppConfigurationProviderImpl_Factory(spUtilProvider, scopeProvider);
  }

  public static AppConfigurationProviderImpl newInstance(SPUtils spUtil, CoroutineScope scope) {
    return new AppConfigurationProviderImpl(spUtil, scope);
  }
}
