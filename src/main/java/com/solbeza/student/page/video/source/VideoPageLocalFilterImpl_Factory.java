/*
 * Builds a VideoPageLocalFilterImpl from an IPreferencesStore and a CoroutineScope, each taken
 * from its own provider. get asks both providers on every call and passes the results to
 * newInstance as store then scope. That is the constructor's parameter order.
 */
package com.solbeza.student.page.video.source;

import com.solbeza.student.util.store.IPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPageLocalFilterImpl_Factory implements Factory<VideoPageLocalFilterImpl> {
  private final Provider<IPreferencesStore> storeProvider;

  /**
   * Supplies the CoroutineScope handed to the constructor as its second argument.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public VideoPageLocalFilterImpl_Factory(Provider<IPreferencesStore> storeProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public VideoPageLocalFilterImpl get() {
    // Both providers are queried on each call. Objects built here share a store or scope with
    // others only if those providers return the same instance.
    return newInstance(storeProvider.get(), scopeProvider.get());
  }

  public static VideoPageLocalFilterImpl_Factory create(Provider<IPreferencesStore> storeProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new VideoPageLocalFilterImpl_Factory(storeProvider, scopeProvider);
  }

  public static VideoPageLocalFilterImpl newInstance(IPreferencesStore store, CoroutineScope scope) {
    return new VideoPageLocalFilterImpl(store, scope);
  }
}
