/*
 * Backs a String property with one preferences entry and keeps it in memory after the first read.
 * Reads and writes share a lock. A write updates the in-memory value at once and is persisted
 * later on the given coroutine scope.
 */
package com.solbeza.student.ui.source.config

import com.solbeza.student.util.store.IPreferencesStore
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocalFilterProcessorDelegate<T>(
    private val localKey: String,
    private val store: IPreferencesStore,
    private val scope: CoroutineScope
) : ReadWriteProperty<T, String> {

    @Volatile
    private var mValue: String = "-"

    private val lock = ReentrantLock()

    override fun getValue(thisRef: T, property: KProperty<*>): String {
        lock.withLock {
            // The "-" value means nothing is cached yet, so the store is read, with "-" as its
            // default, until some other value has been cached.
            return mValue.takeIf { it != "-" } ?: run {
                val defaultValue = "-"
                store.getString(localKey, defaultValue).also {
                    mValue = it
                }
            }
        }
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: String) {
        lock.withLock {
            mValue = value
            scope.launch {
                val editor = store.getEditor()
                editor.put(localKey, value)
                editor.commit()
            }
        }
    }
}
