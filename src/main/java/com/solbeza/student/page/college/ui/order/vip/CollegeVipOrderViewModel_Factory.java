/*
 * Builds CollegeVipOrderViewModel objects for Dagger from a single CollegeOrderRepository
 * provider. get() takes a repository from the provider on each call and forwards it to the static
 * newInstance, which is the only place here that calls the constructor. create() wraps a provider
 * in a new factory.
 */
package com.solbeza.student.page.college.ui.order.vip;

import com.solbeza.student.page.college.source.CollegeOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeVipOrderViewModel_Factory implements Factory<CollegeVipOrderViewModel> {
  private final Provider<CollegeOrderRepository> repProvider;

  public CollegeVipOrderViewModel_Factory(Provider<CollegeOrderRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeVipOrderViewModel get() {
    return newInstance(repProvider.get());
  }

  public static CollegeVipOrderViewModel_Factory create(
      Provider<CollegeOrderRepository> repProvider) {
    return new CollegeVipOrderViewModel_Factory(repProvider);
  }

  public static CollegeVipOrderViewModel newInstance(CollegeOrderRepository rep) {
    return new CollegeVipOrderViewModel(rep);
  }
}
