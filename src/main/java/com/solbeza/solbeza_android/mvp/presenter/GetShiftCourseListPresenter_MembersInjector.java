/*
 * Injects a ShiftCourseApi from its provider into an existing GetShiftCourseListPresenter. The
 * factory reuses the static helper right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShiftCourseListPresenter_MembersInjector implements MembersInjector<GetShiftCourseListPresenter> {
    private final Provider<ShiftCourseApi> shiftCourseApiProvider;

    public GetShiftCourseListPresenter_MembersInjector(
            Provider<ShiftCourseApi> shiftCourseApiProvider) {
        this.shiftCourseApiProvider = shiftCourseApiProvider;
    }

    public static MembersInjector<GetShiftCourseListPresenter> create(
            Provider<ShiftCourseApi> shiftCourseApiProvider) {
        return new GetShiftCourseListPresenter_MembersInjector(shiftCourseApiProvider);
    }

    @Override
    public void injectMembers(GetShiftCourseListPresenter instance) {
        injectShiftCourseApi(instance, shiftCourseApiProvider.get());
    }

    /**
     * Assigns the field directly, so the presenter's field must stay non-private and both classes
     * must stay in this package.
     */
    public static void injectShiftCourseApi(GetShiftCourseListPresenter instance, ShiftCourseApi shiftCourseApi) {
         instance.shiftCourseApi = shiftCourseApi;
    }
}
