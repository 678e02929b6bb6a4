/*
 * Registers block as a lifecycle observer only when the LiveData has no observers, so repeated
 * calls do not pile up duplicates.
 */
package com.solbeza.student.util.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeIfEmpty(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
    if (!hasObservers()) {
        observe(lifecycleOwner, Observer { block(it) })
    }
}
