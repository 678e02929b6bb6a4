/*
 * A Dagger members injector that fills VideoListActivity's viewModelFactory field from a provider.
 * The static setter writes the field directly from this package, so the field cannot be private.
 */
package com.solbeza.student.page.video.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // The provider is asked again on every injection, so each activity instance gets whatever it
    // yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
