/*
 * A Dagger members injector that gives InterestVideoCategoryFragment its viewModelFactory from a
 * provider. The static setter assigns the field directly from the same package, so the field must
 * not be private.
 */
package com.solbeza.student.page.video.home.pull;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestVideoCategoryFragment_MembersInjector implements MembersInjector<InterestVideoCategoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InterestVideoCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterestVideoCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InterestVideoCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterestVideoCategoryFragment instance) {
    // get runs on each injection, so a fragment recreated and injected again receives whatever the
    // provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InterestVideoCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
