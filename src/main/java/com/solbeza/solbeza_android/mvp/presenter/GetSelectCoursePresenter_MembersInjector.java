/*
 * Fills appDataApi on an already constructed GetSelectCoursePresenter, taking the value from the
 * stored provider in injectMembers or as an argument in the static injectAppDataApi that the
 * factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSelectCoursePresenter_MembersInjector
implements MembersInjector<GetSelectCoursePresenter> {
private final Provider<AppDataApi> appDataApiProvider;

public GetSelectCoursePresenter_MembersInjector(
        Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
}

public static MembersInjector<GetSelectCoursePresenter> create(
        Provider<AppDataApi> appDataApiProvider) {
    return new GetSelectCoursePresenter_MembersInjector(appDataApiProvider);
}

@Override
public void injectMembers(GetSelectCoursePresenter instance) {
    // The provider is queried each time this runs.
    injectAppDataApi(instance, appDataApiProvider.get());
}

public static void injectAppDataApi(
        GetSelectCoursePresenter instance, AppDataApi appDataApi) {
    // Assigns the package-private field directly, so this class must share the presenter's
    // package.
    instance.appDataApi = appDataApi;
}
}
