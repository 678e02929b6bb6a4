/*
 * Creates ViewModels for ViewModelProvider from a Dagger-injected map of classes to providers. An
 * exact key match is used first. Otherwise the first entry, in map iteration order, whose class is
 * a subtype of the requested one is used.
 */
package com.solbeza.student.util.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
        private val creator: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var target = creator[modelClass]
        if (target == null) {
            // Requesting ViewModel itself is rejected, because every registered key would match it
            // in the fallback loop.
            if (modelClass == ViewModel::class.java) {
                throw IllegalArgumentException("create model is supper class")
            }

            // fall back to the first registered class that modelClass is assignable from
            for (entry in creator) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    target = entry.value
                    break
                }
            }
        }

        if (target == null) throw IllegalArgumentException("Unknown model class: $modelClass")
        // Any failure inside the provider is rethrown wrapped in an IllegalStateException.
        try {
            @Suppress("UNCHECKED_CAST")
            return target!!.get() as T
        } catch (e: Throwable) {
           throw IllegalStateException(e)
        }

    }

}
