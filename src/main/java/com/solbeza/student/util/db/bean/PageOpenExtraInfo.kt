package com.solbeza.student.util.db.bean

/**
 * Holds only the user and extra data; lastModifiedTime defaults to construction time.
 */
data class PageOpenExtraInfo(
    val id: String,
    val userId: String?,
    val extra: String?,
    val lastModifiedTime: Long = System.currentTimeMillis()
)
