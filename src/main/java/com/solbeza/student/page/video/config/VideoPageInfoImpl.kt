/*
 * Caches the interest video category in memory, loads it from preferences on first read and saves
 * each write asynchronously on the injected IO scope, with one reentrant lock guarding both
 * accessors.
 */
package com.solbeza.student.page.video.config

import com.lorlerex.util.SPUtils
import com.solbeza.student.di.qualifier.IoCoroutineScope
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoPageInfoImpl @Inject constructor(
    private val sp:SPUtils,
    @IoCoroutineScope private val scope:CoroutineScope
) : IVideoPageInfo {
    private val lock = ReentrantLock()
    // "-" marks a value not yet loaded from preferences
    @Volatile
    override var interestVideoCategory: String = "-"
        get() {
            lock.lock()
            return try {
                if(field == "-"){
                    // Goes through the setter, which takes the already-held lock again and also
                    // queues a save of the loaded value.
                    interestVideoCategory = sp.getStringValue("interestVideoCategory")
                }
                field
            }finally {
                lock.unlock()
            }
        }
        set(value) {
            lock.lock()
            try {
                field = value
                // The save runs later, so preferences can briefly lag the field.
                scope.launch { sp.setStringValue("interestVideoCategory", value) }
            }finally {
                lock.unlock()
            }
        }
}
