/*
 * Builds a DefaultVideoListProvider in two steps. The constructor takes only a CoroutineScope, and
 * then the viewModelFactory field is filled through the static method on
 * DefaultVideoListProvider_MembersInjector. Objects from get have both set. newInstance alone does
 * not touch viewModelFactory.
 */
package com.solbeza.student.page.video.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultVideoListProvider_Factory implements Factory<DefaultVideoListProvider> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DefaultVideoListProvider_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.scopeProvider = scopeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DefaultVideoListProvider get() {
    // Construction must come first, because the field can only be written on an object that
    // exists. The next line then fills viewModelFactory before the instance is returned.
    DefaultVideoListProvider instance = newInstance(scopeProvider.get());
    DefaultVideoListProvider_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static DefaultVideoListProvider_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DefaultVideoListProvider_Factory(scopeProvider, viewModelFactoryProvider);
  }

  /**
   * Only the constructor argument is supplied here. A caller using this directly must set
   * viewModelFactory itself if it needs it.
   */
  public static DefaultVideoListProvider newInstance(CoroutineScope scope) {
    return new DefaultVideoListProvider(scope);
  }
}
