/*
 * Creates OrderPresenter instances for Dagger in two steps. get builds the presenter with a
 * Context from contextProvider. It then assigns aboutBuyApi through OrderPresenter_MembersInjector
 * with a value from aboutBuyApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public OrderPresenter_Factory(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.contextProvider = contextProvider;
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    /**
     * Constructor injection comes first and field injection second, so aboutBuyApi is not yet set
     * while the constructor runs.
     */
    @Override
    public OrderPresenter get() {
        OrderPresenter instance = newInstance(contextProvider.get());
        OrderPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
        return instance;
    }

    public static OrderPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new OrderPresenter_Factory(contextProvider, aboutBuyApiProvider);
    }

    /**
     * A plain constructor call; a caller that uses it must set aboutBuyApi itself.
     */
    public static OrderPresenter newInstance(Context context) {
        return new OrderPresenter(context);
    }
}
