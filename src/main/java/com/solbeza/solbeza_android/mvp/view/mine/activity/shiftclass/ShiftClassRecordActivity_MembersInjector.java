/*
 * Fills the two @Inject fields of ShiftClassRecordActivity from Dagger providers. injectMembers
 * takes one value from each provider per call and assigns it straight to the field. Because of
 * that direct assignment, those activity fields are package-private rather than private. The
 * static inject methods set each field on its own, and create builds the same object as the
 * constructor.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 项目名称：solbeza_android
 */
public final class ShiftClassRecordActivity_MembersInjector implements MembersInjector<ShiftClassRecordActivity> {
    /**
     * Both providers are asked for a value on every injectMembers call. Whether a new instance or
     * a shared one comes back depends on the provider's scope, not on this class.
     */
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<GetShiftClassRecordPresenter> getShiftClassRecordPresenterProvider;

    public ShiftClassRecordActivity_MembersInjector(
            Provider<ToastUtils> toastUtilsProvider,
            Provider<GetShiftClassRecordPresenter> getShiftClassRecordPresenterProvider) {
        this.toastUtilsProvider = toastUtilsProvider;
        this.getShiftClassRecordPresenterProvider = getShiftClassRecordPresenterProvider;
    }

    public static MembersInjector<ShiftClassRecordActivity> create(
            Provider<ToastUtils> toastUtilsProvider,
            Provider<GetShiftClassRecordPresenter> getShiftClassRecordPresenterProvider) {
        return new ShiftClassRecordActivity_MembersInjector(
                toastUtilsProvider, getShiftClassRecordPresenterProvider);
    }

    @Override
    public void injectMembers(ShiftClassRecordActivity instance) {
        injectToastUtils(instance, toastUtilsProvider.get());
        injectGetShiftClassRecordPresenter(instance, getShiftClassRecordPresenterProvider.get());
    }

    public static void injectToastUtils(ShiftClassRecordActivity instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectGetShiftClassRecordPresenter(ShiftClassRecordActivity instance, GetShiftClassRecordPresenter getShiftClassRecordPresenter) {
        instance.getShiftClassRecordPresenter = getShiftClassRecordPresenter;
    }

}
