/*
 * Declares Dagger bindings for six Retrofit service interfaces, each created by handing its class
 * to the injected Retrofit. Every binding carries ActivityScope, so a component of that scope
 * keeps one instance of each service instead of building a new one for each injection.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.di.scope.ActivityScope;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AppDataModule {
    @ActivityScope
    @Provides
    AppDataApi provideAppDataApiService(Retrofit retrofit) {
        // Each service shares the base URL, HTTP client and converters of the one injected
        // Retrofit.
        return retrofit.create(AppDataApi.class);
    }

    @ActivityScope
    @Provides
    AccountApi provideAccountApiService(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    @ActivityScope
    @Provides
    ShiftCourseApi provideShiftCourseApiService(Retrofit retrofit) {
        return retrofit.create(ShiftCourseApi.class);
    }

    @ActivityScope
    @Provides
    ShiftClassApi provideShiftClassApiService(Retrofit retrofit) {
        return retrofit.create(ShiftClassApi.class);
    }

    @ActivityScope
    @Provides
    AboutBuyApi provideAboutBuyApiService(Retrofit retrofit) {
        return retrofit.create(AboutBuyApi.class);
    }

    @ActivityScope
    @Provides
    AiTalkApi provideAiTalkApiService(Retrofit retrofit) {
        // A new service needs only another scoped method of this shape.
        return retrofit.create(AiTalkApi.class);
    }
}
