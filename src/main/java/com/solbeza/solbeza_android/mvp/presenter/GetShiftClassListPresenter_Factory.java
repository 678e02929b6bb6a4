/*
 * Supplies GetShiftClassListPresenter to Dagger. It builds the presenter with the provided
 * Context, then injects the ShiftClassApi field through the members injector's static helper. Both
 * providers are read on every get() call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShiftClassListPresenter_Factory implements Factory<GetShiftClassListPresenter> {
    private final Provider<ShiftClassApi> shiftClassApiProvider;

    private final Provider<Context> contextProvider;

    /**
     * The fields are declared api first, but this constructor and create take the Context provider
     * first; callers must follow the parameter order.
     */
    public GetShiftClassListPresenter_Factory(
            Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
        this.contextProvider = contextProvider;

        this.shiftClassApiProvider = shiftClassApiProvider;
    }

    @Override
    public GetShiftClassListPresenter get() {
        // The api is written only after construction, so it is null inside the presenter's
        // constructor.
        GetShiftClassListPresenter instance =
               newInstance(contextProvider.get());
        GetShiftClassListPresenter_MembersInjector.injectShiftClassApi(instance, shiftClassApiProvider.get());
        return instance;
    }

    public static GetShiftClassListPresenter_Factory create(
            Provider<Context> contextProvider, Provider<ShiftClassApi> shiftClassApiProvider) {
        return new GetShiftClassListPresenter_Factory(contextProvider, shiftClassApiProvider);
    }

    /** Proxies {@link GetShiftClassListPresenter#GetShiftClassListPresenter(Context)}. */
    public static GetShiftClassListPresenter newInstance(Context context) {
        // Each call creates a new presenter; the factory holds no cached instance.
        return new GetShiftClassListPresenter(context);
    }
}
