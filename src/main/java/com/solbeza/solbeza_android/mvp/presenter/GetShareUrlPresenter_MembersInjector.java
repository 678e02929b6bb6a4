/*
 * Sets the AppDataApi field of an existing GetShareUrlPresenter from a provider. The factory
 * reuses the static helper when it builds new instances.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetShareUrlPresenter_MembersInjector
        implements MembersInjector<GetShareUrlPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetShareUrlPresenter_MembersInjector(
            Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetShareUrlPresenter> create(
            Provider<AppDataApi> appDataApiProvider) {
        return new GetShareUrlPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetShareUrlPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * Assigns the package-private field directly, so the presenter's field must not become private
     * or move to another package.
     */
    public static void injectAppDataApi(GetShareUrlPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
