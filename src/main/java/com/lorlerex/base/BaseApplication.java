package com.lorlerex.base;

import android.app.Application;
import android.content.Context;

import com.lorlerex.di.component.ApplicationComponent;
import com.lorlerex.di.component.DaggerApplicationComponent;
import com.lorlerex.di.module.ApiModule;
import com.lorlerex.di.module.ApplicationModule;

/**
 * Application of the base library: owns the app-wide ApplicationComponent (context, SPUtils,
 * Retrofit, ToastUtils) that every page component depends on.
 */
public class BaseApplication extends Application {
    private ApplicationComponent component;

    /**
     * Casts the application context, so this throws ClassCastException when the app's Application
     * is not a BaseApplication.
     */
    public static BaseApplication get(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    /**
     * Built on first use, so the graph is not created before something needs it.
     */
    public ApplicationComponent getComponent() {
        // Every call after the first returns the same component, so all page components share one
        // context, Retrofit and SPUtils.
        if (component == null) {
            component = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .apiModule(new ApiModule())
                    .build();
        }
        return component;
    }
}
