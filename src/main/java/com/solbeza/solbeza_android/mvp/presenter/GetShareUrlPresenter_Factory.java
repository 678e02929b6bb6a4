/*
 * Supplies GetShareUrlPresenter to Dagger by constructing it with the provided Context and then
 * injecting its AppDataApi field. Both values come from the Providers passed in at creation.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareUrlPresenter_Factory
        implements Factory<GetShareUrlPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetShareUrlPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetShareUrlPresenter get() {
        // Order matters: the field is written only after the constructor returns, so the
        // constructor cannot rely on appDataApi.
        GetShareUrlPresenter instance =
                newInstance(contextProvider.get());
        GetShareUrlPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    /**
     * Static shorthand for the constructor, with the Context provider first and the api provider
     * second.
     */
    public static GetShareUrlPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new GetShareUrlPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /** Proxies {@link GetShareUrlPresenter#GetShareUrlPresenter(Context)}. */
    public static GetShareUrlPresenter newInstance(Context context) {
        // Returns a fresh presenter on each call; nothing here caches instances.
        return new GetShareUrlPresenter(context);
    }
}
