/*
 * Fills the aboutBuyApi field of an OrderPayStatusPresenter after it has been constructed.
 * injectMembers does this with the stored provider, and the static injectAboutBuyApi does it with
 * a value passed in, which is the path the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayStatusPresenter_MembersInjector implements MembersInjector<OrderPayStatusPresenter> {
    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public OrderPayStatusPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    public static MembersInjector<OrderPayStatusPresenter> create(Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new OrderPayStatusPresenter_MembersInjector(aboutBuyApiProvider);
    }

    @Override
    public void injectMembers(OrderPayStatusPresenter instance) {
        injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    }

    /**
     * The direct field write works only because aboutBuyApi is not private and both classes share
     * one package.
     */
    public static void injectAboutBuyApi(OrderPayStatusPresenter instance, AboutBuyApi aboutBuyApi) {
        instance.aboutBuyApi = aboutBuyApi;
    }
}
