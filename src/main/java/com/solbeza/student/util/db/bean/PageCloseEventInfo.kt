package com.solbeza.student.util.db.bean

/**
 * Lifecycle timestamps for closing a page record; lastModifiedTime defaults to construction time.
 */
data class PageCloseEventInfo(
    val id: String,
    val onResumeTimestamp: Long,
    val onPauseTimestamp: Long,
    val onStopTimestamp: Long,
    val onDestroyTimestamp: Long,
    val lastModifiedTime: Long = System.currentTimeMillis()
)
