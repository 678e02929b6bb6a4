/*
 * Builds a RefundOrderViewModel around an OrderRefundRepository. get pulls a repository from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.solbeza.student.page.order.ui.refund;

import com.solbeza.student.page.order.source.OrderRefundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundOrderViewModel_Factory implements Factory<RefundOrderViewModel> {
  private final Provider<OrderRefundRepository> repProvider;

  public RefundOrderViewModel_Factory(Provider<OrderRefundRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public RefundOrderViewModel get() {
    // Each call creates a new view model and nothing is cached here. Any sharing comes from the
    // repository provider.
    return newInstance(repProvider.get());
  }

  public static RefundOrderViewModel_Factory create(
      Provider<OrderRefundRepository> repProvider) {
    return new RefundOrderViewModel_Factory(repProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static RefundOrderViewModel newInstance(OrderRefundRepository rep) {
    return new RefundOrderViewModel(rep);
  }
}
