/*
 * Dagger member injector for GradeSelectionActivity. It holds one provider for each of the
 * activity's three @Inject fields: toast helper, SPUtils and grade presenter. injectMembers asks
 * each provider for an instance and writes it into the activity. The static inject methods assign
 * the fields directly, which needs the fields to be package-visible rather than private.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeSelectionActivity_MembersInjector implements MembersInjector<GradeSelectionActivity> {
  private final Provider<ToastUtils> mToastProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<GetGradeSelectionPresenter> getGradeSelectionPresenterProvider;

  public GradeSelectionActivity_MembersInjector(
      Provider<ToastUtils> mToastProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetGradeSelectionPresenter> getGradeSelectionPresenterProvider) {
    this.mToastProvider = mToastProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.getGradeSelectionPresenterProvider = getGradeSelectionPresenterProvider;
  }

  public static MembersInjector<GradeSelectionActivity> create(
      Provider<ToastUtils> mToastProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetGradeSelectionPresenter> getGradeSelectionPresenterProvider) {
    return new GradeSelectionActivity_MembersInjector(
        mToastProvider, spUtilsProvider, getGradeSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(GradeSelectionActivity instance) {
    // Each call takes a fresh get() from every provider, in the order toast, SPUtils, presenter.
    injectMToast(instance, mToastProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectGetGradeSelectionPresenter(instance, getGradeSelectionPresenterProvider.get());
  }

  /**
   * Plain field assignment, with no check on the value passed in.
   */
  public static void injectMToast(GradeSelectionActivity instance, ToastUtils mToast) {
    instance.mToast = mToast;
  }

  public static void injectSpUtils(GradeSelectionActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetGradeSelectionPresenter(
      GradeSelectionActivity instance,
      GetGradeSelectionPresenter getGradeSelectionPresenter) {
    instance.getGradeSelectionPresenter = getGradeSelectionPresenter;
  }
}
