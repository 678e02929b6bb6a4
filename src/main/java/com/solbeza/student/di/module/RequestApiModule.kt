/*
 * Builds one singleton for each Retrofit API interface from the single Retrofit instance, so every
 * endpoint shares its client, base URL and converters. The scope keeps one instance per interface
 * for the life of the graph.
 */
package com.solbeza.student.di.module

import com.solbeza.student.model.api.AccountOperateApi
import com.solbeza.student.model.api.AttainmentRemoteApi
import com.solbeza.student.model.api.CollegeRemoteApi
import com.solbeza.student.model.api.CommonRemoteApi
import com.solbeza.student.model.api.FilterInfoApi
import com.solbeza.student.model.api.MainHomeRemoteApi
import com.solbeza.student.model.api.OrderRemoteApi
import com.solbeza.student.model.api.PersonalRemoteApi
import com.solbeza.student.model.api.VideoRemoteApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
object RequestApiModule {

    /**
     * Retrofit parses an interface method lazily on its first call unless validateEagerly is set.
     * The builder in AppModule does not set it, so a bad annotation shows up only when that
     * endpoint is called.
     */
    @Provides
    @Singleton
    fun provideAttainmentRemoteApi(retrofit: Retrofit): AttainmentRemoteApi = retrofit.create(AttainmentRemoteApi::class.java)

    @Provides
    @Singleton
    fun provideCommonRemoteApi(retrofit: Retrofit): CommonRemoteApi = retrofit.create(CommonRemoteApi::class.java)

    @Provides
    @Singleton
    fun provideMainHomeRemoteApi(retrofit: Retrofit): MainHomeRemoteApi = retrofit.create(MainHomeRemoteApi::class.java)

    @Provides
    @Singleton
    fun providePersonalRemoteApi(retrofit: Retrofit): PersonalRemoteApi = retrofit.create(PersonalRemoteApi::class.java)

    /**
     * Same pattern as the others. Only the interface class passed to create differs.
     */
    @Provides
    @Singleton
    fun providerAccountOperateApi(retrofit: Retrofit): AccountOperateApi = retrofit.create(AccountOperateApi::class.java)

    @Provides
    @Singleton
    fun providerCollegeRemoteApi(retrofit: Retrofit): CollegeRemoteApi = retrofit.create(CollegeRemoteApi::class.java)

    @Provides
    @Singleton
    fun providerFilterInfoApi(retrofit: Retrofit): FilterInfoApi = retrofit.create(FilterInfoApi::class.java)

    @Provides
    @Singleton
    fun providerOrderRemoteApi(retrofit: Retrofit): OrderRemoteApi = retrofit.create(OrderRemoteApi::class.java)

    /**
     * Each provider is an independent binding, so adding an API interface means adding a provider
     * like this one.
     */
    @Provides
    @Singleton
    fun providerVideoRemoteApi(retrofit: Retrofit): VideoRemoteApi = retrofit.create(VideoRemoteApi::class.java)
}
