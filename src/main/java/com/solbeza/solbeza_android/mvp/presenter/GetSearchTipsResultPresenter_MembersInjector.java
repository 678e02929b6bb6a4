/*
 * Sets the appDataApi field on an existing GetSearchTipsResultPresenter. The value comes from the
 * stored provider in injectMembers, or is passed to the static injectAppDataApi, which the factory
 * calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSearchTipsResultPresenter_MembersInjector
implements MembersInjector<GetSearchTipsResultPresenter> {
private final Provider<AppDataApi> appDataApiProvider;

public GetSearchTipsResultPresenter_MembersInjector(
        Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
}

public static MembersInjector<GetSearchTipsResultPresenter> create(
        Provider<AppDataApi> appDataApiProvider) {
    return new GetSearchTipsResultPresenter_MembersInjector(appDataApiProvider);
}

@Override
public void injectMembers(GetSearchTipsResultPresenter instance) {
    // Asks the provider on every call, so nothing is cached.
    injectAppDataApi(instance, appDataApiProvider.get());
}

public static void injectAppDataApi(
        GetSearchTipsResultPresenter instance, AppDataApi appDataApi) {
    // Needs the field's package-private access, hence the shared package.
    instance.appDataApi = appDataApi;
}
}
