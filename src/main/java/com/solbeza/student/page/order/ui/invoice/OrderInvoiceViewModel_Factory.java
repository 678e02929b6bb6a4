/*
 * Builds OrderInvoiceViewModel objects from an OrderInvoiceRepository for Dagger. The get method
 * reads the repository provider each time and passes its value to the constructor, giving a new
 * view model per call.
 */
package com.solbeza.student.page.order.ui.invoice;

import com.solbeza.student.page.order.source.OrderInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInvoiceViewModel_Factory implements Factory<OrderInvoiceViewModel> {
  private final Provider<OrderInvoiceRepository> repProvider;

  public OrderInvoiceViewModel_Factory(Provider<OrderInvoiceRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public OrderInvoiceViewModel get() {
    return newInstance(repProvider.get());
  }

  /**
   * The create method only wraps the provider, so no repository is built until get runs.
   */
  public static OrderInvoiceViewModel_Factory create(
      Provider<OrderInvoiceRepository> repProvider) {
    return new OrderInvoiceViewModel_Factory(repProvider);
  }

  public static OrderInvoiceViewModel newInstance(OrderInvoiceRepository rep) {
    return new OrderInvoiceViewModel(rep);
  }
}
