/*
 * Creates OrderDetailPresenter instances for Dagger in two steps. get builds the presenter with a
 * Context from contextProvider. It then assigns aboutBuyApi through
 * OrderDetailPresenter_MembersInjector with a value from aboutBuyApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public OrderDetailPresenter_Factory(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.contextProvider = contextProvider;
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    /**
     * Constructor injection comes first and field injection second, so aboutBuyApi is still null
     * while the constructor runs.
     */
    @Override
    public OrderDetailPresenter get() {
        OrderDetailPresenter instance = newInstance(contextProvider.get());
        OrderDetailPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
        return instance;
    }

    public static OrderDetailPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new OrderDetailPresenter_Factory(contextProvider, aboutBuyApiProvider);
    }

    /**
     * A plain constructor call; a caller that uses it must set aboutBuyApi itself.
     */
    public static OrderDetailPresenter newInstance(Context context) {
        return new OrderDetailPresenter(context);
    }
}
