/*
 * Dagger injector that fills the four @Inject fields of CoursePlanCalenderFragment from providers.
 * It is built through create with one provider per field. injectMembers draws one value from each
 * provider in a fixed order and assigns it. The static inject methods each set a single field,
 * which requires those fields to be package-visible.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePlanCalenderFragment_MembersInjector implements MembersInjector<CoursePlanCalenderFragment> {
    /**
     * Each provider is queried on every injectMembers call; whether it returns a new or a shared
     * instance depends on how its binding is scoped.
     */
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<CourseArrangementCalenderPresenter> calenderPresenterProvider;
    private final Provider<CourseHistoryExplainPresenter> explainPresenterProvider;
    private final Provider<TimetablePresenter> timetablePresenterProvider;

    public CoursePlanCalenderFragment_MembersInjector(
            Provider<ToastUtils> toastUtilsProvider,
            Provider<CourseArrangementCalenderPresenter> calenderPresenterProvider,
            Provider<CourseHistoryExplainPresenter> explainPresenterProvider,
            Provider<TimetablePresenter> timetablePresenterProvider) {
        this.toastUtilsProvider = toastUtilsProvider;
        this.calenderPresenterProvider = calenderPresenterProvider;
        this.explainPresenterProvider = explainPresenterProvider;
        this.timetablePresenterProvider = timetablePresenterProvider;
    }

    /**
     * Factory used in place of the constructor. It only stores the providers, so no dependency is
     * created until injectMembers runs.
     */
    public static MembersInjector<CoursePlanCalenderFragment> create(
            Provider<ToastUtils> toastUtilsProvider,
            Provider<CourseArrangementCalenderPresenter> calenderPresenterProvider,
            Provider<CourseHistoryExplainPresenter> explainPresenterProvider,
            Provider<TimetablePresenter> timetablePresenterProvider) {
        return new CoursePlanCalenderFragment_MembersInjector(
                toastUtilsProvider,
                calenderPresenterProvider,
                explainPresenterProvider,
                timetablePresenterProvider);
    }

    @Override
    public void injectMembers(CoursePlanCalenderFragment instance) {
        // Fields are set in the order toast helper, calendar presenter, explain presenter,
        // timetable presenter. If a provider throws, the fields after it stay null.
        injectToastUtils(instance, toastUtilsProvider.get());
        injectCalenderPresenter(instance, calenderPresenterProvider.get());
        injectExplainPresenter(instance, explainPresenterProvider.get());
        injectTimetablePresenter(instance, timetablePresenterProvider.get());
    }

    /**
     * These static setters let a component assign one field with a value it already holds, without
     * going through a provider.
     */
    public static void injectToastUtils(CoursePlanCalenderFragment instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectCalenderPresenter(
            CoursePlanCalenderFragment instance, CourseArrangementCalenderPresenter calenderPresenter) {
        instance.calenderPresenter = calenderPresenter;
    }

    public static void injectExplainPresenter(
            CoursePlanCalenderFragment instance, CourseHistoryExplainPresenter explainPresenter) {
        instance.explainPresenter = explainPresenter;
    }

    public static void injectTimetablePresenter(
            CoursePlanCalenderFragment instance, TimetablePresenter timetablePresenter) {
        instance.timetablePresenter = timetablePresenter;
    }
}
