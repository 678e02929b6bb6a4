/*
 * Carries a row id and upload flag; last_modified_time defaults to the clock reading at
 * construction.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

data class ChangePageReportState(
    val id: String,
    @ColumnInfo(name = "is_upload") val isUpload: Int,
    @ColumnInfo(name = "last_modified_time") val lastModifiedTime: Long = System.currentTimeMillis()
)
