/*
 * Maps a read-only SQL view that lists page events not yet uploaded, each with its parent's id and
 * path.
 */
package com.solbeza.student.util.db.views

import androidx.room.DatabaseView

/**
 * The self left join keeps every row with is_upload = 0, even when parent_id matches no row; then
 * parentId and parentPath come back null. Only the child is filtered, so an uploaded parent still
 * supplies its path.
 */
@DatabaseView(
    viewName = "wait_report_page_event",
    value = "select e.id as id, p.id as parentId, e.user_id as userId, e.path as path, p.path as parentPath, " +
        "e.on_create_timestamp as onCreateTimestamp, e.on_destroy_timestamp as onDestroyTimestamp, " +
        "e.on_visibility_duration as onVisibilityDuration, e.last_modified_time as lastModifiedTime " +
        "from stu_page_event e left join stu_page_event p on e.parent_id = p.id where e.is_upload = 0"
)
/**
 * Property names must match the column aliases in the query above.
 */
data class WaitReportPageEvent(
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
