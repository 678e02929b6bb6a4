/*
 * Dagger members injector that fills the @Inject fields of MyCouponActivity from four providers.
 * The constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers first sets the two fields declared in ParentBaseActivity through that
 * class's injector, and then sets the activity's own presenter and toast helper. It calls get() on
 * each provider once per injection.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetCouponExplainPresenter> getCouponExplainPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public MyCouponActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetCouponExplainPresenter> getCouponExplainPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getCouponExplainPresenterProvider = getCouponExplainPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<MyCouponActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetCouponExplainPresenter> getCouponExplainPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new MyCouponActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, getCouponExplainPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {
    // Base-class fields are set first through ParentBaseActivity's static injectors, in the same
    // way a subclass constructor runs after its parent.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetCouponExplainPresenter(instance, getCouponExplainPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static setter so each field can also be injected on its own; it writes the package-private
   * field directly, which works only because this class shares the activity's package.
   */
  public static void injectGetCouponExplainPresenter(MyCouponActivity instance,
      GetCouponExplainPresenter getCouponExplainPresenter) {
    instance.getCouponExplainPresenter = getCouponExplainPresenter;
  }

  public static void injectToastUtils(MyCouponActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
