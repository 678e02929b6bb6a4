/*
 * Builds GetClassTransferInfoPresenter in two steps: constructor injection of the activity
 * Context, then field injection of ShiftCourseApi through its members injector's static setter.
 * Each call to get creates a new presenter and asks both providers for values again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetClassTransferInfoPresenter_Factory implements Factory<GetClassTransferInfoPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<ShiftCourseApi> shiftCourseApiProvider;

    public GetClassTransferInfoPresenter_Factory(Provider<Context> contextProvider, Provider<ShiftCourseApi>
            shiftCourseApiProvider) {

        this.contextProvider = contextProvider;
        this.shiftCourseApiProvider = shiftCourseApiProvider;
    }

    @Override
    public GetClassTransferInfoPresenter get() {
        // The constructor receives only the Context. shiftCourseApi is set afterwards, so the
        // constructor cannot use it.
        GetClassTransferInfoPresenter instance = newInstance(contextProvider.get());
        GetClassTransferInfoPresenter_MembersInjector.injectShiftCourseApi(instance, shiftCourseApiProvider.get());
        return instance;
    }

    public static GetClassTransferInfoPresenter_Factory create(Provider<Context> contextProvider, Provider<ShiftCourseApi>
            shiftCourseApiProvider) {

        return new GetClassTransferInfoPresenter_Factory(contextProvider, shiftCourseApiProvider);
    }

    /**
     * This constructs the presenter without the API. It stays unusable for requests until
     * injectShiftCourseApi has set the field.
     */
    public static GetClassTransferInfoPresenter newInstance(Context context) {
        return new GetClassTransferInfoPresenter(context);
    }
}
