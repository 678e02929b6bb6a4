/*
 * Provides the app-wide singletons behind the Retrofit APIs. The OkHttpClient comes from the
 * BaseApplication component, a shared Gson feeds the Gson converter, and Retrofit points at a
 * fixed base URL. SPUtils is built from the bound Context. The IO dispatcher and a supervisor
 * coroutine scope are both bound under @IoCoroutineScope, and the scope is built from that
 * dispatcher.
 */
package com.solbeza.student.di.module

import android.content.Context
import com.google.gson.Gson
import com.lorlerex.base.BaseApplication
import com.lorlerex.util.SPUtils
import com.solbeza.student.di.qualifier.IoCoroutineScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Singleton

@Module
object AppModule {

    private const val BASE_URL = "https://api.learning-portal.example/"

    @Provides
    @Singleton
    // The older layer's client, so both layers send the login cookie of one cookie jar.
    fun providerOkHttpClient(context: Context): OkHttpClient = BaseApplication.get(context).component.client()

    @Provides
    @Singleton
    fun providerGson(): Gson = Gson()

    @Provides
    @Singleton
    fun providerRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            // the system-configuration calls read the body as a plain String
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideSPUtils(context: Context): SPUtils = SPUtils(context)

    /**
     * The qualifier is how the parameter of providerCoroutineScope picks this dispatcher.
     */
    @Provides
    @Singleton
    @IoCoroutineScope
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    @IoCoroutineScope
    fun providerCoroutineScope(@IoCoroutineScope dispatcher: CoroutineDispatcher): CoroutineScope {
        // With SupervisorJob, one failed child coroutine does not cancel its siblings or the
        // scope. Nothing here ever cancels the scope, so it lasts as long as the graph.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
