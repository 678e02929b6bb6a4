/*
 * Dagger Factory for GetSelectCoursePresenter. Each get() builds a new presenter from the Context
 * provider, then sets appDataApi through the members injector's static helper before returning it.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectCoursePresenter_Factory implements Factory<GetSelectCoursePresenter> {
    /**
     * Supplies the activity-qualified Context for the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetSelectCoursePresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetSelectCoursePresenter get() {
        // Construction comes before injection because the field lives on this instance.
        GetSelectCoursePresenter instance = newInstance(contextProvider.get());
        GetSelectCoursePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. Nothing is created until get().
     */
    public static GetSelectCoursePresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new GetSelectCoursePresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * Builds a presenter whose appDataApi remains null until set elsewhere.
     */
    public static GetSelectCoursePresenter newInstance(Context context) {
        return new GetSelectCoursePresenter(context);
    }
}
