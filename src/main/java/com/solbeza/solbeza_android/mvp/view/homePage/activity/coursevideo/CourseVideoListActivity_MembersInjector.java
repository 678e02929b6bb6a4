/*
 * Injects a CourseVideoListActivity's fields from three Dagger providers, following the same steps
 * as its sibling injector for the classify list screen. injectMembers pulls one instance from each
 * provider per call. It passes the shared base-activity values to
 * ParentBaseActivity_MembersInjector, then assigns the list presenter through the static helper.
 * Only this screen's presenter field is written here; the others belong to the parent activity.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVideoListActivity_MembersInjector implements MembersInjector<CourseVideoListActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<FunVideoSubjectListPresenter> funVideoSubjectListPresenterProvider;

  public CourseVideoListActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<FunVideoSubjectListPresenter> funVideoSubjectListPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.funVideoSubjectListPresenterProvider = funVideoSubjectListPresenterProvider;
  }

  /**
   * Returns a fresh injector wrapping the given providers; the providers are not called until
   * injectMembers runs.
   */
  public static MembersInjector<CourseVideoListActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<FunVideoSubjectListPresenter> funVideoSubjectListPresenterProvider) {
    return new CourseVideoListActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, funVideoSubjectListPresenterProvider);
  }

  @Override
  public void injectMembers(CourseVideoListActivity instance) {
    // Each provider's get() is called on every injection.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectFunVideoSubjectListPresenter(instance, funVideoSubjectListPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectFunVideoSubjectListPresenter(CourseVideoListActivity instance,
      FunVideoSubjectListPresenter funVideoSubjectListPresenter) {
    instance.funVideoSubjectListPresenter = funVideoSubjectListPresenter;
  }
}
