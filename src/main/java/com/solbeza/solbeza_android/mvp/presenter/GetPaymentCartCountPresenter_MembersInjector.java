/*
 * Assigns AboutBuyApi to the aboutBuyApi field of an existing GetPaymentCartCountPresenter.
 * injectMembers takes the value from the stored provider, and the static injectAboutBuyApi takes
 * it as an argument, which is how the factory uses it.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPaymentCartCountPresenter_MembersInjector
        implements MembersInjector<GetPaymentCartCountPresenter> {
    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public GetPaymentCartCountPresenter_MembersInjector(
            Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    public static MembersInjector<GetPaymentCartCountPresenter> create(
            Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new GetPaymentCartCountPresenter_MembersInjector(aboutBuyApiProvider);
    }

    @Override
    public void injectMembers(GetPaymentCartCountPresenter instance) {
        // Each call asks the provider again rather than caching a value.
        injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    }

    public static void injectAboutBuyApi(
            GetPaymentCartCountPresenter instance, AboutBuyApi aboutBuyApi) {
        // Relies on the field being package-private and in this same package.
        instance.aboutBuyApi = aboutBuyApi;
    }
}
