/*
 * Sets a PlaygroundFragment's SPUtils field from a provider. Each injectMembers call takes a value
 * from the provider and writes it straight into the package-visible field, which initView reads to
 * get the saved labels.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import com.lorlerex.util.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaygroundFragment_MembersInjector implements MembersInjector<PlaygroundFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  public PlaygroundFragment_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<PlaygroundFragment> create(Provider<SPUtils> spUtilsProvider) {
    return new PlaygroundFragment_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(PlaygroundFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectSpUtils(PlaygroundFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
