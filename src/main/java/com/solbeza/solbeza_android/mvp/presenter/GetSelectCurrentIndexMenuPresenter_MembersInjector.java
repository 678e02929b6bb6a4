/*
 * Fills the @Inject field of an already constructed GetSelectCurrentIndexMenuPresenter with an
 * AppDataApi taken from its provider. The factory calls the static helper directly during get().
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSelectCurrentIndexMenuPresenter_MembersInjector
        implements MembersInjector<GetSelectCurrentIndexMenuPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public GetSelectCurrentIndexMenuPresenter_MembersInjector(
            Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<GetSelectCurrentIndexMenuPresenter> create(
            Provider<AppDataApi> appDataApiProvider) {
        return new GetSelectCurrentIndexMenuPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(GetSelectCurrentIndexMenuPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * Writes the field directly, which works only while the field stays non-private and this class
     * stays in the presenter's package.
     */
    public static void injectAppDataApi(GetSelectCurrentIndexMenuPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
