/*
 * Injects a ShiftClassApi from its provider into an existing GetShiftClassListPresenter. The
 * factory reuses the static helper after constructing a presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShiftClassListPresenter_MembersInjector implements MembersInjector<GetShiftClassListPresenter> {
    private final Provider<ShiftClassApi> shiftClassApiProvider;

    public GetShiftClassListPresenter_MembersInjector(
            Provider<ShiftClassApi> shiftClassApiProvider) {
        this.shiftClassApiProvider = shiftClassApiProvider;
    }

    public static MembersInjector<GetShiftClassListPresenter> create(
            Provider<ShiftClassApi> shiftClassApiProvider) {
        return new GetShiftClassListPresenter_MembersInjector(shiftClassApiProvider);
    }

    @Override
    public void injectMembers(GetShiftClassListPresenter instance) {
        injectShiftClassApi(instance, shiftClassApiProvider.get());
    }

    /**
     * Direct field write: the presenter's field must stay non-private and the presenter must stay
     * in this package for this to compile.
     */
    public static void injectShiftClassApi(GetShiftClassListPresenter instance, ShiftClassApi shiftClassApi) {
         instance.shiftClassApi = shiftClassApi;
    }
}
