/*
 * Puts the two presenters into a CourseCalenderActivity by assigning them straight into its
 * package-visible fields. The instance holds one provider per presenter. injectMembers takes a
 * fresh get() from each provider on every call and passes the results to the static assigners. The
 * static assigners can also be called alone with instances obtained some other way. Injection must
 * finish before the activity's initComponent calls attachView on these fields.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCalenderActivity_MembersInjector
    implements MembersInjector<CourseCalenderActivity> {
  private final Provider<CourseHistoryPresenter> courseHistoryPresenterProvider;

  private final Provider<CourseHistoryExplainPresenter> explainPresenterProvider;

  public CourseCalenderActivity_MembersInjector(
      Provider<CourseHistoryPresenter> courseHistoryPresenterProvider,
      Provider<CourseHistoryExplainPresenter> explainPresenterProvider) {
    this.courseHistoryPresenterProvider = courseHistoryPresenterProvider;
    this.explainPresenterProvider = explainPresenterProvider;
  }

  /**
   * Creates a new injector that holds the two given providers.
   */
  public static MembersInjector<CourseCalenderActivity> create(
      Provider<CourseHistoryPresenter> courseHistoryPresenterProvider,
      Provider<CourseHistoryExplainPresenter> explainPresenterProvider) {
    return new CourseCalenderActivity_MembersInjector(
        courseHistoryPresenterProvider, explainPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCalenderActivity instance) {
    injectCourseHistoryPresenter(instance, courseHistoryPresenterProvider.get());
    injectExplainPresenter(instance, explainPresenterProvider.get());
  }

  public static void injectCourseHistoryPresenter(
      CourseCalenderActivity instance,
      CourseHistoryPresenter courseHistoryPresenter) {
    instance.courseHistoryPresenter = courseHistoryPresenter;
  }

  public static void injectExplainPresenter(
      CourseCalenderActivity instance,
      CourseHistoryExplainPresenter explainPresenter) {
    instance.explainPresenter = explainPresenter;
  }
}
