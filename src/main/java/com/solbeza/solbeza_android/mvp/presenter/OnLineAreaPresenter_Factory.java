/*
 * Creates OnLineAreaPresenter instances for Dagger in two steps. get builds the presenter with a
 * Context from contextProvider. It then assigns appDataApi through
 * OnLineAreaPresenter_MembersInjector with a value from appDataApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLineAreaPresenter_Factory implements Factory<OnLineAreaPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public OnLineAreaPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    /**
     * Constructor injection comes first and field injection second, so appDataApi is not yet set
     * while the constructor runs.
     */
    @Override
    public OnLineAreaPresenter get() {
        OnLineAreaPresenter instance = newInstance(contextProvider.get());
        OnLineAreaPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    public static OnLineAreaPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new OnLineAreaPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * A plain constructor call; a caller that uses it must set appDataApi itself.
     */
    public static OnLineAreaPresenter newInstance(Context context) {
        return new OnLineAreaPresenter(context);
    }
}
