/*
 * Declares the app-wide singleton graph from the application and API modules, exposing the shared
 * Context, preferences helper, HTTP client, Retrofit and toast helper.
 */
package com.lorlerex.di.component;

import android.content.Context;

import com.lorlerex.di.module.ApiModule;
import com.lorlerex.di.module.ApplicationModule;
import com.lorlerex.di.qualifier.ApplicationContext;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Component(modules = {
        ApplicationModule.class,
        ApiModule.class
})
@Singleton
public interface ApplicationComponent {
    // Qualified so it resolves to the application's Context binding, not an activity's.
    @ApplicationContext
    Context context();

    SPUtils sputils();

    OkHttpClient client();

    Retrofit retrofit();

    ToastUtils toastUtils();
}
