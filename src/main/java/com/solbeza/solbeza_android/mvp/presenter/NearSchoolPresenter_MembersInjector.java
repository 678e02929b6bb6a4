/*
 * Fills the appDataApi field of a NearSchoolPresenter after it has been constructed. injectMembers
 * does this with the stored provider, and the static injectAppDataApi does it with a value passed
 * in, which is the path the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearSchoolPresenter_MembersInjector implements MembersInjector<NearSchoolPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public NearSchoolPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<NearSchoolPresenter> create(Provider<AppDataApi> appDataApiProvider) {
        return new NearSchoolPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(NearSchoolPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * The direct assignment works only because appDataApi is not private and both classes share
     * one package.
     */
    public static void injectAppDataApi(NearSchoolPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
