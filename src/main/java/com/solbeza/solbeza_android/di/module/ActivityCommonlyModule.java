/*
 * Exposes the activity passed to the constructor to the Dagger graph, both as an Activity and as a
 * Context under the ActivityContext qualifier.
 */
package com.solbeza.solbeza_android.di.module;

import android.app.Activity;
import android.content.Context;

import com.lorlerex.di.scop.ApplicationScope;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityCommonlyModule {
    /**
     * Set once in the constructor; both providers return this same reference.
     */
    private Activity activity;

    public ActivityCommonlyModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @ApplicationScope
    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }
}
