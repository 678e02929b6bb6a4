/*
 * A cached string with the time it was created, serializable as a whole. passedTime is recomputed
 * on every read from the current clock. For example, data created at 1000 ms and read at 4000 ms
 * reports 3000.
 */
package com.solbeza.student.model.bean.com

import java.io.Serializable

data class LocalCacheData(
    val cache: String,
    val createTime: Long = System.currentTimeMillis()
) : Serializable {
    val passedTime: Long
        get() = System.currentTimeMillis() - createTime
}
