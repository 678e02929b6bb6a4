/*
 * Supplies a SetCityDialogFragment with its presenter and two utility objects. injectMembers takes
 * one value from each provider and passes it to the matching static setter, which assigns the
 * fragment's package-visible field directly. The static setters can also be called on their own to
 * set a single field.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCityDialogFragment_MembersInjector implements MembersInjector<SetCityDialogFragment> {
  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SetCityDialogFragment_MembersInjector(
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Each call builds a new injector over the same three providers.
   */
  public static MembersInjector<SetCityDialogFragment> create(
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new SetCityDialogFragment_MembersInjector(studentInfoPresenterProvider, spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(SetCityDialogFragment instance) {
    // The presenter is set first, then spUtils, then toastUtils. The fragment triggers this at the
    // start of onCreateView, so all three fields are set before attachView runs and before
    // onResume reads spUtils.
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectStudentInfoPresenter(SetCityDialogFragment instance,
      StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectSpUtils(SetCityDialogFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(SetCityDialogFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
