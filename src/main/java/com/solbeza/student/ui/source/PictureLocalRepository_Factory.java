/*
 * Creates PictureLocalRepository objects for Dagger from a CommonRemoteApi and an Android Context.
 * get pulls one value from each stored provider and hands both to newInstance, which calls the
 * constructor.
 */
package com.solbeza.student.ui.source;

import android.content.Context;

import com.solbeza.student.model.api.CommonRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureLocalRepository_Factory implements Factory<PictureLocalRepository> {
  private final Provider<CommonRemoteApi> apiProvider;

  private final Provider<Context> contextProvider;

  public PictureLocalRepository_Factory(Provider<CommonRemoteApi> apiProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PictureLocalRepository get() {
    // The API is fetched before the context, matching the constructor's parameter order. Each call
    // builds a new repository.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static PictureLocalRepository_Factory create(Provider<CommonRemoteApi> apiProvider,
      Provider<Context> contextProvider) {
    return new PictureLocalRepository_Factory(apiProvider, contextProvider);
  }

  public static PictureLocalRepository newInstance(CommonRemoteApi api, Context context) {
    return new PictureLocalRepository(api, context);
  }
}
