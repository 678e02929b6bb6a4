/*
 * Dagger member injector that sets ExamAppointmentDialogFragment's package-visible presenter field
 * from a Provider, fetching a presenter on each injection.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamAppointmentDialogFragment_MembersInjector implements MembersInjector<ExamAppointmentDialogFragment> {
    private final Provider<AssessmentShowPresenter> assessmentShowPresenterProvider;

    public ExamAppointmentDialogFragment_MembersInjector(Provider<AssessmentShowPresenter> assessmentShowPresenterProvider) {

        this.assessmentShowPresenterProvider = assessmentShowPresenterProvider;
    }

    public static MembersInjector<ExamAppointmentDialogFragment> create(Provider<AssessmentShowPresenter> assessmentShowPresenterProvider) {
        return new ExamAppointmentDialogFragment_MembersInjector(assessmentShowPresenterProvider);
    }

    @Override
    public void injectMembers(ExamAppointmentDialogFragment instance) {
        // Calls get() once for each injection, so the Provider's scoping decides whether fragments
        // share one presenter.
        injectAssessmentShowPresenter(instance, assessmentShowPresenterProvider.get());
    }

    /**
     * Writes the field directly, so it requires package access and a non-private field.
     */
    public static void injectAssessmentShowPresenter(ExamAppointmentDialogFragment instance, AssessmentShowPresenter assessmentShowPresenter) {
        instance.assessmentShowPresenter = assessmentShowPresenter;
    }
}
