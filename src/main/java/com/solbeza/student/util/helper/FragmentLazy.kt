/*
 * Computes a value lazily and discards it when a chosen lifecycle event reaches the fragment's
 * view lifecycle owner, or the fragment itself when it has no view, so the next read computes it
 * again. The first read runs the initializer under a lock, stores the result and only then
 * registers the observer; later reads return the stored value without locking.
 */
package com.solbeza.student.util.helper

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.solbeza.student.util.LogUtil

import java.lang.ref.WeakReference

internal class FragmentLazy<out T : Any?>(
    fragment: Fragment?,
    private val clearCacheEvent: Lifecycle.Event,
    private val initializer: () -> T
) : Lazy<T> {
    /**
     * Held weakly so the cached holder never keeps the fragment alive; once it is gone, no
     * observer is added and the value stays cached.
     */
    private val fragmentWeak = fragment?.let { WeakReference(it) }

    @Volatile
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            val latest = _value
            if (latest !== UninitializedValue) {

                @Suppress("UNCHECKED_CAST")
                return latest as T
            }
            // The second check under the lock stops two threads that both missed the fast path
            // from running the initializer twice.
            return synchronized(this) {
                var value = _value
                if (value === UninitializedValue) {
                    value = initializer()
                    _value = value
                    //对fragment生命周期进行监听
                    observerFragment()

                }
                @Suppress("UNCHECKED_CAST")
                value as T
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    private fun observerFragment() {
        val currentFragment = fragmentWeak?.get() ?: return
        // Prefers the view lifecycle while a view exists, so ON_DESTROY_VIEW-style events clear
        // the value; otherwise the fragment's own lifecycle is watched.
        val observeOwner: LifecycleOwner = currentFragment.viewLifecycleOwnerLiveData.value ?: currentFragment
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "observe lifecycle owner is ${
                    if (observeOwner is Fragment) {
                        "Fragment"
                    } else {
                        "ViewLifecycleOwner"
                    }
                }"
            )
        }
        // An already destroyed owner would never send the event again. Debug builds throw after
        // the value is stored; release builds drop the value only when the clear event is
        // ON_DESTROY, so the next read recomputes.
        if (observeOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            if (LogUtil.IS_IN_DEBUG) {
                throw IllegalArgumentException("on destroyed")
            } else {
                if (clearCacheEvent == Lifecycle.Event.ON_DESTROY) {
                    if (_value !== UninitializedValue) {
                        _value = UninitializedValue
                    }
                }
                return
            }
        }
        observeOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == clearCacheEvent) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(this), "clear cache value, event=$event")
                }
                _value = UninitializedValue
            }
        })
    }

    private object UninitializedValue
}
