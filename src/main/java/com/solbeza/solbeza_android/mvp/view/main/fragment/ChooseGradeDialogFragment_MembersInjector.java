/*
 * Dagger members injector for ChooseGradeDialogFragment. It holds one Provider per injected field.
 * injectMembers asks each provider for a value and writes it straight into the matching fragment
 * field. The static inject methods each set one field and can be called on their own, and create
 * builds an injector from the three providers.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGradeDialogFragment_MembersInjector
  implements MembersInjector<ChooseGradeDialogFragment>
{
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever get()
   * returns at that moment, according to the provider's own scope.
   */
  private final Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider;
  private final Provider<ToastUtils> toastUtilsProvider;
  private final Provider<SPUtils> spUtilsProvider;
  
  public ChooseGradeDialogFragment_MembersInjector(Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<SPUtils> spUtilsProvider) {
    this.getClassifyCodePresenterProvider = getClassifyCodePresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider = spUtilsProvider;
  }
  
  public static MembersInjector<ChooseGradeDialogFragment> create(Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<SPUtils> spUtilsProvider) {
    return new ChooseGradeDialogFragment_MembersInjector(getClassifyCodePresenterProvider, toastUtilsProvider, spUtilsProvider);
  }
  
  @Override
  public void injectMembers(ChooseGradeDialogFragment fragment) {
    // Fields are filled in the order presenter, toast helper, preferences helper. Each one is
    // assigned directly, so these fields must be visible to this package.
    injectGetClassifyCodePresenter(fragment, this.getClassifyCodePresenterProvider.get());
    injectToastUtils(fragment, this.toastUtilsProvider.get());
    injectSpUtils(fragment, this.spUtilsProvider.get());
  }
  
  public static void  injectGetClassifyCodePresenter(ChooseGradeDialogFragment fragment, GetClassifyCodePresenter getClassifyCodePresenter) {
    fragment.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  public static void  injectToastUtils(ChooseGradeDialogFragment fragment, ToastUtils toastUtils) {
    fragment.toastUtils = toastUtils;
  }

  public static void  injectSpUtils(ChooseGradeDialogFragment fragment, SPUtils spUtils) {
    fragment.spUtils = spUtils;
  }
}
