/*
 * Sets the appDataApi field of a GetAPKDownloadUrlPresenter that has already been constructed.
 * injectMembers takes one AppDataApi from the provider on each call and passes it to the static
 * setter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetAPKDownloadUrlPresenter_MembersInjector
        implements
        MembersInjector<GetAPKDownloadUrlPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetAPKDownloadUrlPresenter_MembersInjector(Provider<AppDataApi>
                                                              appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetAPKDownloadUrlPresenter> create(Provider<AppDataApi>
                                                                             appDataApiProvider) {
        return new GetAPKDownloadUrlPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetAPKDownloadUrlPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * This is static so that a caller already holding an AppDataApi can set the field without the
     * provider. It works because the field is package-private and this class is in the same
     * package.
     */
    public static void injectAppDataApi(GetAPKDownloadUrlPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
