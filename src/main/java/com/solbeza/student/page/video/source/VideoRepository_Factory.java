/*
 * Builds a VideoRepository from a VideoRemoteApi and an ILocalFilterProcessor. get pulls both from
 * their providers on each call and passes them to newInstance, api first, which calls the
 * constructor.
 */
package com.solbeza.student.page.video.source;

import com.solbeza.student.model.api.VideoRemoteApi;
import com.solbeza.student.ui.source.config.ILocalFilterProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<VideoRemoteApi> apiProvider;

  /**
   * Supplies the ILocalFilterProcessor that reaches the constructor as its second argument, named
   * config there.
   */
  private final Provider<ILocalFilterProcessor> configProvider;

  public VideoRepository_Factory(Provider<VideoRemoteApi> apiProvider,
      Provider<ILocalFilterProcessor> configProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VideoRepository get() {
    // A new repository is made per call; any sharing of the api or processor comes from their
    // providers.
    return newInstance(apiProvider.get(), configProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoRemoteApi> apiProvider,
      Provider<ILocalFilterProcessor> configProvider) {
    return new VideoRepository_Factory(apiProvider, configProvider);
  }

  public static VideoRepository newInstance(VideoRemoteApi api, ILocalFilterProcessor config) {
    return new VideoRepository(api, config);
  }
}
