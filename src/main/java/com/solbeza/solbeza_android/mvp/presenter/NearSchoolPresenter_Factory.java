/*
 * Creates NearSchoolPresenter instances for Dagger in two steps. get builds the presenter with a
 * Context from contextProvider. It then assigns appDataApi through
 * NearSchoolPresenter_MembersInjector with a value from appDataApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearSchoolPresenter_Factory implements Factory<NearSchoolPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public NearSchoolPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    /**
     * Both providers are asked again on every call; whether presenters share one Context or one
     * api object depends on how those providers are scoped.
     */
    @Override
    public NearSchoolPresenter get() {
        NearSchoolPresenter instance = newInstance(contextProvider.get());
        NearSchoolPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    public static NearSchoolPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new NearSchoolPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * A plain constructor call with no field injection, so a caller that uses it must set
     * appDataApi itself.
     */
    public static NearSchoolPresenter newInstance(Context context) {
        return new NearSchoolPresenter(context);
    }
}
