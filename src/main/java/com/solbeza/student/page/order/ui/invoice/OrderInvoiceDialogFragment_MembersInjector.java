/*
 * Sets the view-model factory on an existing OrderInvoiceDialogFragment for Dagger. The provider
 * is kept until injectMembers runs and is asked once per injection.
 */
package com.solbeza.student.page.order.ui.invoice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInvoiceDialogFragment_MembersInjector implements MembersInjector<OrderInvoiceDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderInvoiceDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderInvoiceDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderInvoiceDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderInvoiceDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OrderInvoiceDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment, so the fragment's field must be reachable from this
    // package. A null factory would be stored as given, since nothing here checks it.
    instance.viewModelFactory = viewModelFactory;
  }
}
