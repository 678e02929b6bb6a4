/*
 * Builds GetCityStatusPresenter by passing the provided activity Context to the constructor and
 * then injecting AppDataApi into its field. Each call to get creates a new presenter and queries
 * both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetCityStatusPresenter_Factory implements Factory<GetCityStatusPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetCityStatusPresenter_Factory(Provider<Context> contextProvider, Provider<AppDataApi>
            appDataApiProvider) {

        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetCityStatusPresenter get() {
        // The API is assigned after construction, so the constructor cannot use appDataApi.
        GetCityStatusPresenter instance = newInstance(contextProvider.get());
        GetCityStatusPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    public static GetCityStatusPresenter_Factory create(Provider<Context> contextProvider, Provider<AppDataApi>
            appDataApiProvider) {

        return new GetCityStatusPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * This only constructs the presenter, which has no AppDataApi until it is injected.
     */
    public static GetCityStatusPresenter newInstance(Context context) {
        return new GetCityStatusPresenter(context);
    }
}
