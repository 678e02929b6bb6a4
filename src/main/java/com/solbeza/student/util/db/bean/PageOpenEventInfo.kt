/*
 * Carries one page-open record for Room, mapping lifecycle timestamps, the parent page's id and
 * optional user and extra data to snake_case columns.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

/**
 * lastModifiedTime defaults to the time this object is constructed, not the time it is stored.
 */
data class PageOpenEventInfo(
    val id: String,
    val path: String,
    /** 父界面的Id */
    @ColumnInfo(name = "parent_id") val parentId: String,
    /** OnCreate的时间戳 */
    @ColumnInfo(name = "on_create_timestamp") val onCreateTimestamp: Long,
    /** OnStarted的时间戳 */
    @ColumnInfo(name = "on_start_timestamp") val onStartedTimestamp: Long,
    /** OnResume的时间戳 */
    @ColumnInfo(name = "on_resume_timestamp") val onResumeTimestamp: Long,
    @ColumnInfo(name = "user_id") val userId: String? = null,
    val extra: String? = null,
    @ColumnInfo(name = "last_modified_time") val lastModifiedTime: Long = System.currentTimeMillis()
)
