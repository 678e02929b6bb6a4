/*
 * Keeps one Wrap per key, and each Wrap has a delegated data property. Each key is read from
 * preferences once and then served from memory, while writes update memory and persist
 * asynchronously on the I/O scope. The localData property goes through the same path under a fixed
 * key.
 */
package com.solbeza.student.ui.source.config

import android.util.Log
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.store.IPreferencesStore
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * [LocalFilterProcessorImpl]先通过[getWrapData]方法获取对应的[Wrap]包装类，这是一个用来控制读取/写入本地持久化数据
 * 的包装类，类中使用到了[LocalFilterProcessorDelegate]这个[ReadWriteProperty]类，保证在多线程中能够只读取一次
 * 本地数据，并在写入数据时异步持久化并刷新[Wrap]中关于本地数据的引用缓存。
 *
 * 实际的本地数据读取流程:
 * @see [LocalFilterRepository.getLocalData]
 * 实际的本地数据写入流程:
 * @see [LocalFilterProcessorImpl.setLocalData]
 */
class LocalFilterProcessorImpl @Inject constructor(
    private val store: IPreferencesStore,
    @IoCoroutineScope private val scope: CoroutineScope
) : ILocalFilterProcessor {

    private val mCache = ConcurrentHashMap<String, Wrap>(4)
    private fun getWrapData(key: String): Wrap {
        return mCache[key] ?: let {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this::class), "create wrap data key:$key")
            }
            // If threads race, putIfAbsent keeps the first Wrap, and the re-read returns that
            // shared instance, so all callers use one cache per key.
            mCache.putIfAbsent(key, Wrap(key))
            mCache[key]!!
        }
    }

    override var localData: String
        get() = getLocalData("lfp_default")
        set(value) {
            setLocalData("lfp_default", value)
        }

    override fun getLocalData(key: String): String {
        return getWrapData(key).data
    }

    override fun setLocalData(key: String, value: String) {
        getWrapData(key).data = value
    }

    /**
     * It is an inner class so the delegate can use the outer store and scope.
     */
    private inner class Wrap(key: String) {

        var data: String by LocalFilterProcessorDelegate(
            key,
            store,
            scope
        )
    }
}
