/*
 * Fills the aboutBuyApi field of an already constructed GetMoneyOffActivityDetailPresenter. It
 * does this either from a stored provider through injectMembers, or from a given value through the
 * static injectAboutBuyApi, which the factory also calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMoneyOffActivityDetailPresenter_MembersInjector
        implements MembersInjector<GetMoneyOffActivityDetailPresenter> {
    private final Provider<AboutBuyApi> aboutBuyApiProvider;

    public GetMoneyOffActivityDetailPresenter_MembersInjector(
            Provider<AboutBuyApi> aboutBuyApiProvider) {
        this.aboutBuyApiProvider = aboutBuyApiProvider;
    }

    public static MembersInjector<GetMoneyOffActivityDetailPresenter> create(
            Provider<AboutBuyApi> aboutBuyApiProvider) {
        return new GetMoneyOffActivityDetailPresenter_MembersInjector(aboutBuyApiProvider);
    }

    @Override
    public void injectMembers(GetMoneyOffActivityDetailPresenter instance) {
        // Pulls from the provider on each call, so injecting the same presenter twice may assign a
        // different AboutBuyApi.
        injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    }

    public static void injectAboutBuyApi(
            GetMoneyOffActivityDetailPresenter instance, AboutBuyApi aboutBuyApi) {
        // A direct assignment to the package-private field, so this helper must stay in the
        // presenter's package.
        instance.aboutBuyApi = aboutBuyApi;
    }
}
