/*
 * Sets the appDataApi field on a MessageStatisticsPresenter that has already been constructed.
 * injectMembers does this with the stored provider, and the static injectAppDataApi does it with a
 * value passed in, which is the path the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageStatisticsPresenter_MembersInjector implements MembersInjector<MessageStatisticsPresenter> {
    private final Provider<AppDataApi> appDataApiProvider;

    public MessageStatisticsPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
        this.appDataApiProvider = appDataApiProvider;
    }

    public static MembersInjector<MessageStatisticsPresenter> create(Provider<AppDataApi> appDataApiProvider) {
        return new MessageStatisticsPresenter_MembersInjector(appDataApiProvider);
    }

    @Override
    public void injectMembers(MessageStatisticsPresenter instance) {
        injectAppDataApi(instance, appDataApiProvider.get());
    }

    /**
     * Writes the field directly, so appDataApi must not be private and this class must stay in the
     * presenter's package; no null check is made.
     */
    public static void injectAppDataApi(MessageStatisticsPresenter instance, AppDataApi appDataApi) {
        instance.appDataApi = appDataApi;
    }
}
