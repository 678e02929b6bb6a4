/*
 * Supplies GetShiftClassRecordPresenter to Dagger. It constructs the presenter with the provided
 * Context, then injects its ShiftClassApi field. Both values come from Providers and are fetched
 * anew for each get() call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShiftClassRecordPresenter_Factory implements Factory<GetShiftClassRecordPresenter> {
    private final Provider<ShiftClassApi> shiftClassApiProvider;

    private final Provider<Context> contextProvider;

    /**
     * Takes the Context provider first, although the api field is declared first; create keeps the
     * same order.
     */
    public GetShiftClassRecordPresenter_Factory(
            Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
        this.contextProvider = contextProvider;

        this.shiftClassApiProvider = shiftClassApiProvider;
    }

    @Override
    public GetShiftClassRecordPresenter get() {
        // Construction precedes injection, so shiftClassApi is unset while the constructor runs.
        GetShiftClassRecordPresenter instance =
               newInstance(contextProvider.get());
        GetShiftClassRecordPresenter_MembersInjector.injectShiftClassApi(instance, shiftClassApiProvider.get());
        return instance;
    }

    public static GetShiftClassRecordPresenter_Factory create(
            Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
        return new GetShiftClassRecordPresenter_Factory(contextProvider, shiftClassApiProvider);
    }

    /** Proxies {@link GetShiftClassRecordPresenter#GetShiftClassRecordPresenter(Context)}. */
    public static GetShiftClassRecordPresenter newInstance(Context context) {
        // Returns a new instance on every call; there is no caching here.
        return new GetShiftClassRecordPresenter(context);
    }
}
