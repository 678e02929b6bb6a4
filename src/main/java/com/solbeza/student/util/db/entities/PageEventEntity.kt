/*
 * Room entity for one page event in stu_page_event, keyed by a caller-supplied string id. It holds
 * a timestamp for each lifecycle callback, the accumulated visible duration and an integer upload
 * flag.
 */
package com.solbeza.student.util.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pause, stop, destroy, duration and is_upload default to 0 in SQL, so an insert that omits them
 * stores 0. created_time defaults to the epoch seconds times 1000, meaning milliseconds with no
 * sub-second part. last_modified_time has no default and must be supplied.
 */
@Entity(tableName = "stu_page_event")
data class PageEventEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "path") val path: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    @ColumnInfo(name = "extra") val extra: String?,
    @ColumnInfo(name = "on_create_timestamp") val onCreateTimestamp: Long,
    @ColumnInfo(name = "on_resume_timestamp") val onResumeTimestamp: Long,
    @ColumnInfo(name = "on_start_timestamp") val onStartedTimestamp: Long,
    @ColumnInfo(name = "on_pause_timestamp", defaultValue = "0") val onPauseTimestamp: Long,
    @ColumnInfo(name = "on_stop_timestamp", defaultValue = "0") val onStopTimestamp: Long,
    @ColumnInfo(name = "on_destroy_timestamp", defaultValue = "0") val onDestroyTimestamp: Long,
    @ColumnInfo(name = "on_visibility_duration", defaultValue = "0") val onVisibilityDuration: Long,
    @ColumnInfo(name = "created_time", defaultValue = "(strftime('%s', 'now') * 1000)") val createdTime: Long,
    @ColumnInfo(name = "last_modified_time") val lastModifiedTime: Long,
    @ColumnInfo(name = "is_upload", defaultValue = "0") val isUpload: Int
)
