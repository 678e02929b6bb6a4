/*
 * Supplies GetShiftCourseListPresenter to Dagger. It constructs the presenter with the provided
 * Context, then injects the ShiftCourseApi field through the members injector's helper. Each get()
 * call reads both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShiftCourseListPresenter_Factory implements Factory<GetShiftCourseListPresenter> {
    private final Provider<ShiftCourseApi> shiftCourseApiProvider;

    private final Provider<Context> contextProvider;

    /**
     * The Context provider comes first in the parameters, even though the api field is declared
     * first; create follows the same order.
     */
    public GetShiftCourseListPresenter_Factory(
            Provider<Context> contextProvider, Provider<ShiftCourseApi> shiftCourseApiProvider) {
        this.contextProvider = contextProvider;

        this.shiftCourseApiProvider = shiftCourseApiProvider;
    }

    @Override
    public GetShiftCourseListPresenter get() {
        // Injection follows construction, so shiftCourseApi is still null inside the presenter's
        // constructor.
        GetShiftCourseListPresenter instance =
               newInstance(contextProvider.get());
        GetShiftCourseListPresenter_MembersInjector.injectShiftCourseApi(instance, shiftCourseApiProvider.get());
        return instance;
    }

    public static GetShiftCourseListPresenter_Factory create(
            Provider<Context> contextProvider, Provider<ShiftCourseApi> shiftCourseApiProvider) {
        return new GetShiftCourseListPresenter_Factory(contextProvider, shiftCourseApiProvider);
    }

    /** Proxies {@link GetShiftCourseListPresenter#GetShiftCourseListPresenter(Context)}. */
    public static GetShiftCourseListPresenter newInstance(Context context) {
        // Every call yields a new presenter; the factory holds no instance.
        return new GetShiftCourseListPresenter(context);
    }
}
