/*
 * Writes AppDataApi into the appDataApi field of an already built GetSchoolListByAreaIdPresenter.
 * injectMembers draws the value from the stored provider, while the static injectAppDataApi takes
 * it directly and is also used by the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSchoolListByAreaIdPresenter_MembersInjector
        implements MembersInjector<GetSchoolListByAreaIdPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetSchoolListByAreaIdPresenter_MembersInjector(
            Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetSchoolListByAreaIdPresenter> create(
            Provider<AppDataApi> appDataApiProvider) {
        return new GetSchoolListByAreaIdPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetSchoolListByAreaIdPresenter instance) {
        // Queries the provider each time, so repeated injection may swap the instance.
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    public static void injectAppDataApi(
            GetSchoolListByAreaIdPresenter instance, AppDataApi appDataApi) {
        // A direct write to the package-private field, which ties this class to the presenter's
        // package.
        instance.appDataApi = appDataApi;
    }
}
