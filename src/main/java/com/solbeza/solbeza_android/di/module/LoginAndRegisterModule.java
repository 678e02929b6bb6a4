/*
 * Dagger module that builds the account and app-data Retrofit service interfaces from one injected
 * Retrofit instance; @ActivityScope lets a component of that scope reuse one instance of each.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.di.scope.ActivityScope;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class LoginAndRegisterModule {
    // 下面@provide 为通过这个module获取的实例




    @ActivityScope
    @Provides
    AccountApi provideAccountApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy that implements every method of the interface as an HTTP
        // call set up by the shared Retrofit.
        return retrofit.create(AccountApi.class);
    }

    @ActivityScope
    @Provides
    AppDataApi provideAppDataApiService(Retrofit retrofit) {
        return retrofit.create(AppDataApi.class);
    }
}
