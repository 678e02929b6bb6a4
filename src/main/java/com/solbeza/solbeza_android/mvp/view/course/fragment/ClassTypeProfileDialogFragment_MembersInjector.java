/*
 * Fills a ClassTypeProfileDialogFragment's dictPresenter and toastUtils fields by assigning them
 * directly. create wraps the two providers. Each injectMembers call takes one value from each
 * provider, presenter first, then the toast utility. The static inject methods can also set a
 * single field on their own.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassTypeProfileDialogFragment_MembersInjector
        implements MembersInjector<ClassTypeProfileDialogFragment> {
  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public ClassTypeProfileDialogFragment_MembersInjector(
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<ClassTypeProfileDialogFragment> create(
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new ClassTypeProfileDialogFragment_MembersInjector(
        dictPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(ClassTypeProfileDialogFragment instance) {
    // Each call asks the providers again; whether a fresh or shared instance comes back depends on
    // how those providers are bound.
    injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectDictPresenter(
      ClassTypeProfileDialogFragment instance, DictPresenter dictPresenter) {
    // Assigns the field directly, so dictPresenter must be non-private and reachable from this
    // package.
    instance.dictPresenter = dictPresenter;
  }

  public static void injectToastUtils(
      ClassTypeProfileDialogFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
