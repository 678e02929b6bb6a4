/*
 * Sets six injectable fields of a PersonalCommonBillActivity from six Dagger providers. The
 * constructor's argument order must match create's, because both SPUtils providers share one type
 * and only their position tells them apart. injectMembers fills the base-class SPUtils and
 * DictPresenter through ParentBaseActivity_MembersInjector, then ToastUtils, a second SPUtils,
 * StudentInfoPresenter and AreaPresenter through this class's setters. Each get() runs on every
 * injection.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCommonBillActivity_MembersInjector implements MembersInjector<PersonalCommonBillActivity> {
  /**
   * This provider supplies the SPUtils given to the base-class setter.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * A second SPUtils provider feeds this class's injectSpUtils. It may or may not yield the same
   * object as spUtilsProvider, depending on the binding.
   */
  private final Provider<SPUtils> activitySpUtilsProvider;

  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<AreaPresenter> areaPresenterProvider;

  public PersonalCommonBillActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> activitySpUtilsProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.activitySpUtilsProvider = activitySpUtilsProvider;
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.areaPresenterProvider = areaPresenterProvider;
  }

  public static MembersInjector<PersonalCommonBillActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<SPUtils> activitySpUtilsProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider) {
    return new PersonalCommonBillActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, activitySpUtilsProvider, studentInfoPresenterProvider, areaPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCommonBillActivity instance) {
    // The base-class values are set first. The activity's own spUtils is written after them, in
    // the order the providers were passed.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    // The activity-level SPUtils comes from activitySpUtilsProvider, not spUtilsProvider. Swapping
    // the two providers would change which object lands in which field.
    injectSpUtils(instance, activitySpUtilsProvider.get());
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    injectAreaPresenter(instance, areaPresenterProvider.get());
  }

  public static void injectToastUtils(PersonalCommonBillActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Assigns instance.spUtils directly, as distinct from the base-class setter in
   * ParentBaseActivity_MembersInjector.
   */
  public static void injectSpUtils(PersonalCommonBillActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectStudentInfoPresenter(PersonalCommonBillActivity instance,
      StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  /**
   * This is a static write with no checks. The last assignment in injectMembers is made here.
   */
  public static void injectAreaPresenter(PersonalCommonBillActivity instance,
      AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }
}
