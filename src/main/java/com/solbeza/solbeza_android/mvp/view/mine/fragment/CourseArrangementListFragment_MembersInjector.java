/*
 * Fills the three @Inject fields of CourseArrangementListFragment from Dagger providers. A
 * component gets an instance through create, which keeps one provider per field. injectMembers
 * then calls get on each provider and assigns the results through the static inject methods, which
 * write the package-visible fields directly. Whether the fragment gets a shared instance or a new
 * one depends on how each provider is scoped. Each static method can also be called alone to set a
 * single field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseArrangementListFragment_MembersInjector implements MembersInjector<CourseArrangementListFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CoursePlanListPresenter> planListPresenterProvider;

  private final Provider<GetCoursePlanTimetableListPresenter> getCoursePlanTimetableListPresenterProvider;

  public CourseArrangementListFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePlanListPresenter> planListPresenterProvider,
      Provider<GetCoursePlanTimetableListPresenter> getCoursePlanTimetableListPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.planListPresenterProvider = planListPresenterProvider;
    this.getCoursePlanTimetableListPresenterProvider = getCoursePlanTimetableListPresenterProvider;
  }

  public static MembersInjector<CourseArrangementListFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePlanListPresenter> planListPresenterProvider,
      Provider<GetCoursePlanTimetableListPresenter> getCoursePlanTimetableListPresenterProvider) {
    return new CourseArrangementListFragment_MembersInjector(toastUtilsProvider, planListPresenterProvider, getCoursePlanTimetableListPresenterProvider);
  }

  @Override
  public void injectMembers(CourseArrangementListFragment instance) {
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPlanListPresenter(instance, planListPresenterProvider.get());
    injectGetCoursePlanTimetableListPresenter(instance, getCoursePlanTimetableListPresenterProvider.get());
  }

  public static void injectToastUtils(CourseArrangementListFragment instance, ToastUtils toastUtils) {
    // The direct field write is the reason the fragment's injected fields cannot be private.
    instance.toastUtils = toastUtils;
  }

  public static void injectPlanListPresenter(CourseArrangementListFragment instance,
      CoursePlanListPresenter planListPresenter) {
    instance.planListPresenter = planListPresenter;
  }

  public static void injectGetCoursePlanTimetableListPresenter(
      CourseArrangementListFragment instance,
      GetCoursePlanTimetableListPresenter getCoursePlanTimetableListPresenter) {
    instance.getCoursePlanTimetableListPresenter = getCoursePlanTimetableListPresenter;
  }
}
