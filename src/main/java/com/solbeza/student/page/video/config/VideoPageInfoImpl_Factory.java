/*
 * Builds VideoPageInfoImpl objects for Dagger. Each get() pulls an SPUtils and a CoroutineScope
 * from the stored providers and passes them to the constructor through newInstance.
 */
package com.solbeza.student.page.video.config;

import com.lorlerex.util.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPageInfoImpl_Factory implements Factory<VideoPageInfoImpl> {
  private final Provider<SPUtils> spProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public VideoPageInfoImpl_Factory(Provider<SPUtils> spProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.spProvider = spProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public VideoPageInfoImpl get() {
    // SPUtils comes first here, the reverse of CompatOldShareInfoConsume_Factory, because the
    // order follows this constructor's parameters.
    return newInstance(spProvider.get(), scopeProvider.get());
  }

  public static VideoPageInfoImpl_Factory create(Provider<SPUtils> spProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new VideoPageInfoImpl_Factory(spProvider, scopeProvider);
  }

  public static VideoPageInfoImpl newInstance(SPUtils spUtil, CoroutineScope scope) {
    return new VideoPageInfoImpl(spUtil, scope);
  }
}
