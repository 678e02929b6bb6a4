/*
 * A Dagger members injector for InterestVideoHomeActivity that fills two fields, viewModelFactory
 * and replaceHolderManager, each from its own provider. The static setters let a component assign
 * a field without creating an injector, which is why both fields must be visible in this package.
 */
package com.solbeza.student.page.video.home;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.ui.holder.ReplaceHolderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestVideoHomeActivity_MembersInjector implements MembersInjector<InterestVideoHomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReplaceHolderManager> replaceHolderManagerProvider;

  public InterestVideoHomeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReplaceHolderManager> replaceHolderManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.replaceHolderManagerProvider = replaceHolderManagerProvider;
  }

  public static MembersInjector<InterestVideoHomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReplaceHolderManager> replaceHolderManagerProvider) {
    return new InterestVideoHomeActivity_MembersInjector(viewModelFactoryProvider, replaceHolderManagerProvider);
  }

  @Override
  public void injectMembers(InterestVideoHomeActivity instance) {
    // The factory is assigned before the holder manager. Each provider's get is called once per
    // injection, so instances share an object only if the provider returns the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReplaceHolderManager(instance, replaceHolderManagerProvider.get());
  }

  public static void injectViewModelFactory(InterestVideoHomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReplaceHolderManager(InterestVideoHomeActivity instance,
      ReplaceHolderManager replaceHolderManager) {
    instance.replaceHolderManager = replaceHolderManager;
  }
}
