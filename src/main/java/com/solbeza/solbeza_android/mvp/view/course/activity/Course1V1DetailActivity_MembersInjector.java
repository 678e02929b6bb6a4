/*
 * Fills the dependency fields of a Course1V1DetailActivity from eight providers. The providers are
 * stored when the injector is built, either directly or through create, and nothing is fetched
 * until injectMembers runs. Each call to injectMembers takes one value from every provider and
 * passes it to a field setter. The two base-class fields are set through
 * ParentBaseActivity_MembersInjector before the remaining six, and the static inject methods let
 * callers set any single field without building an injector.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.Course1V1DetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.Prepay1v1CourseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Course1V1DetailActivity_MembersInjector implements MembersInjector<Course1V1DetailActivity> {
  /**
   * There are two SPUtils providers and two GetShareUrlPresenter providers, kept in separate
   * fields; each one is asked for its value on its own, and this class never compares or merges
   * them.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<SPUtils> activitySpUtilsProvider;

  private final Provider<GetShareUrlPresenter> shareUrlPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<Course1V1DetailPresenter> course1V1DetailPresenterProvider;

  private final Provider<Prepay1v1CourseOrderPresenter> prepay1v1CourseOrderPresenterProvider;

  private final Provider<GetShareUrlPresenter> getShareUrlPresenterProvider;

  /**
   * The constructor only stores the providers and calls no get(), so a dependency that cannot be
   * supplied fails when injectMembers runs, not here.
   */
  public Course1V1DetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<SPUtils> activitySpUtilsProvider,
      Provider<GetShareUrlPresenter> shareUrlPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<Course1V1DetailPresenter> course1V1DetailPresenterProvider,
      Provider<Prepay1v1CourseOrderPresenter> prepay1v1CourseOrderPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.activitySpUtilsProvider = activitySpUtilsProvider;
    this.shareUrlPresenterProvider = shareUrlPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.course1V1DetailPresenterProvider = course1V1DetailPresenterProvider;
    this.prepay1v1CourseOrderPresenterProvider = prepay1v1CourseOrderPresenterProvider;
    this.getShareUrlPresenterProvider = getShareUrlPresenterProvider;
  }

  /**
   * Argument order must match the constructor's exactly. Two pairs of parameters share a type
   * (SPUtils and GetShareUrlPresenter), so swapping either pair still compiles but feeds the wrong
   * field.
   */
  public static MembersInjector<Course1V1DetailActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<SPUtils> activitySpUtilsProvider,
      Provider<GetShareUrlPresenter> shareUrlPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<Course1V1DetailPresenter> course1V1DetailPresenterProvider,
      Provider<Prepay1v1CourseOrderPresenter> prepay1v1CourseOrderPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider) {
    return new Course1V1DetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, activitySpUtilsProvider, shareUrlPresenterProvider, toastUtilsProvider, course1V1DetailPresenterProvider, prepay1v1CourseOrderPresenterProvider, getShareUrlPresenterProvider);
  }

  @Override
  public void injectMembers(Course1V1DetailActivity instance) {
    // Base-class fields are set first. If the following injectSpUtils writes the same spUtils
    // field that the parent setter wrote, the value from activitySpUtilsProvider is the one that
    // remains.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectSpUtils(instance, activitySpUtilsProvider.get());
    injectShareUrlPresenter(instance, shareUrlPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCourse1V1DetailPresenter(instance, course1V1DetailPresenterProvider.get());
    injectPrepay1v1CourseOrderPresenter(instance, prepay1v1CourseOrderPresenterProvider.get());
    injectGetShareUrlPresenter(instance, getShareUrlPresenterProvider.get());
  }

  /**
   * This is a plain assignment with no validation, so the spUtils field of the activity must be
   * visible from this package.
   */
  public static void injectSpUtils(Course1V1DetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectShareUrlPresenter(Course1V1DetailActivity instance,
      GetShareUrlPresenter shareUrlPresenter) {
    instance.shareUrlPresenter = shareUrlPresenter;
  }

  public static void injectToastUtils(Course1V1DetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCourse1V1DetailPresenter(Course1V1DetailActivity instance,
      Course1V1DetailPresenter course1V1DetailPresenter) {
    instance.course1V1DetailPresenter = course1V1DetailPresenter;
  }

  public static void injectPrepay1v1CourseOrderPresenter(Course1V1DetailActivity instance,
      Prepay1v1CourseOrderPresenter prepay1v1CourseOrderPresenter) {
    instance.prepay1v1CourseOrderPresenter = prepay1v1CourseOrderPresenter;
  }

  /**
   * This setter writes getShareUrlPresenter, a separate field from shareUrlPresenter even though
   * both have the same type, and it is fed by its own provider.
   */
  public static void injectGetShareUrlPresenter(Course1V1DetailActivity instance,
      GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }
}
