/*
 * Builds AttainmentRepository objects for dependency injection. The factory keeps a provider for
 * the remote API and one for the coroutine dispatcher. Each get() call reads one value from each
 * provider and passes both to newInstance, which calls the repository constructor. Calling create
 * only stores the providers, so no dependency is resolved until get() runs.
 */
package com.solbeza.student.page.attainment.source;

import com.solbeza.student.model.api.AttainmentRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttainmentRepository_Factory implements Factory<AttainmentRepository> {
  private final Provider<AttainmentRemoteApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AttainmentRepository_Factory(Provider<AttainmentRemoteApi> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AttainmentRepository get() {
    // Both providers are queried again on every call, API first, then dispatcher, and newInstance
    // always constructs a new repository, so this factory keeps no instance between calls.
    return newInstance(apiProvider.get(), ioDispatcherProvider.get());
  }

  public static AttainmentRepository_Factory create(
      Provider<AttainmentRemoteApi> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AttainmentRepository_Factory(apiProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point that builds the repository from ready dependencies, skipping the providers
   * entirely.
   */
  public static AttainmentRepository newInstance(AttainmentRemoteApi api,
      CoroutineDispatcher ioDispatcher) {
    return new AttainmentRepository(api, ioDispatcher);
  }
}
