/*
 * Dagger Factory for GetPaymentCartCountPresenter. get() first builds the presenter from the
 * Context provider, then writes aboutBuyApi through the members injector's static method and
 * returns the result. A new presenter comes back on each get().
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentCartCountPresenter_Factory
        implements Factory<GetPaymentCartCountPresenter> {
    /**
     * Source of the activity-qualified Context for the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public GetPaymentCartCountPresenter_Factory(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.contextProvider = contextProvider;
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    @Override
    public GetPaymentCartCountPresenter get() {
        // Construction must come first, since the injector writes into this instance.
        GetPaymentCartCountPresenter instance = newInstance(contextProvider.get());
        GetPaymentCartCountPresenter_MembersInjector.injectAboutBuyApi(
                instance, aboutBuyApiProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static GetPaymentCartCountPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new GetPaymentCartCountPresenter_Factory(contextProvider, aboutBuyApiProvider);
    }

    /**
     * Skips field injection, so a presenter made here alone has a null aboutBuyApi.
     */
    public static GetPaymentCartCountPresenter newInstance(Context context) {
        return new GetPaymentCartCountPresenter(context);
    }
}
