/*
 * Builds a FavoriteListViewModel from a UserInfoRepository. get fetches the repository from
 * repProvider and passes it to newInstance, which calls the constructor.
 */
package com.solbeza.student.page.personal.ui.favorite;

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
    // A new view model on every call; nothing is cached here.
    return newInstance(repProvider.get());
  }

  public static FavoriteListViewModel_Factory create(Provider<UserInfoRepository> repProvider) {
    return new FavoriteListViewModel_Factory(repProvider);
  }

  /**
   * Usable directly when a repository is already at hand and no provider is involved.
   */
  public static FavoriteListViewModel newInstance(UserInfoRepository rep) {
    return new FavoriteListViewModel(rep);
  }
}
