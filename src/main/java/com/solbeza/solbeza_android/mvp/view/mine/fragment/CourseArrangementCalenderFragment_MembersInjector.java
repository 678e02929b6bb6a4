/*
 * Fills the four injected fields of the calendar fragment from providers. Through create, a caller
 * supplies one provider per dependency. injectMembers then draws one instance from each provider,
 * in a fixed order, and passes it to a static setter. Each setter assigns straight to the
 * fragment's package-visible field, which is why those fields are not private.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseArrangementCalenderFragment_MembersInjector implements MembersInjector<CourseArrangementCalenderFragment> {
  /**
   * Each provider is queried again on every injectMembers call, so instances are shared or fresh
   * depending on how the provider is scoped.
   */
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CourseArrangementCalenderPresenter> calenderPresenterProvider;

  private final Provider<CourseHistoryExplainPresenter> explainPresenterProvider;

  private final Provider<GetTimetablePresenter> getTimetablePresenterProvider;

  public CourseArrangementCalenderFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CourseArrangementCalenderPresenter> calenderPresenterProvider,
      Provider<CourseHistoryExplainPresenter> explainPresenterProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.calenderPresenterProvider = calenderPresenterProvider;
    this.explainPresenterProvider = explainPresenterProvider;
    this.getTimetablePresenterProvider = getTimetablePresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping callers independent of the concrete
   * class.
   */
  public static MembersInjector<CourseArrangementCalenderFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CourseArrangementCalenderPresenter> calenderPresenterProvider,
      Provider<CourseHistoryExplainPresenter> explainPresenterProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider) {
    return new CourseArrangementCalenderFragment_MembersInjector(toastUtilsProvider, calenderPresenterProvider, explainPresenterProvider, getTimetablePresenterProvider);
  }

  @Override
  public void injectMembers(CourseArrangementCalenderFragment instance) {
    // The toast helper is set first, then the three presenters; onCreate must call this before it
    // attaches the presenters.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCalenderPresenter(instance, calenderPresenterProvider.get());
    injectExplainPresenter(instance, explainPresenterProvider.get());
    injectGetTimetablePresenter(instance, getTimetablePresenterProvider.get());
  }

  /**
   * The static setters can be used on their own to set a single field without drawing from the
   * other providers.
   */
  public static void injectToastUtils(CourseArrangementCalenderFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCalenderPresenter(CourseArrangementCalenderFragment instance,
      CourseArrangementCalenderPresenter calenderPresenter) {
    instance.calenderPresenter = calenderPresenter;
  }

  public static void injectExplainPresenter(CourseArrangementCalenderFragment instance,
      CourseHistoryExplainPresenter explainPresenter) {
    instance.explainPresenter = explainPresenter;
  }

  public static void injectGetTimetablePresenter(CourseArrangementCalenderFragment instance,
      GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }
}
