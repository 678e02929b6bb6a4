package com.solbeza.student.util.db.views

/**
 * Flat row shape for page events; parentId and parentPath are null for a page with no parent.
 */
internal data class WaitReportPageEvent(
    val id: String,
    val parentId: String?,
    val userId: String,
    val path: String,
    val parentPath: String?,
    val onCreateTimestamp: Long,
    val onDestroyTimestamp: Long,
    val onVisibilityDuration: Long,
    val lastModifiedTime: Long,
)
