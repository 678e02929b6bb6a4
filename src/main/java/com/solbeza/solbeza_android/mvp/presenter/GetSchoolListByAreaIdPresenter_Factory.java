/*
 * Dagger Factory for GetSchoolListByAreaIdPresenter. Each get() builds a new presenter from the
 * Context provider, then fills appDataApi with the members injector's static helper before
 * returning it. The order matters because the field belongs to the instance just created.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSchoolListByAreaIdPresenter_Factory
        implements Factory<GetSchoolListByAreaIdPresenter> {
    /**
     * Supplies the activity-qualified Context used by the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetSchoolListByAreaIdPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetSchoolListByAreaIdPresenter get() {
        // Both providers are asked anew on each get(), so sharing depends on how they were set up.
        GetSchoolListByAreaIdPresenter instance = newInstance(contextProvider.get());
        GetSchoolListByAreaIdPresenter_MembersInjector.injectAppDataApi(
                instance, appDataApiProvider.get());
        return instance;
    }

    /**
     * Stores the providers only. It resolves nothing.
     */
    public static GetSchoolListByAreaIdPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new GetSchoolListByAreaIdPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * Plain construction with no field injection, so appDataApi stays null here.
     */
    public static GetSchoolListByAreaIdPresenter newInstance(Context context) {
        return new GetSchoolListByAreaIdPresenter(context);
    }
}
