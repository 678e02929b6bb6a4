/*
 * Fills ShiftCourseResultActivity's injected fields from four providers. SPUtils and DictPresenter
 * are set on the base class through ParentBaseActivity_MembersInjector. ToastUtils and a
 * ShiftCourseConfirmPresenter are then set on the activity's own fields. The providers are only
 * stored until injectMembers calls get() on each of them once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftCourseResultActivity_MembersInjector implements MembersInjector<ShiftCourseResultActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ShiftCourseConfirmPresenter> shiftCourseConfirmPresenterProvider;

  public ShiftCourseResultActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<ShiftCourseConfirmPresenter> shiftCourseConfirmPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.shiftCourseConfirmPresenterProvider = shiftCourseConfirmPresenterProvider;
  }

  /**
   * Same as the constructor. Providers are matched by position, so their order must stay as
   * declared.
   */
  public static MembersInjector<ShiftCourseResultActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ShiftCourseConfirmPresenter> shiftCourseConfirmPresenterProvider) {
    return new ShiftCourseResultActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, shiftCourseConfirmPresenterProvider);
  }

  @Override
  public void injectMembers(ShiftCourseResultActivity instance) {
    // Inherited fields are filled first. Only then are the activity's own fields assigned.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectShiftCourseConfirmPresenter(instance, shiftCourseConfirmPresenterProvider.get());
  }

  /**
   * Public and static, so callers can set the field without a provider. The direct assignment
   * means the field cannot be private.
   */
  public static void injectToastUtils(ShiftCourseResultActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Plain assignment of the presenter, with no null check. A null argument leaves the field null.
   */
  public static void injectShiftCourseConfirmPresenter(ShiftCourseResultActivity instance,
      ShiftCourseConfirmPresenter shiftCourseConfirmPresenter) {
    instance.shiftCourseConfirmPresenter = shiftCourseConfirmPresenter;
  }
}
