package com.solbeza.student.page.video.ui.detail;

import com.solbeza.student.page.video.source.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VideoDetailViewModel around a VideoRepository from its provider.
 */
public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  private final Provider<VideoRepository> respProvider;

  public VideoDetailViewModel_Factory(Provider<VideoRepository> respProvider) {
    this.respProvider = respProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // A new view model is created on each call, and the repository instance depends on the
    // provider's scope.
    return newInstance(respProvider.get());
  }

  public static VideoDetailViewModel_Factory create(Provider<VideoRepository> respProvider) {
    return new VideoDetailViewModel_Factory(respProvider);
  }

  public static VideoDetailViewModel newInstance(VideoRepository resp) {
    return new VideoDetailViewModel(resp);
  }
}
