/*
 * Dagger module for the network stack. provideClient builds an OkHttpClient with a persistent
 * cookie jar and the server-override interceptor. provideRetrofit wraps that client for the fixed
 * base URL.
 */
package com.lorlerex.di.module;

import android.content.Context;

import com.lorlerex.di.qualifier.ApplicationContext;
import com.lorlerex.http.ApiServerInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    private static final String BASE_URL = "https://api.learning-portal.example/";

    /**
     * Set by provideClient so that the static clearCookie can reach the jar. Before any client is
     * built, clearCookie does nothing.
     */
    private static CustomPersistentCookieJar cookieJar;

    public static void clearCookie() {
        if (cookieJar != null) {
            cookieJar.clear();
        }
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(@ApplicationContext Context context) {
        cookieJar = new CustomPersistentCookieJar(new SetCookieCache(), new CustomSharedPrefsCookiePersistor(context), context);
        return ApiServerInterceptor.install(new OkHttpClient.Builder().cookieJar(cookieJar)).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
