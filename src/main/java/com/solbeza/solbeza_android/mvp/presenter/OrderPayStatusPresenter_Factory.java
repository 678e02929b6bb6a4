/*
 * Creates OrderPayStatusPresenter instances for Dagger in two steps. get builds the presenter with
 * a Context from contextProvider. It then assigns aboutBuyApi through
 * OrderPayStatusPresenter_MembersInjector with a value from aboutBuyApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayStatusPresenter_Factory implements Factory<OrderPayStatusPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public OrderPayStatusPresenter_Factory(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.contextProvider = contextProvider;
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    /**
     * Both providers are asked again on every call, and the field is set only after the
     * constructor has finished.
     */
    @Override
    public OrderPayStatusPresenter get() {
        OrderPayStatusPresenter instance = newInstance(contextProvider.get());
        OrderPayStatusPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
        return instance;
    }

    public static OrderPayStatusPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new OrderPayStatusPresenter_Factory(contextProvider, aboutBuyApiProvider);
    }

    /**
     * A plain constructor call with no field injection; a caller that uses it must set aboutBuyApi
     * itself.
     */
    public static OrderPayStatusPresenter newInstance(Context context) {
        return new OrderPayStatusPresenter(context);
    }
}
