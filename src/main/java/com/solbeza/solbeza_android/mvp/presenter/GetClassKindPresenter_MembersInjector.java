/*
 * Sets the package-private appDataApi field of an existing GetClassKindPresenter. injectMembers
 * takes a value from the provider on each call, and GetClassKindPresenter_Factory calls the static
 * setter directly.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetClassKindPresenter_MembersInjector implements
        MembersInjector<GetClassKindPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetClassKindPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetClassKindPresenter> create(Provider<AppDataApi>
                                                                        appDataApiProvider) {
        return new GetClassKindPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetClassKindPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * This is a plain field assignment, and a later call overwrites the earlier value.
     */
    public static void injectAppDataApi(GetClassKindPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
