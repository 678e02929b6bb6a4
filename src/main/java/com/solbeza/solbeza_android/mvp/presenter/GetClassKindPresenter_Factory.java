/*
 * Builds GetClassKindPresenter by running its constructor with the provided activity Context and
 * then injecting AppDataApi into the field. Each call to get creates a new presenter and queries
 * both providers.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetClassKindPresenter_Factory implements Factory<GetClassKindPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public GetClassKindPresenter_Factory(Provider<Context> contextProvider, Provider<AppDataApi>
            appDataApiProvider) {

        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    @Override
    public GetClassKindPresenter get() {
        // The field is set after construction, so appDataApi is null while the constructor runs.
        GetClassKindPresenter instance = newInstance(contextProvider.get());
        GetClassKindPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    public static GetClassKindPresenter_Factory create(Provider<Context> contextProvider, Provider<AppDataApi>
            appDataApiProvider) {

        return new GetClassKindPresenter_Factory(contextProvider, appDataApiProvider);
    }

    /**
     * This runs the constructor alone. The result lacks an AppDataApi until injectAppDataApi is
     * called.
     */
    public static GetClassKindPresenter newInstance(Context context) {
        return new GetClassKindPresenter(context);
    }
}
