/*
 * Dagger Factory for GetSearchTipsResultPresenter. get() constructs the presenter from the Context
 * provider and then sets appDataApi through the members injector's static method. Each call yields
 * a separate presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchTipsResultPresenter_Factory implements Factory<GetSearchTipsResultPresenter> {
    /**
     * Provides the activity-qualified Context.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetSearchTipsResultPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetSearchTipsResultPresenter get() {
        // The instance has to exist before its field can be filled on the next line.
        GetSearchTipsResultPresenter instance = newInstance(contextProvider.get());
        GetSearchTipsResultPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    /**
     * Records the two providers and does nothing else.
     */
    public static GetSearchTipsResultPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new GetSearchTipsResultPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * Constructs without injecting appDataApi, which stays null.
     */
    public static GetSearchTipsResultPresenter newInstance(Context context) {
        return new GetSearchTipsResultPresenter(context);
    }
}
