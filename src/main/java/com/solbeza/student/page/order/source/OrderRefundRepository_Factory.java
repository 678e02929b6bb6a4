/*
 * Makes OrderRefundRepository objects from an OrderRemoteApi, the same API type the invoice
 * repository factory uses. The provider is read on each get and never when the factory itself is
 * built.
 */
package com.solbeza.student.page.order.source;

import com.solbeza.student.model.api.OrderRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRefundRepository_Factory implements Factory<OrderRefundRepository> {
  private final Provider<OrderRemoteApi> apiProvider;

  public OrderRefundRepository_Factory(Provider<OrderRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderRefundRepository get() {
    // Each call constructs a new repository. Whether its API object is shared depends only on what
    // the provider returns.
    return newInstance(apiProvider.get());
  }

  public static OrderRefundRepository_Factory create(Provider<OrderRemoteApi> apiProvider) {
    return new OrderRefundRepository_Factory(apiProvider);
  }

  public static OrderRefundRepository newInstance(OrderRemoteApi api) {
    return new OrderRefundRepository(api);
  }
}
