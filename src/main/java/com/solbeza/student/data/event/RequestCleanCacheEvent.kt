/*
 * Carries a clean-cache message and stamps the creation time with elapsedRealtime, so elapsedTime
 * gives milliseconds since the event was built.
 */
package com.solbeza.student.data.event

import android.os.SystemClock

/**
 * 请求清除缓存
 */
data class RequestCleanCacheEvent(
    /**
     * 请求提示
     */
    val message: String
) {
    //创建的系统时间
    private val _createTime = SystemClock.elapsedRealtime()
    /**
     * The value is fixed at construction and is unaffected by wall-clock changes.
     */
    val createTime: Long
        get() = _createTime

    /**
     * 获取流逝的时间
     */
    val elapsedTime: Long
        get() = SystemClock.elapsedRealtime() - createTime
}
