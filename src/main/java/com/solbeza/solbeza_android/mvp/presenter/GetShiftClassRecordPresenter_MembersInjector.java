/*
 * Injects a ShiftClassApi from its provider into an already built GetShiftClassRecordPresenter.
 * The factory calls the static helper directly after constructing the presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShiftClassRecordPresenter_MembersInjector implements MembersInjector<GetShiftClassRecordPresenter> {
    private final Provider<ShiftClassApi> shiftClassApiProvider;

    public GetShiftClassRecordPresenter_MembersInjector(
            Provider<ShiftClassApi> shiftClassApiProvider) {
        this.shiftClassApiProvider = shiftClassApiProvider;
    }

    public static MembersInjector<GetShiftClassRecordPresenter> create(
            Provider<ShiftClassApi> shiftClassApiProvider) {
        return new GetShiftClassRecordPresenter_MembersInjector(shiftClassApiProvider);
    }

    @Override
    public void injectMembers(GetShiftClassRecordPresenter instance) {
        injectShiftClassApi(instance, shiftClassApiProvider.get());
    }

    /**
     * Writes the field directly, which depends on it remaining non-private and on both classes
     * sharing this package.
     */
    public static void injectShiftClassApi(GetShiftClassRecordPresenter instance, ShiftClassApi shiftClassApi) {
         instance.shiftClassApi = shiftClassApi;
    }
}
