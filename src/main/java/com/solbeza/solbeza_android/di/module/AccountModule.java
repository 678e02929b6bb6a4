/*
 * Declares Dagger bindings that turn the shared Retrofit instance into account and app data
 * service implementations, one of each per activity-scoped component.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.di.scope.ActivityScope;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AccountModule {
    @ActivityScope
    @Provides
    AccountApi provideAccountApiService(Retrofit retrofit) {
        // The endpoints use the base URL and converters already set on the injected Retrofit.
        return retrofit.create(AccountApi.class);
    }
    @ActivityScope
    @Provides
    AppDataApi provideAppDataApiService(Retrofit retrofit){
        return retrofit.create(AppDataApi.class);
    }
}
