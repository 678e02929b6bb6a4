/*
 * Fills a CollegeArticleContentFragment's view-model factory field via Dagger's MembersInjector.
 * The constructor or create records the provider. injectMembers resolves one factory from it and
 * delegates to the static injectViewModelFactory, which does the assignment.
 */
package com.solbeza.student.page.college.ui.article;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeArticleContentFragment_MembersInjector implements MembersInjector<CollegeArticleContentFragment> {
  /**
   * The provider is resolved lazily, once per injectMembers call rather than at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeArticleContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeArticleContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeArticleContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeArticleContentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeArticleContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field access requires the field to be non-private. The fragment must not read it
    // before injection, or it will see null.
    instance.viewModelFactory = viewModelFactory;
  }
}
