/*
 * Gives an already-created RefundOrderActivity its ViewModelProvider.Factory by assigning the
 * activity's viewModelFactory field from a stored provider.
 */
package com.solbeza.student.page.order.ui.refund;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundOrderActivity_MembersInjector implements MembersInjector<RefundOrderActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefundOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundOrderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefundOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundOrderActivity instance) {
    // The factory is fetched here, when injection runs, not when the injector is built. The
    // activity gets it only once injectMembers is called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector.
   */
  public static void injectViewModelFactory(RefundOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
