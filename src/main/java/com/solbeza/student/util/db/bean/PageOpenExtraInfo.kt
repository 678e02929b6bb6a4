/*
 * Carries an id with nullable user id and extra data, stamped with construction time by default.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

data class PageOpenExtraInfo(
    val id: String,
    @ColumnInfo(name = "user_id") val userId: String?,
    val extra: String?,
    @ColumnInfo(name = "last_modified_time") val lastModifiedTime: Long = System.currentTimeMillis()
)
