/*
 * Records a row's resume, pause, stop and destroy timestamps, each mapped to its own Room column.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

data class PageCloseEventInfo(
    val id: String,
    @ColumnInfo(name = "on_resume_timestamp") val onResumeTimestamp: Long,
    @ColumnInfo(name = "on_pause_timestamp") val onPauseTimestamp: Long,
    @ColumnInfo(name = "on_stop_timestamp") val onStopTimestamp: Long,
    @ColumnInfo(name = "on_destroy_timestamp") val onDestroyTimestamp: Long,
    @ColumnInfo(name = "last_modified_time") val lastModifiedTime: Long = System.currentTimeMillis()
)
