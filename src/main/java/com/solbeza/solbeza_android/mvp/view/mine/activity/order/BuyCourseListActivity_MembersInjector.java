/*
 * Sets the injected fields of a BuyCourseListActivity from seven providers. injectMembers fills
 * the parent's SPUtils and DictPresenter through the parent injector, then the activity's
 * ToastUtils, SPUtils and three presenters through this class's static setters. There are two
 * SPUtils providers: the parent's write uses spUtilsProvider, and this class's injectSpUtils uses
 * spUtilsProvider2 afterwards. If both writes reach the same field, the value from
 * spUtilsProvider2 is the one that stays.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCourseListActivity_MembersInjector implements MembersInjector<BuyCourseListActivity> {
  /**
   * Feeds only the parent injector's SPUtils write.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Used only by this class's own injectSpUtils call, and kept separate from spUtilsProvider.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<GetBuyCourseListPresenter> getBuyCourseListPresenterProvider;

  private final Provider<DeletePaymentPresenter> deletePaymentPresenterProvider;

  private final Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider;

  public BuyCourseListActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<GetBuyCourseListPresenter> getBuyCourseListPresenterProvider,
      Provider<DeletePaymentPresenter> deletePaymentPresenterProvider,
      Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.getBuyCourseListPresenterProvider = getBuyCourseListPresenterProvider;
    this.deletePaymentPresenterProvider = deletePaymentPresenterProvider;
    this.verifyPaymentCartListPresenterProvider = verifyPaymentCartListPresenterProvider;
  }

  /**
   * The arguments go to the constructor in the same order. Both SPUtils providers have the same
   * type, so swapping them would still compile and silently swap their roles.
   */
  public static MembersInjector<BuyCourseListActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<SPUtils> spUtilsProvider2,
      Provider<GetBuyCourseListPresenter> getBuyCourseListPresenterProvider,
      Provider<DeletePaymentPresenter> deletePaymentPresenterProvider,
      Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider) {
    return new BuyCourseListActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, spUtilsProvider2, getBuyCourseListPresenterProvider, deletePaymentPresenterProvider, verifyPaymentCartListPresenterProvider);
  }

  @Override
  public void injectMembers(BuyCourseListActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    // Runs after the parent's spUtils write, so its value wins wherever the two writes touch the
    // same field.
    injectSpUtils(instance, spUtilsProvider2.get());
    // The three presenters are independent field writes, so their order among themselves does not
    // matter here.
    injectGetBuyCourseListPresenter(instance, getBuyCourseListPresenterProvider.get());
    injectDeletePaymentPresenter(instance, deletePaymentPresenterProvider.get());
    injectVerifyPaymentCartListPresenter(instance, verifyPaymentCartListPresenterProvider.get());
  }

  public static void injectToastUtils(BuyCourseListActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * The field access goes through a BuyCourseListActivity reference, so it writes whichever
   * spUtils field is visible from that class, whether declared there or inherited.
   */
  public static void injectSpUtils(BuyCourseListActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetBuyCourseListPresenter(BuyCourseListActivity instance,
      GetBuyCourseListPresenter getBuyCourseListPresenter) {
    instance.getBuyCourseListPresenter = getBuyCourseListPresenter;
  }

  public static void injectDeletePaymentPresenter(BuyCourseListActivity instance,
      DeletePaymentPresenter deletePaymentPresenter) {
    instance.deletePaymentPresenter = deletePaymentPresenter;
  }

  public static void injectVerifyPaymentCartListPresenter(BuyCourseListActivity instance,
      VerifyPaymentCartListPresenter verifyPaymentCartListPresenter) {
    instance.verifyPaymentCartListPresenter = verifyPaymentCartListPresenter;
  }
}
