/*
 * Dagger Factory for GetMoneyOffActivityDetailPresenter. Each get() constructs a fresh presenter
 * from the Context provider, then sets its aboutBuyApi field through the members injector's static
 * helper. The order is fixed, because the field can only be written on an instance that already
 * exists.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoneyOffActivityDetailPresenter_Factory implements Factory<GetMoneyOffActivityDetailPresenter> {
    /**
     * Supplies the activity-qualified Context passed to the presenter constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public GetMoneyOffActivityDetailPresenter_Factory(Provider<Context> contextProvider,
            Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.contextProvider = contextProvider;
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    @Override
    public GetMoneyOffActivityDetailPresenter get() {
        // Both providers are queried on every get(), so any sharing of instances depends on the
        // providers passed in, not on this class.
        GetMoneyOffActivityDetailPresenter instance = newInstance(contextProvider.get());
        GetMoneyOffActivityDetailPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
        return instance;
    }

    /**
     * Static entry point used to wire the factory. It only stores the two providers and calls
     * neither.
     */
    public static GetMoneyOffActivityDetailPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new GetMoneyOffActivityDetailPresenter_Factory(contextProvider, aboutBuyApiProvider);
    }

    /**
     * Builds a presenter without field injection, so aboutBuyApi stays null unless the caller sets
     * it.
     */
    public static GetMoneyOffActivityDetailPresenter newInstance(Context context) {
        return new GetMoneyOffActivityDetailPresenter(context);
    }
}
