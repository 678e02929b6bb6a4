/*
 * Fills the injectable fields of a CourseVideoClassifyListActivity from three Dagger providers.
 * injectMembers asks each provider for an instance at call time. It hands the first two to the
 * static setters of ParentBaseActivity_MembersInjector and then sets the activity's own presenter
 * field through the static helper below. The providers are held unchanged from construction, so
 * every injection receives whatever instance its provider returns at that moment.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVideoClassifyListActivity_MembersInjector implements MembersInjector<CourseVideoClassifyListActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<FunVideoSubjectListPresenter> funVideoSubjectListPresenterProvider;

  public CourseVideoClassifyListActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<FunVideoSubjectListPresenter> funVideoSubjectListPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.funVideoSubjectListPresenterProvider = funVideoSubjectListPresenterProvider;
  }

  /**
   * Builds a new injector on each call around the three providers; nothing is cached here.
   */
  public static MembersInjector<CourseVideoClassifyListActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<FunVideoSubjectListPresenter> funVideoSubjectListPresenterProvider) {
    return new CourseVideoClassifyListActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, funVideoSubjectListPresenterProvider);
  }

  @Override
  public void injectMembers(CourseVideoClassifyListActivity instance) {
    // The fields declared on the parent activity are filled first, then the one declared on this
    // activity.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectFunVideoSubjectListPresenter(instance, funVideoSubjectListPresenterProvider.get());
  }

  /**
   * Static so other code can set the presenter without an injector instance; it writes the field
   * directly, so that field must stay visible to this package.
   */
  public static void injectFunVideoSubjectListPresenter(CourseVideoClassifyListActivity instance,
      FunVideoSubjectListPresenter funVideoSubjectListPresenter) {
    instance.funVideoSubjectListPresenter = funVideoSubjectListPresenter;
  }
}
