/*
 * Fills a CoursePlanListFragment's injected fields from two providers. Each injectMembers call
 * takes one value from each provider, the toast helper first and then the presenter, and writes it
 * straight into the fragment's package-visible fields. The static inject methods can set either
 * field on its own. Values are fetched from the provider on every call, so whether two fragments
 * share a presenter depends on that provider.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePlanListFragment_MembersInjector implements MembersInjector<CoursePlanListFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CoursePlanListPresenter> planListPresenterProvider;

  public CoursePlanListFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePlanListPresenter> planListPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.planListPresenterProvider = planListPresenterProvider;
  }

  public static MembersInjector<CoursePlanListFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePlanListPresenter> planListPresenterProvider) {
    return new CoursePlanListFragment_MembersInjector(toastUtilsProvider, planListPresenterProvider);
  }

  @Override
  public void injectMembers(CoursePlanListFragment instance) {
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPlanListPresenter(instance, planListPresenterProvider.get());
  }

  public static void injectToastUtils(CoursePlanListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPlanListPresenter(CoursePlanListFragment instance,
      CoursePlanListPresenter planListPresenter) {
    instance.planListPresenter = planListPresenter;
  }
}
