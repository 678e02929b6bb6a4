package com.solbeza.student.page.video.ui.home.content;

import com.solbeza.student.page.video.source.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InterestVideoListViewModel instances for Dagger: get asks the stored provider for a
 * VideoRepository and passes it to newInstance, which calls the view model's constructor.
 */
public final class InterestVideoListViewModel_Factory implements Factory<InterestVideoListViewModel> {
  private final Provider<VideoRepository> respProvider;

  public InterestVideoListViewModel_Factory(Provider<VideoRepository> respProvider) {
    this.respProvider = respProvider;
  }

  @Override
  public InterestVideoListViewModel get() {
    return newInstance(respProvider.get());
  }

  public static InterestVideoListViewModel_Factory create(
      Provider<VideoRepository> respProvider) {
    return new InterestVideoListViewModel_Factory(respProvider);
  }

  /**
   * Accepts a repository that is already resolved, so the view model can be built with no provider
   * involved.
   */
  public static InterestVideoListViewModel newInstance(VideoRepository resp) {
    return new InterestVideoListViewModel(resp);
  }
}
