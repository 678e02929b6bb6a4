/*
 * Fills the injected fields of a CanceledOrderDetailActivity from six providers. injectMembers
 * first sets the two fields inherited from ParentBaseActivity through that class's injector, then
 * assigns the activity's own presenter and toast fields through the static inject methods below.
 * Each provider's get() is called once per injectMembers call, so whether instances are shared
 * between activities depends on how each provider is scoped.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanceledOrderDetailActivity_MembersInjector implements MembersInjector<CanceledOrderDetailActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<MaterialPricePresenter> materialPricePresenterProvider;

  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Only stores the providers; no dependency instance is created until injectMembers runs.
   */
  public CanceledOrderDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.materialPricePresenterProvider = materialPricePresenterProvider;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Builds the injector with the same arguments in the same order as the constructor.
   */
  public static MembersInjector<CanceledOrderDetailActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new CanceledOrderDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, materialPricePresenterProvider, orderDetailPresenterProvider, courseDetailPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(CanceledOrderDetailActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectMaterialPricePresenter(instance, materialPricePresenterProvider.get());
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
    injectCourseDetailPresenter(instance, courseDetailPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * These static setters write the fields directly, so the matching activity fields must stay
   * non-private and in this package.
   */
  public static void injectMaterialPricePresenter(CanceledOrderDetailActivity instance,
      MaterialPricePresenter materialPricePresenter) {
    instance.materialPricePresenter = materialPricePresenter;
  }

  public static void injectOrderDetailPresenter(CanceledOrderDetailActivity instance,
      OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectCourseDetailPresenter(CanceledOrderDetailActivity instance,
      CourseDetailPresenter courseDetailPresenter) {
    instance.courseDetailPresenter = courseDetailPresenter;
  }

  public static void injectToastUtils(CanceledOrderDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
