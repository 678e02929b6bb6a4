/*
 * Gives an existing BaseRefundDialogFragment its ViewModelProvider.Factory by writing it straight
 * into the fragment's viewModelFactory field. The constructor only stores the provider. The
 * provider is asked for a value only when injectMembers runs, so each injection gets whatever the
 * provider returns at that moment.
 */
package com.solbeza.student.page.order.ui.refund;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefundDialogFragment_MembersInjector implements MembersInjector<BaseRefundDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseRefundDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseRefundDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseRefundDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseRefundDialogFragment instance) {
    // The provider is called once per injection, so whether two fragments share a factory depends
    // only on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseRefundDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
