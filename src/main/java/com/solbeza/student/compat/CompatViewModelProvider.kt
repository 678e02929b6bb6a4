/*
 * Lets code without injection create view models through the app's injected
 * ViewModelProvider.Factory. The factory is taken once, when the object initializes, from an Inner
 * instance injected by the compat subcomponent. createViewModel then looks up the requested class
 * in the owner's store, so repeated calls with one owner return the same instance.
 */
package com.solbeza.student.compat

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.globalContext
import com.solbeza.student.util.LogUtil
import javax.inject.Inject

object CompatViewModelProvider {

    class Inner {

        @Inject
        lateinit var vmFactory : ViewModelProvider.Factory

        init {
            globalContext
                .getStudentApplication()
                .appComponent
                .compatProviderComponent()
                .inject(this)
        }
    }

    private val vmFactory : ViewModelProvider.Factory = Inner().vmFactory

    @JvmStatic
    fun <T : BaseViewModel> ViewModelStoreOwner.createViewModel(jClz : Class<T>) : T {
        if (LogUtil.IS_IN_DEBUG) {
            // Debug builds throw IllegalArgumentException for view model classes outside the
            // student package; other builds skip the check.
            require(jClz.name.startsWith("com.solbeza.student"))
        }

        return ViewModelProvider(this, vmFactory).get(jClz)
    }
}
