/*
 * Fills a UserInfoSetActivity's injected fields from nine Providers, as a Dagger MembersInjector.
 * The constructor and the create factory only store the providers, and no value is fetched until
 * injectMembers runs. injectMembers then calls get() on each provider once, in a fixed order. It
 * writes the first two values into base-activity fields through ParentBaseActivity_MembersInjector
 * and the remaining seven into this activity's fields through the static inject methods below.
 * These static setters can also be called on their own to set a single field.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSetActivity_MembersInjector implements MembersInjector<UserInfoSetActivity> {
  /**
   * Used for the base-activity spUtils setter, while spUtilsProvider2 serves this class's
   * injectSpUtils; each setter gets its own provider.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<AreaPresenter> areaPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider;

  private final Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider;

  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<GetShareUrlPresenter> getShareUrlPresenterProvider;

  /**
   * Parameter order mirrors the field order. The two Provider<SPUtils> parameters have the same
   * type, so passing them in swapped order would compile and go unnoticed.
   */
  public UserInfoSetActivity_MembersInjector(
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.areaPresenterProvider = areaPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.getClassifyCodePresenterProvider = getClassifyCodePresenterProvider;
    this.uploadNetEaseStatisticsInfoPresenterProvider = uploadNetEaseStatisticsInfoPresenterProvider;
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.getShareUrlPresenterProvider = getShareUrlPresenterProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<UserInfoSetActivity> create(
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider) {
    return new UserInfoSetActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, areaPresenterProvider, toastUtilsProvider, spUtilsProvider2, getClassifyCodePresenterProvider, uploadNetEaseStatisticsInfoPresenterProvider, studentInfoPresenterProvider, getShareUrlPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoSetActivity instance) {
    // Parent-class fields are filled first, so they are already set when the subclass fields are
    // written. A provider that throws stops the sequence and leaves the later fields unset.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectAreaPresenter(instance, areaPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    // Second SPUtils write of this injection, taken from spUtilsProvider2 and coming after the
    // base-activity write above.
    injectSpUtils(instance, spUtilsProvider2.get());
    // The last four presenters are fetched and assigned in order. Each get() runs once per
    // injectMembers, and whether repeated injections share a presenter depends on that provider's
    // scope.
    injectGetClassifyCodePresenter(instance, getClassifyCodePresenterProvider.get());
    injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenterProvider.get());
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    injectGetShareUrlPresenter(instance, getShareUrlPresenterProvider.get());
  }

  /**
   * Direct field assignment with no null check; a null argument is stored as given.
   */
  public static void injectAreaPresenter(UserInfoSetActivity instance,
      AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectToastUtils(UserInfoSetActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(UserInfoSetActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetClassifyCodePresenter(UserInfoSetActivity instance,
      GetClassifyCodePresenter getClassifyCodePresenter) {
    instance.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  /**
   * Like the other setters, this only writes the field; the presenter is not started or configured
   * here.
   */
  public static void injectUploadNetEaseStatisticsInfoPresenter(UserInfoSetActivity instance,
      UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter) {
    instance.uploadNetEaseStatisticsInfoPresenter = uploadNetEaseStatisticsInfoPresenter;
  }

  public static void injectStudentInfoPresenter(UserInfoSetActivity instance,
      StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectGetShareUrlPresenter(UserInfoSetActivity instance,
      GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }
}
