/*
 * Dagger module that supplies the context it was built with as the application-qualified Context.
 * BaseApplication builds it with itself.
 */
package com.lorlerex.di.module;

import android.content.Context;

import com.lorlerex.di.qualifier.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    @ApplicationContext
    Context provideApplicationContext() {
        return context;
    }
}
