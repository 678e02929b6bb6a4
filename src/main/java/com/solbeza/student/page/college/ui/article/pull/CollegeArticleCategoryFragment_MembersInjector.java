/*
 * Sets up a CollegeArticleCategoryFragment with a ViewModelProvider.Factory. The provider is kept
 * from construction. injectMembers pulls one factory from it and routes it through the static
 * injectViewModelFactory, which performs the field write.
 */
package com.solbeza.student.page.college.ui.article.pull;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeArticleCategoryFragment_MembersInjector implements MembersInjector<CollegeArticleCategoryFragment> {
  /**
   * The provider is resolved only inside injectMembers, once for each call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeArticleCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeArticleCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeArticleCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeArticleCategoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeArticleCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay visible within this package. Any read before
    // this runs yields null.
    instance.viewModelFactory = viewModelFactory;
  }
}
