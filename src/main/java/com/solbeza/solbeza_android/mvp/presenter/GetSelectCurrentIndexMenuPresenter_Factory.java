/*
 * Builds GetSelectCurrentIndexMenuPresenter for Dagger in two steps. The constructor receives the
 * Context, and the members injector then writes the AppDataApi field. Each input is read from its
 * Provider anew on every get() call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectCurrentIndexMenuPresenter_Factory
        implements Factory<GetSelectCurrentIndexMenuPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetSelectCurrentIndexMenuPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetSelectCurrentIndexMenuPresenter get() {
        // Construction comes before injection, so appDataApi is still null while the constructor
        // runs and must not be used there.
        GetSelectCurrentIndexMenuPresenter instance =
                newInstance(contextProvider.get());
        GetSelectCurrentIndexMenuPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, taking the Context provider first and the
     * api provider second.
     */
    public static GetSelectCurrentIndexMenuPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new GetSelectCurrentIndexMenuPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /** Proxies {@link GetSelectCurrentIndexMenuPresenter#GetSelectCurrentIndexMenuPresenter(Context)}. */
    public static GetSelectCurrentIndexMenuPresenter newInstance(Context context) {
        // Every call returns a new presenter; this factory keeps no cache.
        return new GetSelectCurrentIndexMenuPresenter(context);
    }
}
