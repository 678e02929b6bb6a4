/*
 * Fills the aboutBuyApi field of an OrderDetailPresenter after it has been constructed.
 * injectMembers does this with the stored provider, and the static injectAboutBuyApi does it with
 * a value passed in, which is the path the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public OrderDetailPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    public static MembersInjector<OrderDetailPresenter> create(Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new OrderDetailPresenter_MembersInjector(aboutBuyApiProvider);
    }

    @Override
    public void injectMembers(OrderDetailPresenter instance) {
        injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    }

    /**
     * The direct assignment works only because aboutBuyApi is not private and both classes share
     * one package.
     */
    public static void injectAboutBuyApi(OrderDetailPresenter instance, AboutBuyApi aboutBuyApi) {
        instance.aboutBuyApi = aboutBuyApi;
    }
}
