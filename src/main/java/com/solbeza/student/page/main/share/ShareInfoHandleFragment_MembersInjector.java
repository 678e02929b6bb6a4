/*
 * Gives a ShareInfoHandleFragment its set of IShareInfoConsumer objects and its
 * ViewModelProvider.Factory through Dagger member injection. injectMembers takes one value from
 * each provider, the consumer set first, and stores each one through a static helper. These
 * helpers can also be used alone to set just one field.
 */
package com.solbeza.student.page.main.share;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.page.main.share.consume.IShareInfoConsumer;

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
    // The set reference is stored exactly as the provider returns it, with no copying or filtering
    // here. An empty set reaches the fragment as an empty set.
    injectConsumerSet(instance, consumerSetProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectConsumerSet(ShareInfoHandleFragment instance,
      Set<IShareInfoConsumer> consumerSet) {
    instance.consumerSet = consumerSet;
  }

  public static void injectViewModeFactory(ShareInfoHandleFragment instance,
      ViewModelProvider.Factory viewModeFactory) {
    // This is a plain field write, so calling it a second time replaces the earlier factory.
    instance.viewModeFactory = viewModeFactory;
  }
}
