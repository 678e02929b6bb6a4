/*
 * Sets the eight dependency fields of a MineFragment from javax.inject Providers, as Dagger's
 * MembersInjector contract expects. The providers are passed in once through the constructor or
 * create and kept in final fields. Each injectMembers call then asks every provider for a value
 * and passes it to a static setter that writes the matching field on the given fragment. The
 * setters can also be called on their own to set a single field, for example when a test supplies
 * its own presenter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the providers, so one injector can fill any number of MineFragment
 * instances.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Each provider field matches one field of MineFragment. None are read until injectMembers runs,
   * so a provider's get() is not called at construction time.
   */
  private final Provider<AreaPresenter> areaPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<SystemInitializePresenter> systemInitializePresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<GetUserInfoPresenter> getUserInfoPresenterProvider;

  private final Provider<InviteRegisterActivityOpenQueryPresenter>
      inviteRegisterActivityOpenQueryPresenterProvider;

  private final Provider<PersonalCenterTipPresenter> personalCenterTipPresenterProvider;

  /**
   * Stores the providers unchecked. A null provider only fails later, when injectMembers calls
   * get() on it.
   */
  public MineFragment_MembersInjector(
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<GetUserInfoPresenter> getUserInfoPresenterProvider,
      Provider<InviteRegisterActivityOpenQueryPresenter>
          inviteRegisterActivityOpenQueryPresenterProvider,
      Provider<PersonalCenterTipPresenter> personalCenterTipPresenterProvider) {
    this.areaPresenterProvider = areaPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.systemInitializePresenterProvider = systemInitializePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.getUserInfoPresenterProvider = getUserInfoPresenterProvider;
    this.inviteRegisterActivityOpenQueryPresenterProvider =
        inviteRegisterActivityOpenQueryPresenterProvider;
    this.personalCenterTipPresenterProvider = personalCenterTipPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Callers must keep that order,
   * because several parameters share the Provider type shape and a swap is caught only by the
   * differing generic types.
   */
  public static MembersInjector<MineFragment> create(
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<GetUserInfoPresenter> getUserInfoPresenterProvider,
      Provider<InviteRegisterActivityOpenQueryPresenter>
          inviteRegisterActivityOpenQueryPresenterProvider,
      Provider<PersonalCenterTipPresenter> personalCenterTipPresenterProvider) {
    return new MineFragment_MembersInjector(
      areaPresenterProvider,
      toastUtilsProvider,
      systemInitializePresenterProvider,
      spUtilsProvider,
      studentInfoPresenterProvider,
      getUserInfoPresenterProvider,
      inviteRegisterActivityOpenQueryPresenterProvider,
      personalCenterTipPresenterProvider);
  }

  /**
   * Fields are written in declaration order, one get() call per provider per injection. Injecting
   * the same fragment twice replaces every field with whatever the providers return on the second
   * call.
   */
  @Override
  public void injectMembers(MineFragment instance) {
    // Whatever get() returns is stored as is, null included, since neither this method nor the
    // setters check values.
    injectAreaPresenter(instance, areaPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSystemInitializePresenter(instance, systemInitializePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    injectGetUserInfoPresenter(instance, getUserInfoPresenterProvider.get());
    injectInviteRegisterActivityOpenQueryPresenter(
        instance, inviteRegisterActivityOpenQueryPresenterProvider.get());
    injectPersonalCenterTipPresenter(instance, personalCenterTipPresenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter method, so the field must not be
   * private. It only needs to be visible within this package.
   */
  public static void injectAreaPresenter(MineFragment instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectToastUtils(MineFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSystemInitializePresenter(
      MineFragment instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectSpUtils(MineFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectStudentInfoPresenter(
      MineFragment instance, StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectGetUserInfoPresenter(
      MineFragment instance, GetUserInfoPresenter getUserInfoPresenter) {
    instance.getUserInfoPresenter = getUserInfoPresenter;
  }

  public static void injectInviteRegisterActivityOpenQueryPresenter(
      MineFragment instance,
      InviteRegisterActivityOpenQueryPresenter inviteRegisterActivityOpenQueryPresenter) {
    // Like the other setters, this overwrites any value the fragment already holds for this field.
    instance.inviteRegisterActivityOpenQueryPresenter = inviteRegisterActivityOpenQueryPresenter;
  }

  public static void injectPersonalCenterTipPresenter(
      MineFragment instance, PersonalCenterTipPresenter personalCenterTipPresenter) {
    // Last field written, so if an earlier provider throws, this field and any others not yet
    // reached keep their previous values.
    instance.personalCenterTipPresenter = personalCenterTipPresenter;
  }
}
