/*
 * Builds HomePageInfoImpl objects for Dagger. Each get() call takes a preferences store and a
 * coroutine scope from the two held providers and passes them to the constructor. create() wraps
 * the providers in a factory, and newInstance() calls the constructor directly for callers that
 * already hold both values.
 */
package com.solbeza.student.page.home.config;

import com.solbeza.student.util.store.IPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomePageInfoImpl_Factory implements Factory<HomePageInfoImpl> {
  private final Provider<IPreferencesStore> storeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public HomePageInfoImpl_Factory(Provider<IPreferencesStore> storeProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HomePageInfoImpl get() {
    // Both providers are queried on every call. Whether the store or the scope is shared between
    // instances therefore depends on how those providers are scoped, not on this factory.
    return newInstance(storeProvider.get(), scopeProvider.get());
  }

  public static HomePageInfoImpl_Factory create(Provider<IPreferencesStore> storeProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new HomePageInfoImpl_Factory(storeProvider, scopeProvider);
  }

  public static HomePageInfoImpl newInstance(IPreferencesStore store, CoroutineScope scope) {
    return new HomePageInfoImpl(store, scope);
  }
}
