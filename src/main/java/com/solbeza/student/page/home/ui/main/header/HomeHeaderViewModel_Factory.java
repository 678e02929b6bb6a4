/*
 * Builds HomeHeaderViewModel instances for Dagger by taking one repository of each kind from the
 * stored providers each time get() runs. It passes them through newInstance into the view model's
 * constructor.
 */
package com.solbeza.student.page.home.ui.main.header;

import com.solbeza.student.page.home.source.BannerRepository;
import com.solbeza.student.page.home.source.HomePageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHeaderViewModel_Factory
    implements Factory<HomeHeaderViewModel> {
  private final Provider<BannerRepository> bannerRepProvider;

  private final Provider<HomePageRepository> hpRepProvider;

  public HomeHeaderViewModel_Factory(Provider<BannerRepository> bannerRepProvider,
      Provider<HomePageRepository> hpRepProvider) {
    this.bannerRepProvider = bannerRepProvider;
    this.hpRepProvider = hpRepProvider;
  }

  @Override
  public HomeHeaderViewModel get() {
    // Both providers are asked again on every call, banner repository first, so each call creates
    // a new view model. Whether the repositories are shared between view models depends only on
    // the providers.
    return newInstance(bannerRepProvider.get(), hpRepProvider.get());
  }

  public static HomeHeaderViewModel_Factory create(Provider<BannerRepository> bannerRepProvider,
      Provider<HomePageRepository> hpRepProvider) {
    return new HomeHeaderViewModel_Factory(bannerRepProvider, hpRepProvider);
  }

  /**
   * Skips the providers and takes repositories the caller has already resolved; the argument order
   * must match the view model constructor.
   */
  public static HomeHeaderViewModel newInstance(BannerRepository bannerRep,
      HomePageRepository hpRep) {
    return new HomeHeaderViewModel(bannerRep, hpRep);
  }
}
