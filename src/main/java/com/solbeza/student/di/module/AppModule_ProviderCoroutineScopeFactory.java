/*
 * Supplies a CoroutineScope to Dagger: get() obtains a CoroutineDispatcher from its provider and
 * passes it to AppModule.INSTANCE.providerCoroutineScope, whose result is null-checked before it
 * is returned.
 */
package com.solbeza.student.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProviderCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppModule_ProviderCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here; each get() asks the dispatcher provider again and calls the module
   * method again.
   */
  @Override
  public CoroutineScope get() {
    return providerCoroutineScope(dispatcherProvider.get());
  }

  public static AppModule_ProviderCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppModule_ProviderCoroutineScopeFactory(dispatcherProvider);
  }

  /**
   * A null from the module method fails at this point with a NullPointerException, and the same
   * check applies when this is called directly without a provider.
   */
  public static CoroutineScope providerCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerCoroutineScope(dispatcher));
  }
}
