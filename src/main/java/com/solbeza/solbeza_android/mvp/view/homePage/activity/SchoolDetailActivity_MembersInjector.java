/*
 * Supplies a SchoolDetailActivity's injected fields from six providers. Each Provider.get() is
 * called once per injectMembers call, and the values are written straight into the activity's
 * fields. The fields of ParentBaseActivity are filled first through that class's injector, and
 * then the activity's own fields are filled through the static helpers below.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDetailActivity_MembersInjector
    implements MembersInjector<SchoolDetailActivity> {
  /**
   * Serves the SPUtils field that ParentBaseActivity_MembersInjector assigns.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<SchoolDetailPresenter> schoolDetailPresenterProvider;

  /**
   * A second SPUtils provider, read separately for the spUtils field written by injectSpUtils in
   * this class. Because get() is called on each provider, whether both fields end up holding the
   * same object depends on how these providers are scoped.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<GetShareUrlPresenter> getShareUrlPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SchoolDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<SchoolDetailPresenter> schoolDetailPresenterProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.schoolDetailPresenterProvider = schoolDetailPresenterProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.getShareUrlPresenterProvider = getShareUrlPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Factory that just forwards all six providers, in the same order, to the constructor. Swapping
   * the two SPUtils providers would swap which field each one fills.
   */
  public static MembersInjector<SchoolDetailActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<SchoolDetailPresenter> schoolDetailPresenterProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SchoolDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, schoolDetailPresenterProvider, spUtilsProvider2, getShareUrlPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(SchoolDetailActivity instance) {
    // The inherited fields are set before the subclass fields, and the same order is kept on every
    // injection.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectSchoolDetailPresenter(instance, schoolDetailPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectGetShareUrlPresenter(instance, getShareUrlPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static setters like this one can be called without an injector instance. They write the field
   * directly, so the field must not be private.
   */
  public static void injectSchoolDetailPresenter(SchoolDetailActivity instance,
      SchoolDetailPresenter schoolDetailPresenter) {
    instance.schoolDetailPresenter = schoolDetailPresenter;
  }

  public static void injectSpUtils(SchoolDetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetShareUrlPresenter(SchoolDetailActivity instance,
      GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }

  public static void injectToastUtils(SchoolDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
