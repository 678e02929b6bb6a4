/*
 * Fills the appDataApi field of an OnLineAreaPresenter after it has been constructed.
 * injectMembers does this with the stored provider, and the static injectAppDataApi does it with a
 * value passed in, which is the path the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineAreaPresenter_MembersInjector implements MembersInjector<OnLineAreaPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public OnLineAreaPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<OnLineAreaPresenter> create(Provider<AppDataApi> appDataApiProvider) {
        return new OnLineAreaPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(OnLineAreaPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * The direct field write works only because appDataApi is not private and both classes share
     * one package.
     */
    public static void injectAppDataApi(OnLineAreaPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
