/*
 * Builds GetBuyCourseListPresenter in two steps: constructor injection of the activity Context,
 * then field injection of AboutBuyApi through the members injector's static setter. Each call to
 * get creates a new presenter and queries both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetBuyCourseListPresenter_Factory implements Factory<GetBuyCourseListPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public GetBuyCourseListPresenter_Factory(Provider<Context> contextProvider, Provider<AboutBuyApi>
            aboutBuyApiProvider) {

        this.contextProvider = contextProvider;
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    @Override
    public GetBuyCourseListPresenter get() {
        // The field is set only after the constructor returns, so aboutBuyApi is still null inside
        // the constructor.
        GetBuyCourseListPresenter instance = newInstance(contextProvider.get());
        GetBuyCourseListPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
        return instance;
    }

    public static GetBuyCourseListPresenter_Factory create(Provider<Context> contextProvider, Provider<AboutBuyApi>
            aboutBuyApiProvider) {

        return new GetBuyCourseListPresenter_Factory(contextProvider, aboutBuyApiProvider);
    }

    /**
     * This runs only the constructor. A presenter made this way has no AboutBuyApi until
     * injectAboutBuyApi is called.
     */
    public static GetBuyCourseListPresenter newInstance(Context context) {

        return new GetBuyCourseListPresenter(context);
    }
}
