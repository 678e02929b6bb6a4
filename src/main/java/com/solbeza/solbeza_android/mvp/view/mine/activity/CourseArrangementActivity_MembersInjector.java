/*
 * Fills the activity's injected fields from four providers, calling get() on each one once per
 * injectMembers call. The first two values go into the fields declared by ParentBaseActivity,
 * through that class's own injector. The last two go into the toastUtils and dictPresenter fields
 * that the activity declares itself. The activity's own methods read its own dictPresenter field,
 * so the presenter they attach and query comes from the fourth provider.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseArrangementActivity_MembersInjector implements MembersInjector<CourseArrangementActivity> {
    private final Provider<SPUtils> spUtilsProvider;

    private final Provider<DictPresenter> dictPresenterProvider;

    private final Provider<ToastUtils> toastUtilsProvider;

    private final Provider<DictPresenter> dictPresenterProvider2;

    public CourseArrangementActivity_MembersInjector(Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<DictPresenter> dictPresenterProvider2) {
        this.spUtilsProvider = spUtilsProvider;
        this.dictPresenterProvider = dictPresenterProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.dictPresenterProvider2 = dictPresenterProvider2;
    }

    /**
     * Static factory with the same argument order as the constructor; the two DictPresenter
     * providers must not be swapped.
     */
    public static MembersInjector<CourseArrangementActivity> create(Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<DictPresenter> dictPresenterProvider2) {
        return new CourseArrangementActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, dictPresenterProvider2);
    }

    @Override
    public void injectMembers(CourseArrangementActivity instance) {
        // Parent-class fields are set before the activity's own fields.
        ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
        ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
        injectToastUtils(instance, toastUtilsProvider.get());
        injectDictPresenter(instance, dictPresenterProvider2.get());
    }

    public static void injectToastUtils(CourseArrangementActivity instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectDictPresenter(CourseArrangementActivity instance, DictPresenter dictPresenter) {
        instance.dictPresenter = dictPresenter;
    }
}
