/*
 * Builds FavoriteListViewModel objects for Dagger. Each get() pulls one UserInfoRepository from
 * the stored provider and passes it to the constructor through newInstance.
 */
package com.solbeza.student.page.personal.favorite;

import com.solbeza.student.page.personal.source.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListViewModel_Factory implements Factory<FavoriteListViewModel> {
  private final Provider<UserInfoRepository> repProvider;

  public FavoriteListViewModel_Factory(Provider<UserInfoRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public FavoriteListViewModel get() {
    return newInstance(repProvider.get());
  }

  public static FavoriteListViewModel_Factory create(Provider<UserInfoRepository> repProvider) {
    return new FavoriteListViewModel_Factory(repProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a provider.
   */
  public static FavoriteListViewModel newInstance(UserInfoRepository rep) {
    return new FavoriteListViewModel(rep);
  }
}
