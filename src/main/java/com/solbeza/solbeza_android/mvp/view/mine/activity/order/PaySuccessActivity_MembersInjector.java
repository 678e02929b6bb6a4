/*
 * Static setters that store each injected dependency of PaySuccessActivity straight into the
 * matching field of the activity, one method per field. The fields must be visible in this
 * package. Nothing is checked or wrapped, so a null argument leaves its field null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;

/**
 * The setters are independent of each other and can run in any order; each one overwrites whatever
 * its field held before.
 */
public final class PaySuccessActivity_MembersInjector {
  public static void injectHomePageCoursePresenter(PaySuccessActivity instance, HomePageCoursePresenter homePageCoursePresenter) {
    instance.homePageCoursePresenter = homePageCoursePresenter;
  }

  public static void injectToastUtils(PaySuccessActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectUploadNetEaseStatisticsInfoPresenter(PaySuccessActivity instance, UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter) {
    instance.uploadNetEaseStatisticsInfoPresenter = uploadNetEaseStatisticsInfoPresenter;
  }

  public static void injectSpUtils(PaySuccessActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectDictPresenter(PaySuccessActivity instance, DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }
}
