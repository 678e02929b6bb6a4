/*
 * Builds MessageStatisticsPresenter objects for Dagger in two steps. get first constructs the
 * presenter with a Context taken from one provider. It then sets the presenter's appDataApi field
 * through MessageStatisticsPresenter_MembersInjector, using a value taken from a second provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageStatisticsPresenter_Factory implements Factory<MessageStatisticsPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDataApi> appDataApiProvider;

    public MessageStatisticsPresenter_Factory(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        this.contextProvider = contextProvider;
        this.appDataApiProvider = appDataApiProvider;
    }

    /**
     * The constructor runs before the field is assigned, so appDataApi is still null for as long
     * as the presenter's constructor is running.
     */
    @Override
    public MessageStatisticsPresenter get() {
        MessageStatisticsPresenter instance =
                newInstance(contextProvider.get());
        MessageStatisticsPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
        return instance;
    }

    /**
     * This static entry point only stores the two providers; no presenter is built until get is
     * called.
     */
    public static MessageStatisticsPresenter_Factory create(
            Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
        return new MessageStatisticsPresenter_Factory(contextProvider, appDataApiProvider);
    }

    public static MessageStatisticsPresenter newInstance(Context context) {
        return new MessageStatisticsPresenter(context);
    }
}
