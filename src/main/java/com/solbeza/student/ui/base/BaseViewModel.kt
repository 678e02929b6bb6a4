/*
 * Gives each view model one lazily created concurrent map that holds cached values and LiveData
 * instances, the latter under a string key built from the caller's key. Extension members cast a
 * read-only LiveData to MutableLiveData so subclasses can set or post values. doSingle and
 * waitSingleObtain keep Boolean flags in the same map so that a block for one key runs once at a
 * time, and onCleared empties the map.
 */
package com.solbeza.student.ui.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    @Volatile
    private var mLiveDataMap: ConcurrentMap<Any, Any>? = null

    @Suppress("UNCHECKED_CAST")
    val <T> LiveData<T>.forceMutable: MutableLiveData<T>
        get() = this as MutableLiveData<T>

    /**
     * Property delegate: a [MutableLiveData] made on first read and exposed as [LiveData].
     */
    protected fun <T> liveData(): Lazy<LiveData<T>> = lazy { MutableLiveData<T>() }

    /**
     * Transforms the data of a Success; Error and Loading pass through unchanged.
     */
    protected inline fun <T, R> HandleResult<T>.map(transform: (T) -> R): HandleResult<R> = when (this) {
        is HandleResult.Success -> HandleResult.Success(transform(data))
        is HandleResult.Error -> this
        HandleResult.Loading -> HandleResult.Loading
    }

    protected val <T> LiveData<T>.autoSetValue: T?
        get() = value

    protected fun <T> LiveData<T>.setAutoSetValue(value: T) {
        // On the main thread the value is set at once, so a following read sees it. Other threads
        // post it, and of several quick posts only the latest reaches observers.
        if (Looper.getMainLooper() == Looper.myLooper())
            forceMutable.value = value
        else
            forceMutable.postValue(value)
    }

    /**
     * Sets the state as [setAutoSetValue] does: at once on the main thread, posted from others.
     */
    protected fun <T> LiveData<T>.setState(value: T) = setAutoSetValue(value)

    protected val <T> LiveData<T>.postValue: T?
        get() = value

    protected fun <T> LiveData<T>.setPostValue(value: T) {
        forceMutable.postValue(value)
    }

    protected val <T> LiveData<T>.setValue: T?
        get() = value

    protected fun <T> LiveData<T>.setSetValue(value: T) {
        forceMutable.value = value
    }

    protected fun putCache(key: Any, value: Any) {
        liveDataMap.put(key, value)
    }

    protected fun putCacheIfAbsent(key: Any, value: Any) {
        liveDataMap.putIfAbsent(key, value)
    }

    /**
     * If no value is cached, init runs and its result is stored only when no other thread stored
     * one first. The stored value is returned, so init's result may be discarded.
     */
    protected fun <T : Any> provideCache(key: Any, init: () -> T): T {
        return getCache<T>(key) ?: let {
            putCacheIfAbsent(key, init())
            getCache(key)!!
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> getCache(key: Any): T? {
        return liveDataMap[key] as T?
    }

    /**
     * A null expectedValue removes any mapping; otherwise the entry goes only if it equals
     * expectedValue. Returns whether an entry was removed.
     */
    protected fun removeCache(key: Any, expectedValue: Any? = null): Boolean {
        return if (expectedValue == null) {
            liveDataMap.remove(key) != null
        } else {
            liveDataMap.remove(key, expectedValue)
        }
    }

    protected fun hasLiveData(key: Any): Boolean {
        return liveDataMap.containsKey(getCreateLiveDataKey(key))
    }

    protected fun <T : Any> getLiveData(key: Any): LiveData<T>? {
        return getCache<LiveData<T>>(getCreateLiveDataKey(key))
    }

    protected fun putLiveDataIfAbsent(key: Any, value: LiveData<*>) {
        liveDataMap.putIfAbsent(getCreateLiveDataKey(key), value)
    }

    protected fun <T : Any> provideLiveData(key: Any): LiveData<T> {
        var data = getLiveData<T>(key)
        if (data == null) {
            putLiveDataIfAbsent(key, MutableLiveData<T>())
            data = getLiveData<T>(key)!!
        }
        return data
    }

    /**
     * The active callback runs whenever the LiveData goes from no active observers to one, not
     * only on creation.
     */
    protected fun <T : Any> provideLiveDataActive(key: Any, active: (MutableLiveData<T>) -> Unit): LiveData<T> {
        var data = getLiveData<T>(key)
        if (data == null) {
            putLiveDataIfAbsent(key, object : MutableLiveData<T>() {
                override fun onActive() {
                    active(this)
                }
            })
            data = getLiveData(key)!!
        }
        return data
    }

    protected fun <T : Any> provideLiveData(key: Any, init: () -> LiveData<T>): LiveData<T> {
        return getLiveData<T>(key) ?: let {
            putLiveDataIfAbsent(key, init())
            getLiveData(key)!!
        }
    }

    /**
     * Only the key's hashCode goes into the string, so keys with equal hash codes share one
     * LiveData entry.
     */
    private fun getCreateLiveDataKey(key: Any): String {
        return "key_pro_mld_${key.hashCode()}"
    }

    /**
     * A true flag makes the call return at once. The finally block resets the flag to false even
     * if block throws or is cancelled.
     */
    protected fun doSingle(key: Any, block: suspend CoroutineScope.() -> Unit) {
        val cache = getCache<Boolean>(key)
        if (cache == true) return
        putCache(key, true)
        viewModelScope.launch {
            try {
                block()
            } finally {
                putCache(key, false)
            }
        }
    }

    /**
     * Waits in 500 ms steps while the flag under "wait" plus key is true, then returns the cached
     * value or runs block, caching only a non-null result. For example, key user uses the flag
     * waituser.
     */
    protected suspend inline fun <T : Any> waitSingleObtain(key: Any, block: () -> T?): T? {
        val waitKey = "wait$key"
        while (getCache<Boolean>(waitKey) == true) {
            delay(500)
        }
        return getCache<T>(key) ?: let {
            try {
                putCache(waitKey, true)
                val t = block()
                t?.let { putCache(key, t) }
                t
            } finally {
                putCache(waitKey, false)
            }
        }
    }

    /*---------------------------------------------------------------------------------------------SourceDataCache--*/
    private val liveDataMap: ConcurrentMap<Any, Any>
        get() = mLiveDataMap ?: let {
            // The map is re-read inside the lock, so two threads racing past the null check still
            // share one map.
            synchronized(this) {
                var mMap = mLiveDataMap
                mMap = mMap ?: ConcurrentHashMap()
                mLiveDataMap = mMap
                mMap
            }
        }

    override fun onCleared() {
        super.onCleared()
        mLiveDataMap?.clear()
    }
}
