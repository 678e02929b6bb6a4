/*
 * Wraps every observer it registers so that LiveData's replay of an already stored value can be
 * swallowed instead of delivered. observe() arms the skip only when a value is present at
 * registration, while observeForever() never arms it. A weak map links each caller's observer to
 * its wrapper, so removeObserver can find the registered wrapper given either object.
 */
package com.solbeza.student.util.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.solbeza.student.util.debugRequire
import java.util.WeakHashMap

class DropFirstLiveData<T>: MutableLiveData<T> {

    private val weakHashMap = WeakHashMap<Observer<in T>, DropFirstObserver<T>>()

    constructor() : super()

    constructor(value: T): super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A lifecycle observer is sent the stored value when it becomes active, so with a value
        // present that first call is the replay and is dropped.
        val dropFirstObserver = DropFirstObserver(observer, value != null)
        weakHashMap[observer] = dropFirstObserver
        super.observe(owner, dropFirstObserver)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = DropFirstObserver(observer, false)
        weakHashMap[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Either the wrapper or the caller's observer finds the same map entry, because the map is
        // keyed by the caller's observer.
        val remove = weakHashMap.remove(if (observer is DropFirstObserver<*>) observer.down else observer)
        debugRequire(remove != null)
        if (remove == null) {
            return
        }
        super.removeObserver(remove)
    }

    private class DropFirstObserver<T>(val down: Observer<in T>, private var isDropFirst: Boolean): Observer<T> {
        override fun onChanged(t: T) {
            if (isDropFirst) {
                isDropFirst = false
            } else {
                down.onChanged(t)
            }
        }
    }

}
