/*
 * Builds CompatOldShareInfoConsume objects from a coroutine scope and a preferences store. The
 * create method only captures the two providers, and they are read when get runs. Each get
 * therefore pulls fresh values and passes them to the constructor, scope first, then store. A
 * caller that already holds both values can use newInstance and skip the providers.
 */
package com.solbeza.student.page.main.ui.share.consume;

import com.solbeza.student.util.store.IPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CompatOldShareInfoConsume_Factory implements Factory<CompatOldShareInfoConsume> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<IPreferencesStore> storeProvider;

  public CompatOldShareInfoConsume_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<IPreferencesStore> storeProvider) {
    this.scopeProvider = scopeProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CompatOldShareInfoConsume get() {
    return newInstance(scopeProvider.get(), storeProvider.get());
  }

  public static CompatOldShareInfoConsume_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<IPreferencesStore> storeProvider) {
    return new CompatOldShareInfoConsume_Factory(scopeProvider, storeProvider);
  }

  public static CompatOldShareInfoConsume newInstance(CoroutineScope scope, IPreferencesStore store) {
    return new CompatOldShareInfoConsume(scope, store);
  }
}
