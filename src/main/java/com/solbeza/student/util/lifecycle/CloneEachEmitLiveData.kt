/*
 * A MutableLiveData that wraps every observer in Wrap, so each newly set value reaches later
 * observers as a fresh clone instead of the shared instance. It reaches private LiveData fields
 * and Object.clone through reflection, which the companion sets up once. setValue flags every
 * wrapper before delegating, and a wrapper clones only when its flag is set, so values redelivered
 * by the lifecycle pass through unchanged. removeObserver accepts the caller's own observer and
 * finds the matching wrapper in the private observer map.
 */
package com.solbeza.student.util.lifecycle

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.checkAccessible
import com.solbeza.student.util.throwInDebug
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap

/*
 * 此liveData会调用创建的observer的每一个observer方法，并且每一次都会重新创建一个新的对象传给observer
 */
class CloneEachEmitLiveData<T> : MutableLiveData<T> {

    /**
     * Becomes the initial flag of each new wrapper, which decides whether the value delivered
     * right after observing counts as a new emission.
     */
    private val isFirstDispatch: Boolean

    constructor(firstDispatch: Boolean = false) : super() {
        isFirstDispatch = firstDispatch
    }

    constructor(value: T, firstDispatch: Boolean = false) : super(value) {
        isFirstDispatch = firstDispatch
    }

    private companion object {

        @SuppressLint("PrivateApi")
        private var activeCountField: Field? = null

        @SuppressLint("PrivateApi")
        private var cloneMethod: Method? = null

        private var observersField: Field? = null

        init {
            try {
                // Any reflection failure leaves these fields null; the code below then falls back
                // to zero, an empty observer set or the unmodified value.
                activeCountField = LiveData::class.java.getDeclaredField("mActiveCount")
                cloneMethod = Any::class.java.getDeclaredMethod("clone")
                observersField = LiveData::class.java.getDeclaredField("mObservers")
                (cloneMethod as AccessibleObject).checkAccessible = true
                (observersField as AccessibleObject).checkAccessible = true
                (activeCountField as AccessibleObject).checkAccessible = true
            } catch (error: Throwable) {
                error.throwInDebug()
            }

        }

    }

    val activeCount: Int
        get() = activeCountField?.get(this) as? Int ?: 0

    /**
     * Read once and reused; if the private map can't be read, an empty set is used instead, so
     * setValue flags no wrapper.
     */
    private val observers: Iterable<MutableMap.MutableEntry<Observer<in T>, Any>> by lazy {
        observersField?.get(this) as? Iterable<MutableMap.MutableEntry<Observer<in T>, Any>>
        ?: HashMap<Observer<in T>, Any>().entries.apply {
            IllegalStateException("cant access field").throwInDebug()
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the wrapper registered while there are no observers is marked first; it receives
        // the original object, while later wrappers receive clones.
        super.observe(owner, Wrap(observer, !hasObservers(), isFirstDispatch))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(Wrap(observer, !hasObservers(), isFirstDispatch))
    }

    @MainThread
    override fun setValue(value: T) {
        // Flags are set before super.setValue so the onChanged calls of this dispatch see them; an
        // observer that is inactive now sees its flag when it next becomes active.
        observers.forEach {
            if (it.key is Wrap<*>) {
                (it.key as Wrap<*>).dispatchState = true
            }
        }
        super.setValue(value)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is Wrap<*>) {
            super.removeObserver(observer)
            return
        }
        val f = observersField?.get(this) as? Iterable<*>
        if (f == null) {
            super.removeObserver(observer)
            return
        }
        // Matches the entry whose wrapper delegates to the given observer; with no match, a debug
        // build throws and a release build removes nothing.
        val targetEntry = (f.firstOrNull { entry ->
            entry is Map.Entry<*, *> && (entry.key as? Wrap<*>)?.down == observer
        } as? Map.Entry<*, *>)
        val isWrapType = targetEntry?.key is Wrap<*>
        if (LogUtil.IS_IN_DEBUG && !isWrapType) {
            throw IllegalArgumentException("key=${targetEntry?.key}, value=${targetEntry?.value}")
        }
        val key = (targetEntry?.key as? Wrap<*>) ?: return
        super.removeObserver(key as Observer<in T>)
    }

    private class Wrap<T>(
        val down: Observer<in T>,
        private val isFirst: Boolean,
        var dispatchState: Boolean
    ) : Observer<T> {

        override fun onChanged(t: T) {
            // The flag is read and cleared first, so only the first delivery after a setValue is
            // treated as new.
            val peek = dispatchState
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(CloneEachEmitLiveData::class),
                    "onChange t=$t, down=${down.hashCode()}, first=${isFirst}, dis=$peek, clo=${t is Cloneable}"
                )
            }
            dispatchState = false
            // Example: after a setValue, the first observer gets the original object and a second
            // one gets a reflective clone; a consumed ConsumeResult goes out as copy() and an
            // unconsumed one goes out as is.
            if (peek && t is Cloneable) {
                if (t is ConsumeResult<*>) {
                    if (t.isConsume) {
                        down.onChanged(t.copy() as T)
                    } else {
                        down.onChanged(t)
                    }
                } else {
                    if (isFirst) {
                        down.onChanged(t)
                    } else {
                        down.onChanged(cloneMethod?.invoke(t) as? T ?: t)
                    }
                }
            } else {
                // Redeliveries and values that aren't Cloneable pass the same object; the
                // non-Cloneable case is also reported through throwInDebug.
                if (t is Cloneable) {
                    down.onChanged(t)
                } else {
                    IllegalStateException("not implement Cloneable interface").throwInDebug()
                    down.onChanged(t)
                }
            }
        }
    }


}
