/*
 * Makes OrderInvoiceRepository objects for Dagger. On each get it reads an OrderRemoteApi from its
 * provider and hands it to the constructor. newInstance does the same for a caller that already
 * holds the API.
 */
package com.solbeza.student.page.order.source;

import com.solbeza.student.model.api.OrderRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInvoiceRepository_Factory implements Factory<OrderInvoiceRepository> {
  private final Provider<OrderRemoteApi> apiProvider;

  public OrderInvoiceRepository_Factory(Provider<OrderRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderInvoiceRepository get() {
    // There is no caching here, so two get calls give two repositories. They may still share one
    // API object if the provider returns the same one.
    return newInstance(apiProvider.get());
  }

  public static OrderInvoiceRepository_Factory create(Provider<OrderRemoteApi> apiProvider) {
    return new OrderInvoiceRepository_Factory(apiProvider);
  }

  public static OrderInvoiceRepository newInstance(OrderRemoteApi api) {
    return new OrderInvoiceRepository(api);
  }
}
