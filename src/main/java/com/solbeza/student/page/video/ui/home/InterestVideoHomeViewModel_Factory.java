package com.solbeza.student.page.video.ui.home;

import com.solbeza.student.page.video.source.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InterestVideoHomeViewModel instances for Dagger: get pulls a VideoRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
public final class InterestVideoHomeViewModel_Factory implements Factory<InterestVideoHomeViewModel> {
  private final Provider<VideoRepository> repProvider;

  public InterestVideoHomeViewModel_Factory(Provider<VideoRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public InterestVideoHomeViewModel get() {
    return newInstance(repProvider.get());
  }

  public static InterestVideoHomeViewModel_Factory create(Provider<VideoRepository> repProvider) {
    return new InterestVideoHomeViewModel_Factory(repProvider);
  }

  /**
   * Takes a repository that is already resolved, so a caller holding one can build the view model
   * without any provider.
   */
  public static InterestVideoHomeViewModel newInstance(VideoRepository rep) {
    return new InterestVideoHomeViewModel(rep);
  }
}
