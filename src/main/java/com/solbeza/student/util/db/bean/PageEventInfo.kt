/*
 * Describes a page visit: path, parent path and open, resume, pause and close timestamps.
 */
package com.solbeza.student.util.db.bean

/**
 * Only id is a var, so it alone can be reassigned after construction.
 */
data class PageEventInfo(var id: String,
                         val path: String,
                         val parentPath: String,
                         val openTimestamp: Long,
                         val onResumeTimestamp: Long,
                         val onPauseTimestamp: Long,
                         val closeTimestamp: Long,
                         val lastModifiedTime: Long = System.currentTimeMillis()
)
