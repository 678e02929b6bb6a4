/*
 * Fills a GradeSelectionActivity's injected fields from six providers. injectMembers first sets
 * the two fields the parent base activity owns, through ParentBaseActivity_MembersInjector. It
 * then sets the four fields declared on this activity through the static setters below. Each
 * provider's get() is called once per injectMembers call, so whether instances are shared or fresh
 * depends on how each provider is bound.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeSelectionActivity_MembersInjector implements MembersInjector<GradeSelectionActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  /**
   * A second SPUtils provider, kept apart from spUtilsProvider: this one feeds the activity's own
   * spUtils field, while the first feeds the parent's field of the same name.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<GetGradeSelectionPresenter> getGradeSelectionPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * A second ToastUtils provider: this one fills mToast, while toastUtilsProvider fills
   * toastUtils, so the two fields may hold different instances.
   */
  private final Provider<ToastUtils> mToastProvider;

  public GradeSelectionActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetGradeSelectionPresenter> getGradeSelectionPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ToastUtils> mToastProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.getGradeSelectionPresenterProvider = getGradeSelectionPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Factory that passes its arguments straight to the constructor, so callers must keep the same
   * order, including the two SPUtils and the two ToastUtils providers.
   */
  public static MembersInjector<GradeSelectionActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetGradeSelectionPresenter> getGradeSelectionPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<ToastUtils> mToastProvider) {
    return new GradeSelectionActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, spUtilsProvider2, getGradeSelectionPresenterProvider, toastUtilsProvider, mToastProvider);
  }

  @Override
  public void injectMembers(GradeSelectionActivity instance) {
    // The superclass fields are filled first, through the parent's injector, before any field
    // declared on GradeSelectionActivity is set.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectGetGradeSelectionPresenter(instance, getGradeSelectionPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectMToast(instance, mToastProvider.get());
  }

  /**
   * Assigns spUtils as seen from GradeSelectionActivity; if this class declares its own spUtils it
   * hides the parent's field, which is why injectMembers sets both from separate providers.
   */
  public static void injectSpUtils(GradeSelectionActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetGradeSelectionPresenter(GradeSelectionActivity instance,
      GetGradeSelectionPresenter getGradeSelectionPresenter) {
    instance.getGradeSelectionPresenter = getGradeSelectionPresenter;
  }

  public static void injectToastUtils(GradeSelectionActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectMToast(GradeSelectionActivity instance, ToastUtils mToast) {
    instance.mToast = mToast;
  }
}
