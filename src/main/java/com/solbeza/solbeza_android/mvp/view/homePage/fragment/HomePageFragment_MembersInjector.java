/*
 * Fills the injected fields of a HomePageFragment from eight providers. The providers are captured
 * once, through the constructor or create, and injectMembers asks each for one instance per call
 * and writes it straight into the matching fragment field. The static inject methods each set a
 * single field, so the fragment's fields must be reachable from this package rather than private.
 * Nothing here checks for null; whatever a provider returns is stored as it is.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ClassTermListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider per injected fragment field; all are final and set only in the constructor, so an
 * injector keeps the same sources for its whole life.
 */
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<RequestPermissionsPresenter> requestPermissionsPresenterProvider;

  private final Provider<HomePagePresenter> homePagePresenterProvider;

  private final Provider<ClassTermListPresenter> classTermListPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetShareUrlPresenter> getShareUrlPresenterProvider;

  private final Provider<GetCityStatusPresenter> getCityStatusPresenterProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is created until
   * injectMembers runs.
   */
  public HomePageFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider, Provider<RequestPermissionsPresenter> requestPermissionsPresenterProvider, Provider<HomePagePresenter> homePagePresenterProvider, Provider<ClassTermListPresenter> classTermListPresenterProvider, Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider, Provider<GetShareUrlPresenter> getShareUrlPresenterProvider, Provider<GetCityStatusPresenter> getCityStatusPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.requestPermissionsPresenterProvider = requestPermissionsPresenterProvider;
    this.homePagePresenterProvider = homePagePresenterProvider;
    this.classTermListPresenterProvider = classTermListPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getShareUrlPresenterProvider = getShareUrlPresenterProvider;
    this.getCityStatusPresenterProvider = getCityStatusPresenterProvider;
  }

  /**
   * Static factory that builds the injector through the constructor and hands it back typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HomePageFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<RequestPermissionsPresenter> requestPermissionsPresenterProvider,
      Provider<HomePagePresenter> homePagePresenterProvider,
      Provider<ClassTermListPresenter> classTermListPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider,
      Provider<GetCityStatusPresenter> getCityStatusPresenterProvider) {
    return new HomePageFragment_MembersInjector(toastUtilsProvider, requestPermissionsPresenterProvider, homePagePresenterProvider, classTermListPresenterProvider, spUtilsProvider, dictPresenterProvider, getShareUrlPresenterProvider, getCityStatusPresenterProvider);
  }

  /**
   * Assigns the eight fields in declaration order, calling get on each provider once; whether that
   * yields a new or a shared object is up to the provider. Calling it again on the same fragment
   * calls every provider again and overwrites the fields, and if one get throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(HomePageFragment instance) {
    injectToastUtils(instance, toastUtilsProvider.get());
    injectRequestPermissionsPresenter(instance, requestPermissionsPresenterProvider.get());
    injectHomePagePresenter(instance, homePagePresenterProvider.get());
    injectClassTermListPresenter(instance, classTermListPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetShareUrlPresenter(instance, getShareUrlPresenterProvider.get());
    injectGetCityStatusPresenter(instance, getCityStatusPresenterProvider.get());
  }

  /**
   * Each static inject method writes one field directly and can be used on its own, for example to
   * put a single dependency on a fragment by hand.
   */
  public static void injectToastUtils(HomePageFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectRequestPermissionsPresenter(HomePageFragment instance,
      RequestPermissionsPresenter requestPermissionsPresenter) {
    instance.requestPermissionsPresenter = requestPermissionsPresenter;
  }

  public static void injectHomePagePresenter(HomePageFragment instance,
      HomePagePresenter homePagePresenter) {
    instance.homePagePresenter = homePagePresenter;
  }

  public static void injectClassTermListPresenter(HomePageFragment instance,
      ClassTermListPresenter classTermListPresenter) {
    instance.classTermListPresenter = classTermListPresenter;
  }

  /**
   * Same single-field assignment as the other methods, here for the SPUtils field.
   */
  public static void injectSpUtils(HomePageFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectDictPresenter(HomePageFragment instance, DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectGetShareUrlPresenter(HomePageFragment instance,
      GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }

  public static void injectGetCityStatusPresenter(HomePageFragment instance,
      GetCityStatusPresenter getCityStatusPresenter) {
    // As with the other setters, a null argument is stored without complaint and simply clears the
    // field.
    instance.getCityStatusPresenter = getCityStatusPresenter;
  }
}
