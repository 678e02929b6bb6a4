/*
 * Sets the package-private appDataApi field of an existing GetClassKindNamePresenter.
 * injectMembers takes a fresh value from the provider on each call, and the static setter is what
 * the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetClassKindNamePresenter_MembersInjector implements
        MembersInjector<GetClassKindNamePresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetClassKindNamePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetClassKindNamePresenter> create(Provider<AppDataApi>
                                                                            appDataApiProvider) {
        return new GetClassKindNamePresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetClassKindNamePresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * This writes the field directly and performs no check on the value passed in.
     */
    public static void injectAppDataApi(GetClassKindNamePresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
