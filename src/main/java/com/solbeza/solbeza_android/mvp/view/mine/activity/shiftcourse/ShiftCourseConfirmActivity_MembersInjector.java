/*
 * Fills ShiftCourseConfirmActivity's injected fields from three providers. The two fields owned by
 * its base class are set through ParentBaseActivity_MembersInjector, then its own
 * getTimetablePresenter. Each injectMembers call asks every provider for a value once. Whether
 * that value is a fresh object depends on how the binding is scoped.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftCourseConfirmActivity_MembersInjector implements MembersInjector<ShiftCourseConfirmActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetTimetablePresenter> getTimetablePresenterProvider;

  public ShiftCourseConfirmActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getTimetablePresenterProvider = getTimetablePresenterProvider;
  }

  public static MembersInjector<ShiftCourseConfirmActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider) {
    return new ShiftCourseConfirmActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, getTimetablePresenterProvider);
  }

  @Override
  public void injectMembers(ShiftCourseConfirmActivity instance) {
    // Base-class fields are assigned before the activity's own field.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetTimetablePresenter(instance, getTimetablePresenterProvider.get());
  }

  /**
   * Public and static, so callers can set the field without going through the providers. It
   * assigns directly, so the field cannot be private.
   */
  public static void injectGetTimetablePresenter(ShiftCourseConfirmActivity instance,
      GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }
}
