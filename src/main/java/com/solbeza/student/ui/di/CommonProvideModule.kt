/*
 * Provides storage objects built from the Context: a preferences store and two Room databases.
 * Each is marked @Singleton, so the component carrying that scope creates it once and reuses it.
 */
package com.solbeza.student.ui.di

import android.content.Context
import androidx.room.Room
import com.solbeza.student.util.db.internal.AnalyticsDatabase
import com.solbeza.student.util.db.internal.PersonalDatabase
import com.solbeza.student.util.store.IPreferencesStore
import com.solbeza.student.util.store.SharedPreferencesStoreImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CommonProvideModule {

    @Provides
    @Singleton
    fun providePreferencesStore(context: Context): IPreferencesStore {
        return SharedPreferencesStoreImpl(context, "common_per_store")
    }

    @Provides
    @Singleton
    fun provideAnalyticsDatabase(context: Context): AnalyticsDatabase {
        // The string names the database file, so the two databases keep distinct names to avoid
        // sharing one file.
        return Room.databaseBuilder(context, AnalyticsDatabase::class.java, "analysis")
            .build()
    }

    @Provides
    @Singleton
    fun providePersonalDatabase(context: Context): PersonalDatabase {
        return Room.databaseBuilder(context, PersonalDatabase::class.java, "userInfo")
            .build()
    }
}
