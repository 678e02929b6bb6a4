/*
 * Fills the nine injected fields of HomePageContentFragment (ToastUtils, SPUtils and seven
 * presenters) as a Dagger MembersInjector holding one Provider per field. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. injectMembers
 * calls get() on each provider in field order and passes the result to the matching public static
 * method. Those static methods assign one field each and can also be called alone to set a single
 * field.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageContentFragment_MembersInjector implements MembersInjector<HomePageContentFragment> {
  /**
   * Providers are held instead of values, so every injection asks each of them again.
   */
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<RequestPermissionsPresenter> requestPermissionsPresenterProvider;

  private final Provider<HomePageContentPresenter> homePageContentPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetCityStatusPresenter> getCityStatusPresenterProvider;

  private final Provider<SystemInitializePresenter> systemInitializePresenterProvider;

  private final Provider<GetSelectCurrentIndexMenuPresenter> getSelectCurrentIndexMenuPresenterProvider;

  private final Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider;

  /**
   * Stores the nine providers exactly as passed; none of them is called here.
   */
  public HomePageContentFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<RequestPermissionsPresenter> requestPermissionsPresenterProvider,
      Provider<HomePageContentPresenter> homePageContentPresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetCityStatusPresenter> getCityStatusPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<GetSelectCurrentIndexMenuPresenter> getSelectCurrentIndexMenuPresenterProvider,
      Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.requestPermissionsPresenterProvider = requestPermissionsPresenterProvider;
    this.homePageContentPresenterProvider = homePageContentPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getCityStatusPresenterProvider = getCityStatusPresenterProvider;
    this.systemInitializePresenterProvider = systemInitializePresenterProvider;
    this.getSelectCurrentIndexMenuPresenterProvider = getSelectCurrentIndexMenuPresenterProvider;
    this.homePageBannerActivityPresenterProvider = homePageBannerActivityPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<HomePageContentFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<RequestPermissionsPresenter> requestPermissionsPresenterProvider,
      Provider<HomePageContentPresenter> homePageContentPresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetCityStatusPresenter> getCityStatusPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<GetSelectCurrentIndexMenuPresenter> getSelectCurrentIndexMenuPresenterProvider,
      Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider) {
    // The argument order must match the constructor's parameter list, since several providers
    // differ only by type parameter.
    return new HomePageContentFragment_MembersInjector(toastUtilsProvider, requestPermissionsPresenterProvider, homePageContentPresenterProvider, spUtilsProvider, dictPresenterProvider, getCityStatusPresenterProvider, systemInitializePresenterProvider, getSelectCurrentIndexMenuPresenterProvider, homePageBannerActivityPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageContentFragment instance) {
    // Fields are set in declaration order, and each get() runs just before its own assignment, so
    // a provider that throws leaves every later field unset.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectRequestPermissionsPresenter(instance, requestPermissionsPresenterProvider.get());
    injectHomePageContentPresenter(instance, homePageContentPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetCityStatusPresenter(instance, getCityStatusPresenterProvider.get());
    injectSystemInitializePresenter(instance, systemInitializePresenterProvider.get());
    injectGetSelectCurrentIndexMenuPresenter(instance, getSelectCurrentIndexMenuPresenterProvider.get());
    // Last of the nine assignments; the earlier ones have already happened by this point.
    injectHomePageBannerActivityPresenter(instance, homePageBannerActivityPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so each target field on the fragment must be visible to this
   * package and not private.
   */
  public static void injectToastUtils(HomePageContentFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectRequestPermissionsPresenter(HomePageContentFragment instance,
      RequestPermissionsPresenter requestPermissionsPresenter) {
    // Same pattern as the other setters: no null check, the argument is stored unchanged.
    instance.requestPermissionsPresenter = requestPermissionsPresenter;
  }

  public static void injectHomePageContentPresenter(HomePageContentFragment instance,
      HomePageContentPresenter homePageContentPresenter) {
    // Callable alone, outside injectMembers, to replace just this one field.
    instance.homePageContentPresenter = homePageContentPresenter;
  }

  public static void injectSpUtils(HomePageContentFragment instance, SPUtils spUtils) {
    // A field on HomePageContentFragment, separate from the spUtils field set by the course search
    // injector.
    instance.spUtils = spUtils;
  }

  public static void injectDictPresenter(HomePageContentFragment instance,
      DictPresenter dictPresenter) {
    // Stores the given instance without calling any method on it.
    instance.dictPresenter = dictPresenter;
  }

  public static void injectGetCityStatusPresenter(HomePageContentFragment instance,
      GetCityStatusPresenter getCityStatusPresenter) {
    // A null argument is stored as is, like in every other setter here.
    instance.getCityStatusPresenter = getCityStatusPresenter;
  }

  public static void injectSystemInitializePresenter(HomePageContentFragment instance,
      SystemInitializePresenter systemInitializePresenter) {
    // Like the others, writes only this one field and touches nothing else on the fragment.
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectGetSelectCurrentIndexMenuPresenter(HomePageContentFragment instance,
      GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter) {
    // Sets the field from whatever get() returned in injectMembers, or from a direct caller.
    instance.getSelectCurrentIndexMenuPresenter = getSelectCurrentIndexMenuPresenter;
  }

  public static void injectHomePageBannerActivityPresenter(HomePageContentFragment instance,
      HomePageBannerActivityPresenter homePageBannerActivityPresenter) {
    // Last of the nine setters, called after all the others in injectMembers.
    instance.homePageBannerActivityPresenter = homePageBannerActivityPresenter;
  }
}
