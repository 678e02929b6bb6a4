/*
 * Root Dagger component in application scope. It inherits what ApplicationComponent exposes plus
 * ActivityCommonlyModule's bindings, and each factory method returns a new child component with
 * access to both.
 */
package com.solbeza.solbeza_android.di.component;

import com.lorlerex.di.component.ApplicationComponent;
import com.lorlerex.di.scop.ApplicationScope;
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule;

import dagger.Component;

@ApplicationScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityCommonlyModule.class)
public interface MainApplicationComponent {
    /**
     * Each call returns a new AccountComponent with its own activity-scoped cache.
     */
    AccountComponent accountComponent();

    /**
     * Each call returns a new AppDataComponent, so scoped objects are not shared between two
     * calls.
     */
    AppDataComponent appDataComponent();
}
