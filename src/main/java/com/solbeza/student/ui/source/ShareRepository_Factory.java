package com.solbeza.student.ui.source;

import com.solbeza.student.model.api.CommonRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ShareRepository instances for Dagger: get asks the stored provider for a CommonRemoteApi
 * and passes it to newInstance, which calls the repository constructor.
 */
public final class ShareRepository_Factory implements Factory<ShareRepository> {
  private final Provider<CommonRemoteApi> apiProvider;

  public ShareRepository_Factory(Provider<CommonRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShareRepository get() {
    // No instance is kept here, so each call builds a new repository around the API the provider
    // returns.
    return newInstance(apiProvider.get());
  }

  public static ShareRepository_Factory create(Provider<CommonRemoteApi> apiProvider) {
    return new ShareRepository_Factory(apiProvider);
  }

  public static ShareRepository newInstance(CommonRemoteApi api) {
    return new ShareRepository(api);
  }
}
