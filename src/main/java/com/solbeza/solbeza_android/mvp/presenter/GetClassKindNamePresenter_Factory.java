/*
 * Builds GetClassKindNamePresenter by constructing it with the provided activity Context and then
 * setting its AppDataApi field through the members injector. Each call to get creates a new
 * instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetClassKindNamePresenter_Factory implements Factory<GetClassKindNamePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetClassKindNamePresenter_Factory(Provider<Context> contextProvider, Provider<AppDataApi>
            appDataApiProvider) {

        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetClassKindNamePresenter get() {
        // The order matters here: the field exists only after the constructor has finished, so the
        // constructor cannot rely on appDataApi.
        GetClassKindNamePresenter instance = newInstance(contextProvider.get());
        GetClassKindNamePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    public static GetClassKindNamePresenter_Factory create(Provider<Context> contextProvider, Provider<AppDataApi>
            appDataApiProvider) {

        return new GetClassKindNamePresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * This only calls the constructor. The returned presenter still needs injectAppDataApi before
     * it can make requests.
     */
    public static GetClassKindNamePresenter newInstance(Context context) {
        return new GetClassKindNamePresenter(context);
    }
}
