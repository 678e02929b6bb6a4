/*
 * Gives a CollegeArticleListFragment its ViewModelProvider.Factory. A provider saved at
 * construction is resolved inside injectMembers. The result is passed to the static
 * injectViewModelFactory, which stores it on the fragment.
 */
package com.solbeza.student.page.college.ui.article.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeArticleListFragment_MembersInjector implements MembersInjector<CollegeArticleListFragment> {
  /**
   * This is read fresh on each injectMembers call, not at construction time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeArticleListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeArticleListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeArticleListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeArticleListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeArticleListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment, so the field cannot be made private. The fragment sees null
    // here until injection has taken place.
    instance.viewModelFactory = viewModelFactory;
  }
}
