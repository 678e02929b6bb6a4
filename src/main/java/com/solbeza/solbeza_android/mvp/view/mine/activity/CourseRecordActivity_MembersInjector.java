/*
 * Implements Dagger's MembersInjector for CourseRecordActivity by holding one Provider per
 * dependency. injectMembers takes a value from each Provider and writes it into the activity. It
 * fills the two fields handled by ParentBaseActivity_MembersInjector first, then the four
 * presenter and utility fields the activity declares. The activity triggers this through its
 * component in initComponent, and its presenters are unusable until then. The static inject
 * methods assign one field each by direct access, so those fields cannot be private.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider per injected field and asks each Provider only when injectMembers runs.
 */
public final class CourseRecordActivity_MembersInjector implements MembersInjector<CourseRecordActivity> {
    private final Provider<SPUtils> spUtilsProvider;

    private final Provider<DictPresenter> dictPresenterProvider;

    private final Provider<CourseHistoryPresenter> courseHistoryPresenterProvider;

    private final Provider<CourseHistoryExplainPresenter> explainPresenterProvider;

    private final Provider<ToastUtils> toastUtilsProvider;

    private final Provider<SystemInitializePresenter> systemInitializePresenterProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injection.
     */
    public CourseRecordActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
            Provider<DictPresenter> dictPresenterProvider,
            Provider<CourseHistoryPresenter> courseHistoryPresenterProvider,
            Provider<CourseHistoryExplainPresenter> explainPresenterProvider,
            Provider<ToastUtils> toastUtilsProvider,
            Provider<SystemInitializePresenter> systemInitializePresenterProvider) {
        this.spUtilsProvider = spUtilsProvider;
        this.dictPresenterProvider = dictPresenterProvider;
        this.courseHistoryPresenterProvider = courseHistoryPresenterProvider;
        this.explainPresenterProvider = explainPresenterProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.systemInitializePresenterProvider = systemInitializePresenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<CourseRecordActivity> create(
            Provider<SPUtils> spUtilsProvider,
            Provider<DictPresenter> dictPresenterProvider,
            Provider<CourseHistoryPresenter> courseHistoryPresenterProvider,
            Provider<CourseHistoryExplainPresenter> explainPresenterProvider,
            Provider<ToastUtils> toastUtilsProvider,
            Provider<SystemInitializePresenter> systemInitializePresenterProvider) {
        return new CourseRecordActivity_MembersInjector(
                spUtilsProvider,
                dictPresenterProvider,
                courseHistoryPresenterProvider,
                explainPresenterProvider,
                toastUtilsProvider,
                systemInitializePresenterProvider);
    }

    @Override
    public void injectMembers(CourseRecordActivity instance) {
        // The base-class fields are filled first, through ParentBaseActivity's own injector.
        ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
        ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
        // Each helper below overwrites its field unconditionally, so running injection twice
        // replaces earlier values.
        injectCourseHistoryPresenter(instance, courseHistoryPresenterProvider.get());
        injectExplainPresenter(instance, explainPresenterProvider.get());
        injectToastUtils(instance, toastUtilsProvider.get());
        injectSystemInitializePresenter(instance, systemInitializePresenterProvider.get());
    }

    /**
     * Assigns the field directly; the activity calls attachView on this presenter right after
     * injection.
     */
    public static void injectCourseHistoryPresenter(
            CourseRecordActivity instance, CourseHistoryPresenter courseHistoryPresenter) {
        instance.courseHistoryPresenter = courseHistoryPresenter;
    }

    public static void injectExplainPresenter(
            CourseRecordActivity instance, CourseHistoryExplainPresenter explainPresenter) {
        instance.explainPresenter = explainPresenter;
    }

    /**
     * The activity shows the future-date refusal and server error messages through this instance.
     */
    public static void injectToastUtils(CourseRecordActivity instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    /**
     * Assigns the presenter whose result decides whether the adapter shows teacher info.
     */
    public static void injectSystemInitializePresenter(CourseRecordActivity instance,
            SystemInitializePresenter systemInitializePresenter) {
        instance.systemInitializePresenter = systemInitializePresenter;
    }
}
