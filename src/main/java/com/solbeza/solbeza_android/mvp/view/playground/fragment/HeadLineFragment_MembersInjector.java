/*
 * Sets HeadLineFragment's SPUtils field for Dagger, pulling a fresh value from the provider on
 * each injectMembers call. The static setter can assign the field because it is package-private
 * and in the same package.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import com.lorlerex.util.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadLineFragment_MembersInjector implements MembersInjector<HeadLineFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  public HeadLineFragment_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<HeadLineFragment> create(Provider<SPUtils> spUtilsProvider) {
    return new HeadLineFragment_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(HeadLineFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectSpUtils(HeadLineFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
