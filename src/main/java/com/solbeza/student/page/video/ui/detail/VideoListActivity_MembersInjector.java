/*
 * Fills two fields of an existing VideoListActivity, viewModelFactory and
 * defaultVideoListProvider. Each value comes from its own stored provider when injectMembers runs.
 * Each field also has its own static setter, which can be called on its own with a value the
 * caller already holds.
 */
package com.solbeza.student.page.video.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the DefaultVideoListProvider written to the activity. The provider decides whether a
   * new object or a shared one is handed out.
   */
  private final Provider<DefaultVideoListProvider> defaultVideoListProvider;

  public VideoListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultVideoListProvider> defaultVideoListProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultVideoListProvider = defaultVideoListProvider;
  }

  public static MembersInjector<VideoListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultVideoListProvider> defaultVideoListProvider) {
    return new VideoListActivity_MembersInjector(viewModelFactoryProvider, defaultVideoListProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // The factory is set first, then the list provider, with one provider call each. If the second
    // provider throws, the activity is left with only viewModelFactory assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultVideoListProvider(instance, defaultVideoListProvider.get());
  }

  public static void injectViewModelFactory(VideoListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static, so this field can be set alone without touching viewModelFactory.
   */
  public static void injectDefaultVideoListProvider(VideoListActivity instance,
      DefaultVideoListProvider defaultVideoListProvider) {
    instance.defaultVideoListProvider = defaultVideoListProvider;
  }
}
