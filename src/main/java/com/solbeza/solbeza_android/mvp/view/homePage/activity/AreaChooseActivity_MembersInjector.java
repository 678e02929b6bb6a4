/*
 * Fills the @Inject fields of AreaChooseActivity from six Providers, calling get once on each per
 * injection. injectMembers first sets the ParentBaseActivity fields through
 * ParentBaseActivity_MembersInjector, then sets the activity's own fields through the static
 * inject methods below. There are two SPUtils providers: one feeds the base-class injectSpUtils
 * and the other feeds the spUtils field the activity declares itself.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaChooseActivity_MembersInjector implements MembersInjector<AreaChooseActivity> {
  // Feeds the base-class SPUtils through ParentBaseActivity_MembersInjector.
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<AreaPresenter> areaPresenterProvider;

  // Feeds the spUtils field declared in AreaChooseActivity itself.
  private final Provider<SPUtils> activitySpUtilsProvider;

  public AreaChooseActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<AreaPresenter> areaPresenterProvider,
      Provider<SPUtils> activitySpUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.areaPresenterProvider = areaPresenterProvider;
    this.activitySpUtilsProvider = activitySpUtilsProvider;
  }

  // Static factory that takes the same arguments in the same order as the constructor. The order
  // matters because two parameters share the SPUtils type, so a swap would still compile.
  public static MembersInjector<AreaChooseActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<AreaPresenter> areaPresenterProvider,
      Provider<SPUtils> activitySpUtilsProvider) {
    return new AreaChooseActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, studentInfoPresenterProvider, toastUtilsProvider, areaPresenterProvider, activitySpUtilsProvider);
  }

  @Override
  public void injectMembers(AreaChooseActivity instance) {
    // Base-class fields are set before subclass fields. The activity uses its presenters only
    // after inject returns, in the attachView calls of initComponent.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectAreaPresenter(instance, areaPresenterProvider.get());
    injectSpUtils(instance, activitySpUtilsProvider.get());
  }

  // The static inject methods assign fields directly, so the activity's @Inject fields must be
  // package-private rather than private.
  public static void injectStudentInfoPresenter(AreaChooseActivity instance,
      StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectToastUtils(AreaChooseActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectAreaPresenter(AreaChooseActivity instance,
      AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectSpUtils(AreaChooseActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
