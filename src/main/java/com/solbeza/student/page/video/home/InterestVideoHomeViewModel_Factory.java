/*
 * A Dagger factory that builds an InterestVideoHomeViewModel from a VideoRepository provider,
 * either through get or directly through newInstance with a repository in hand.
 */
package com.solbeza.student.page.video.home;

import com.solbeza.student.page.video.source.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestVideoHomeViewModel_Factory implements Factory<InterestVideoHomeViewModel> {
  private final Provider<VideoRepository> repProvider;

  public InterestVideoHomeViewModel_Factory(Provider<VideoRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public InterestVideoHomeViewModel get() {
    // Every call creates a new view model and asks the provider again for a repository, so nothing
    // here reuses an earlier instance.
    return newInstance(repProvider.get());
  }

  public static InterestVideoHomeViewModel_Factory create(Provider<VideoRepository> repProvider) {
    return new InterestVideoHomeViewModel_Factory(repProvider);
  }

  public static InterestVideoHomeViewModel newInstance(VideoRepository rep) {
    return new InterestVideoHomeViewModel(rep);
  }
}
