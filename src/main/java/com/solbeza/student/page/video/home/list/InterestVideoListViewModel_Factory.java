/*
 * A Dagger factory for InterestVideoListViewModel. get pulls a VideoRepository from the stored
 * provider, and newInstance builds the view model from a repository supplied by the caller.
 */
package com.solbeza.student.page.video.home.list;

import com.solbeza.student.page.video.source.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestVideoListViewModel_Factory implements Factory<InterestVideoListViewModel> {
  private final Provider<VideoRepository> respProvider;

  public InterestVideoListViewModel_Factory(Provider<VideoRepository> respProvider) {
    this.respProvider = respProvider;
  }

  @Override
  public InterestVideoListViewModel get() {
    // No caching happens here: each get yields a new view model and a fresh provider lookup for
    // its repository.
    return newInstance(respProvider.get());
  }

  public static InterestVideoListViewModel_Factory create(Provider<VideoRepository> respProvider) {
    return new InterestVideoListViewModel_Factory(respProvider);
  }

  public static InterestVideoListViewModel newInstance(VideoRepository resp) {
    return new InterestVideoListViewModel(resp);
  }
}
