/*
 * Injects the ViewModelProvider.Factory into a CollegeArticleDetailActivity. The provider is
 * stored when the injector is built. injectMembers obtains one factory from it and hands that to
 * the static injectViewModelFactory, which sets the activity's field.
 */
package com.solbeza.student.page.college.ui.article.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeArticleDetailActivity_MembersInjector implements MembersInjector<CollegeArticleDetailActivity> {
  /**
   * No factory is created here. get is deferred until injectMembers, once per call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeArticleDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeArticleDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeArticleDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeArticleDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeArticleDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Because this writes the field directly, the field needs at least package visibility. The
    // activity must wait for this step before using the factory, since the field is null until
    // then.
    instance.viewModelFactory = viewModelFactory;
  }
}
