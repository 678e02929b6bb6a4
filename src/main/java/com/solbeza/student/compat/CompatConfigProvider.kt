/*
 * Exposes the injected preferences store and configuration provider as static values for callers
 * outside dependency injection. Object initialization builds one Inner, whose init injects it
 * through the compat subcomponent, and copies both fields from it. The application component must
 * therefore exist before first access.
 */
package com.solbeza.student.compat

import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.util.globalContext
import com.solbeza.student.util.store.IPreferencesStore
import javax.inject.Inject

object CompatConfigProvider {

    class Inner {

        @Inject
        lateinit var config : IAppConfigurationProvider

        @Inject
        lateinit var store : IPreferencesStore

        /**
         * Both lateinit fields are filled here, before the outer object reads them.
         */
        init {
            globalContext
                .getStudentApplication()
                .appComponent
                .compatProviderComponent()
                .inject(this)
        }
    }

    @JvmStatic
    val preferencesStore : IPreferencesStore
    @JvmStatic
    val configurationProvider : IAppConfigurationProvider

    init {
        val inner = Inner()
        preferencesStore = inner.store
        configurationProvider = inner.config
    }
}
