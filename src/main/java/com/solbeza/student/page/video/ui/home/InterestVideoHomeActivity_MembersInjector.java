/*
 * Fills the two injectable fields of an InterestVideoHomeActivity through Dagger's MembersInjector
 * contract. The constructor or create keeps one provider per field. Each injectMembers call takes
 * one ViewModelProvider.Factory and one ReplaceHolderManager from those providers and hands each
 * value to a static setter that writes the activity's field directly. The static setters can also
 * be called alone with values already resolved.
 */
package com.solbeza.student.page.video.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.ui.holder.ReplaceHolderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestVideoHomeActivity_MembersInjector
    implements MembersInjector<InterestVideoHomeActivity> {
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
    // Each provider is asked for a value on every injection, and the factory field is written
    // before the holder manager field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReplaceHolderManager(instance, replaceHolderManagerProvider.get());
  }

  public static void injectViewModelFactory(InterestVideoHomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct assignment works only while the field stays visible from this package, so making
    // it private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReplaceHolderManager(InterestVideoHomeActivity instance,
      ReplaceHolderManager replaceHolderManager) {
    instance.replaceHolderManager = replaceHolderManager;
  }
}
