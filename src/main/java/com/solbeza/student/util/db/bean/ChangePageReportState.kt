package com.solbeza.student.util.db.bean

/**
 * Upload flag for one page record; lastModifiedTime defaults to construction time, not write time.
 */
data class ChangePageReportState(
    val id: String,
    val isUpload: Int,
    val lastModifiedTime: Long = System.currentTimeMillis()
)
