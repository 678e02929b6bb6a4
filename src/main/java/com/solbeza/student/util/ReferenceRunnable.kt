package com.solbeza.student.util

import java.lang.ref.WeakReference

/**
 * Runs the callback only while the referenced object has not been collected, then releases both.
 */
internal class ReferenceRunnable(ref: Any, var callback: (() -> Unit)?) : Runnable {

    /**
     * Only a weak reference is held, so a pending runnable does not keep the object alive.
     */
    private val weakRef = WeakReference<Any>(ref)

    override fun run() {
        if (weakRef.get() != null) {
            callback?.invoke()
        }
        // Both are released after the first run; later runs do nothing.
        weakRef.clear()
        callback = null
    }

}
