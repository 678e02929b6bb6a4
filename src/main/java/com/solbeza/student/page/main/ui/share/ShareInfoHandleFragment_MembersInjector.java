/*
 * Sets two fields on an existing ShareInfoHandleFragment for Dagger: a set of IShareInfoConsumer
 * objects and a view-model factory. Both providers are stored at construction and read only inside
 * injectMembers, the consumer set first and the factory second. Each static inject method writes
 * one field directly and can be called on its own.
 */
package com.solbeza.student.page.main.ui.share;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.page.main.ui.share.consume.IShareInfoConsumer;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ShareInfoHandleFragment_MembersInjector implements MembersInjector<ShareInfoHandleFragment> {
  private final Provider<Set<IShareInfoConsumer>> consumerSetProvider;

  private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

  public ShareInfoHandleFragment_MembersInjector(
      Provider<Set<IShareInfoConsumer>> consumerSetProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    this.consumerSetProvider = consumerSetProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ShareInfoHandleFragment> create(
      Provider<Set<IShareInfoConsumer>> consumerSetProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    return new ShareInfoHandleFragment_MembersInjector(consumerSetProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ShareInfoHandleFragment instance) {
    // Every injectMembers call asks both providers again. Injecting the same fragment twice may
    // therefore replace the fields with new values, depending on how the providers are scoped.
    injectConsumerSet(instance, consumerSetProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectConsumerSet(ShareInfoHandleFragment instance,
      Set<IShareInfoConsumer> consumerSet) {
    instance.consumerSet = consumerSet;
  }

  public static void injectViewModeFactory(ShareInfoHandleFragment instance,
      ViewModelProvider.Factory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
