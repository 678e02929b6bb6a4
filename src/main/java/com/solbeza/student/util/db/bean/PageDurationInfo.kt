/*
 * Holds a row id with its visibility duration in the on_visibility_duration column.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

data class PageDurationInfo(val id: String, @ColumnInfo(name = "on_visibility_duration") val onVisibilityDuration:Long)
