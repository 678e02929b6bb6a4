/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of an existing
 * DefaultVideoListProvider. The static injectViewModelFactory is also called by
 * DefaultVideoListProvider_Factory right after construction, so changing how this field is set
 * affects both paths.
 */
package com.solbeza.student.page.video.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultVideoListProvider_MembersInjector implements MembersInjector<DefaultVideoListProvider> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DefaultVideoListProvider_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DefaultVideoListProvider> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DefaultVideoListProvider_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DefaultVideoListProvider instance) {
    // The factory is fetched from the provider at injection time, once per call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Shared entry point used both here and by DefaultVideoListProvider_Factory. Keep its signature
   * stable for both callers.
   */
  public static void injectViewModelFactory(DefaultVideoListProvider instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
