/*
 * Sets the package-private appDataApi field of an existing GetCityStatusPresenter. injectMembers
 * takes a value from the provider on each call, and GetCityStatusPresenter_Factory calls the
 * static setter directly.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetCityStatusPresenter_MembersInjector implements
        MembersInjector<GetCityStatusPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetCityStatusPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetCityStatusPresenter> create(Provider<AppDataApi>
                                                                         appDataApiProvider) {
        return new GetCityStatusPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetCityStatusPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * This is a plain field write. Calling it again replaces the API the presenter holds.
     */
    public static void injectAppDataApi(GetCityStatusPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
