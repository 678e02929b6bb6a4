/*
 * Sets the package-private aboutBuyApi field of an existing GetBuyCourseListPresenter.
 * injectMembers takes a value from the provider on each call, and the presenter's factory calls
 * the static setter directly after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetBuyCourseListPresenter_MembersInjector implements
        MembersInjector<GetBuyCourseListPresenter> {
    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public GetBuyCourseListPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    public static MembersInjector<GetBuyCourseListPresenter> create(Provider<AboutBuyApi>
                                                                            aboutBuyApiProvider) {
        return new GetBuyCourseListPresenter_MembersInjector(aboutBuyApiProvider);
    }

    @Override
    public void injectMembers(GetBuyCourseListPresenter instance) {
        injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    }

    /**
     * This writes the field directly and performs no null check, so whatever value is passed
     * becomes the presenter's API.
     */
    public static void injectAboutBuyApi(GetBuyCourseListPresenter instance, AboutBuyApi aboutBuyApi) {
        instance.aboutBuyApi = aboutBuyApi;
    }
}
