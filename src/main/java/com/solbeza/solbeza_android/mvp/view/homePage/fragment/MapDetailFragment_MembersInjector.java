/*
 * Dagger member injector for MapDetailFragment. It keeps one provider each for
 * SchoolDetailPresenter and ToastUtils, and injectMembers assigns the fragment's package-visible
 * @Inject fields from them. The static inject methods allow setting each field on its own.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapDetailFragment_MembersInjector implements MembersInjector<MapDetailFragment> {
  private final Provider<SchoolDetailPresenter> presenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public MapDetailFragment_MembersInjector(Provider<SchoolDetailPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<MapDetailFragment> create(
      Provider<SchoolDetailPresenter> presenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new MapDetailFragment_MembersInjector(presenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(MapDetailFragment instance) {
    // Each call takes a value from both providers. Whether the fragment gets a new object or a
    // shared one depends on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectPresenter(MapDetailFragment instance, SchoolDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastUtils(MapDetailFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
