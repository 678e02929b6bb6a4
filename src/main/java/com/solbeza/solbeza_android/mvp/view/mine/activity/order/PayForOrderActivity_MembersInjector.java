/*
 * Fills the dependency fields of a PayForOrderActivity from eleven javax.inject Providers, in the
 * same way as the other activity injectors. The constructor and create only store the providers.
 * injectMembers calls get() on each provider and assigns the results. The two fields inherited
 * from ParentBaseActivity go in first, through that class's injector, then the nine fields
 * declared on PayForOrderActivity through the static setters. Two providers of the same SPUtils
 * type are kept apart, one feeding the parent's field and one feeding this activity's own spUtils
 * field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayForOrderActivity_MembersInjector implements MembersInjector<PayForOrderActivity> {
  /**
   * Feeds the SPUtils that the parent's injector stores; spUtilsProvider further down feeds the
   * field declared on this activity.
   */
  private final Provider<SPUtils> parentSpUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider;

  private final Provider<ContactDefaultPresenter> contactDefaultPresenterProvider;

  private final Provider<MaterialPricePresenter> materialPricePresenterProvider;

  private final Provider<PurchaseNotesPresenter> purchaseNotesPresenterProvider;

  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider;

  private final Provider<CreatePayOrderPresenter> createPayOrderPresenterProvider;

  /**
   * The two Provider<SPUtils> parameters share a type, so swapping their order still compiles but
   * sends each instance to the wrong field. Callers must keep this exact argument order.
   */
  public PayForOrderActivity_MembersInjector(Provider<SPUtils> parentSpUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<ContactDefaultPresenter> contactDefaultPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider,
      Provider<PurchaseNotesPresenter> purchaseNotesPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider,
      Provider<CreatePayOrderPresenter> createPayOrderPresenterProvider) {
    this.parentSpUtilsProvider = parentSpUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getClassifyCodePresenterProvider = getClassifyCodePresenterProvider;
    this.contactDefaultPresenterProvider = contactDefaultPresenterProvider;
    this.materialPricePresenterProvider = materialPricePresenterProvider;
    this.purchaseNotesPresenterProvider = purchaseNotesPresenterProvider;
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.verifyPaymentCartListPresenterProvider = verifyPaymentCartListPresenterProvider;
    this.createPayOrderPresenterProvider = createPayOrderPresenterProvider;
  }

  /**
   * Takes the same parameters as the constructor, in the same order. The same warning about the
   * two SPUtils providers applies.
   */
  public static MembersInjector<PayForOrderActivity> create(
      Provider<SPUtils> parentSpUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<ContactDefaultPresenter> contactDefaultPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider,
      Provider<PurchaseNotesPresenter> purchaseNotesPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider,
      Provider<CreatePayOrderPresenter> createPayOrderPresenterProvider) {
    return new PayForOrderActivity_MembersInjector(parentSpUtilsProvider, dictPresenterProvider, getClassifyCodePresenterProvider, contactDefaultPresenterProvider, materialPricePresenterProvider, purchaseNotesPresenterProvider, studentInfoPresenterProvider, spUtilsProvider, toastUtilsProvider, verifyPaymentCartListPresenterProvider, createPayOrderPresenterProvider);
  }

  @Override
  public void injectMembers(PayForOrderActivity instance) {
    // Parent fields are written first, so they are set before any field declared on
    // PayForOrderActivity.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, parentSpUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetClassifyCodePresenter(instance, getClassifyCodePresenterProvider.get());
    injectContactDefaultPresenter(instance, contactDefaultPresenterProvider.get());
    injectMaterialPricePresenter(instance, materialPricePresenterProvider.get());
    injectPurchaseNotesPresenter(instance, purchaseNotesPresenterProvider.get());
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    // This writes the activity's own spUtils field from the second SPUtils provider. Whether it
    // holds the same instance as the parent's field depends on how the two providers are bound.
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectVerifyPaymentCartListPresenter(instance, verifyPaymentCartListPresenterProvider.get());
    injectCreatePayOrderPresenter(instance, createPayOrderPresenterProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the field must stay non-private and visible
   * from this package. Tests or other code can call a setter alone to replace a single dependency
   * without touching the rest.
   */
  public static void injectGetClassifyCodePresenter(PayForOrderActivity instance,
      GetClassifyCodePresenter getClassifyCodePresenter) {
    instance.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  public static void injectContactDefaultPresenter(PayForOrderActivity instance,
      ContactDefaultPresenter contactDefaultPresenter) {
    instance.contactDefaultPresenter = contactDefaultPresenter;
  }

  public static void injectMaterialPricePresenter(PayForOrderActivity instance,
      MaterialPricePresenter materialPricePresenter) {
    instance.materialPricePresenter = materialPricePresenter;
  }

  public static void injectPurchaseNotesPresenter(PayForOrderActivity instance,
      PurchaseNotesPresenter purchaseNotesPresenter) {
    instance.purchaseNotesPresenter = purchaseNotesPresenter;
  }

  public static void injectStudentInfoPresenter(PayForOrderActivity instance,
      StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  /**
   * Targets the spUtils field declared on PayForOrderActivity, not the parent's. The parent's
   * field is only written through ParentBaseActivity_MembersInjector.injectSpUtils.
   */
  public static void injectSpUtils(PayForOrderActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(PayForOrderActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectVerifyPaymentCartListPresenter(PayForOrderActivity instance,
      VerifyPaymentCartListPresenter verifyPaymentCartListPresenter) {
    instance.verifyPaymentCartListPresenter = verifyPaymentCartListPresenter;
  }

  /**
   * Set last in injectMembers, after every other presenter and utility field has already been
   * filled.
   */
  public static void injectCreatePayOrderPresenter(PayForOrderActivity instance,
      CreatePayOrderPresenter createPayOrderPresenter) {
    instance.createPayOrderPresenter = createPayOrderPresenter;
  }
}
