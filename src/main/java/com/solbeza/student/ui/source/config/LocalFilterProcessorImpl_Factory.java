/*
 * Supplies LocalFilterProcessorImpl instances to Dagger. The factory holds providers for a
 * preferences store and a coroutine scope, and get() resolves both again on each call. The static
 * newInstance builds a processor from values the caller already has.
 */
package com.solbeza.student.ui.source.config;

import com.solbeza.student.util.store.IPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFilterProcessorImpl_Factory implements Factory<LocalFilterProcessorImpl> {
  private final Provider<IPreferencesStore> storeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LocalFilterProcessorImpl_Factory(Provider<IPreferencesStore> storeProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LocalFilterProcessorImpl get() {
    // Each call builds a new processor; whether store and scope are shared between processors
    // depends only on how their providers are bound.
    return newInstance(storeProvider.get(), scopeProvider.get());
  }

  public static LocalFilterProcessorImpl_Factory create(Provider<IPreferencesStore> storeProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LocalFilterProcessorImpl_Factory(storeProvider, scopeProvider);
  }

  public static LocalFilterProcessorImpl newInstance(IPreferencesStore store, CoroutineScope scope) {
    return new LocalFilterProcessorImpl(store, scope);
  }
}
