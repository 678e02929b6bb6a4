/*
 * Sets the fragment's two injected fields from providers. injectMembers takes one instance from
 * each provider, filling spUtils first and the presenter second. The static inject methods can
 * also set a single field on their own. Direct field writes work because both fields are
 * package-private and this class is in the same package.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttainmentSearchFragment_MembersInjector implements MembersInjector<AttainmentSearchFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<AttainmentSearchPresenter> attainmentSearchPresenterProvider;

  public AttainmentSearchFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<AttainmentSearchPresenter> attainmentSearchPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.attainmentSearchPresenterProvider = attainmentSearchPresenterProvider;
  }

  public static MembersInjector<AttainmentSearchFragment> create(
      Provider<SPUtils> spUtilsProvider,
      Provider<AttainmentSearchPresenter> attainmentSearchPresenterProvider) {
    return new AttainmentSearchFragment_MembersInjector(spUtilsProvider, attainmentSearchPresenterProvider);
  }

  @Override
  public void injectMembers(AttainmentSearchFragment instance) {
    // Each call to injectMembers pulls fresh values from the providers, so whether instances are
    // shared depends on how the providers are scoped.
    injectSpUtils(instance, spUtilsProvider.get());
    injectAttainmentSearchPresenter(instance, attainmentSearchPresenterProvider.get());
  }

  public static void injectSpUtils(AttainmentSearchFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectAttainmentSearchPresenter(AttainmentSearchFragment instance,
      AttainmentSearchPresenter attainmentSearchPresenter) {
    instance.attainmentSearchPresenter = attainmentSearchPresenter;
  }
}
