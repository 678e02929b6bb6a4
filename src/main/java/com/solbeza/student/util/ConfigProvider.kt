/*
 * Exposes the preferences store and the app configuration as static values. On first access the
 * object builds an Inner, has the application's component inject it, and copies its two fields.
 * That first access therefore needs globalContext and the app component to be set up already.
 */
package com.solbeza.student.util

import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.util.store.IPreferencesStore
import javax.inject.Inject

object ConfigProvider {
    class Inner {

        @Inject
        lateinit var store: IPreferencesStore

        @Inject
        lateinit var config: IAppConfigurationProvider

        init {
            globalContext.getStudentApplication().appComponent.commonPageComponent()
                .inject(this)
        }
    }

    @JvmStatic
    val preferencesStore: IPreferencesStore

    @JvmStatic
    val configurationProvider: IAppConfigurationProvider

    init {
        Inner().apply {
            preferencesStore = store
            configurationProvider = config
        }
    }
}
