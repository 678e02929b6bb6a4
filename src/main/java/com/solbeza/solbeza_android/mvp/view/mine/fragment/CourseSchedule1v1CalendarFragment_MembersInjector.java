/*
 * Fills the two @Inject presenter fields of CourseSchedule1v1CalendarFragment from Dagger
 * providers. Each injectMembers call takes one object from each provider and writes it through a
 * static setter straight into the package-visible field. The fields must be set before the
 * fragment's initView calls attachView on them, or that call hits null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSchedule1v1CalendarFragment_MembersInjector implements MembersInjector<CourseSchedule1v1CalendarFragment> {
  private final Provider<SystemInitializePresenter> dictPresenterProvider;

  private final Provider<CourseSchedule1v1Presenter> courseSchedule1v1PresenterProvider;

  public CourseSchedule1v1CalendarFragment_MembersInjector(
      Provider<SystemInitializePresenter> dictPresenterProvider,
      Provider<CourseSchedule1v1Presenter> courseSchedule1v1PresenterProvider) {
    this.dictPresenterProvider = dictPresenterProvider;
    this.courseSchedule1v1PresenterProvider = courseSchedule1v1PresenterProvider;
  }

  /**
   * Only stores the providers; no presenter is created until injectMembers runs.
   */
  public static MembersInjector<CourseSchedule1v1CalendarFragment> create(
      Provider<SystemInitializePresenter> dictPresenterProvider,
      Provider<CourseSchedule1v1Presenter> courseSchedule1v1PresenterProvider) {
    return new CourseSchedule1v1CalendarFragment_MembersInjector(dictPresenterProvider, courseSchedule1v1PresenterProvider);
  }

  @Override
  public void injectMembers(CourseSchedule1v1CalendarFragment instance) {
    // The dictionary presenter is set first and the schedule presenter second; each call asks both
    // providers again.
    injectDictPresenter(instance, dictPresenterProvider.get());
    injectCourseSchedule1v1Presenter(instance, courseSchedule1v1PresenterProvider.get());
  }

  /**
   * Can be called directly with a presenter that already exists, skipping the provider.
   */
  public static void injectDictPresenter(CourseSchedule1v1CalendarFragment instance,
      SystemInitializePresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectCourseSchedule1v1Presenter(CourseSchedule1v1CalendarFragment instance,
      CourseSchedule1v1Presenter courseSchedule1v1Presenter) {
    instance.courseSchedule1v1Presenter = courseSchedule1v1Presenter;
  }
}
