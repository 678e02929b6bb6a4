/*
 * Fills the injected fields of a SignActivity from six providers. Each injectMembers call takes
 * one value from every provider. It passes the first two to the parent activity's injector, which
 * fills the spUtils and dictPresenter fields declared higher in the class chain. It then stores
 * the other four straight into SignActivity's own fields. Whether a get call yields a fresh object
 * or a shared one depends on how each provider is bound. The static inject methods can also be
 * called on their own to set a single field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.sign;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
  /**
   * Feeds the spUtils field that the parent activity's injector sets.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * A separate SPUtils provider for SignActivity's own sPUtils field. Depending on the bindings,
   * the two SPUtils fields may hold the same object or different ones.
   */
  private final Provider<SPUtils> sPUtilsProvider;

  private final Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  /**
   * Arguments arrive in the same order as in create and are stored unchanged; swapping the two
   * SPUtils providers would silently exchange which field each one fills.
   */
  public SignActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> sPUtilsProvider,
      Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider,
      Provider<PayPresenter> payPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.sPUtilsProvider = sPUtilsProvider;
    this.reCreatePayOrderPresentProvider = reCreatePayOrderPresentProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; it adds nothing to it.
   */
  public static MembersInjector<SignActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> sPUtilsProvider,
      Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider,
      Provider<PayPresenter> payPresenterProvider) {
    return new SignActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, sPUtilsProvider, reCreatePayOrderPresentProvider, payPresenterProvider);
  }

  /**
   * Parent-class fields are filled first, then SignActivity's own, one provider get call for each
   * field.
   */
  @Override
  public void injectMembers(SignActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSPUtils(instance, sPUtilsProvider.get());
    injectReCreatePayOrderPresent(instance, reCreatePayOrderPresentProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Each static method writes straight to a field, so the field needs at least package access from
   * this class's package.
   */
  public static void injectToastUtils(SignActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSPUtils(SignActivity instance, SPUtils sPUtils) {
    instance.sPUtils = sPUtils;
  }

  public static void injectReCreatePayOrderPresent(SignActivity instance,
      ReCreatePayOrderPresent reCreatePayOrderPresent) {
    instance.reCreatePayOrderPresent = reCreatePayOrderPresent;
  }

  public static void injectPayPresenter(SignActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
