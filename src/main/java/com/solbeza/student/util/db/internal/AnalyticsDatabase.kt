/*
 * Declares a version 1 Room database with the page and point event tables and one read-only view
 * over them, and gives one DAO accessor per table.
 */
package com.solbeza.student.util.db.internal

import androidx.room.Database
import androidx.room.RoomDatabase

import com.solbeza.student.util.db.dao.PageEventDao
import com.solbeza.student.util.db.dao.PointEventDao
import com.solbeza.student.util.db.entities.PageEventEntity
import com.solbeza.student.util.db.entities.PointEventEntity
import com.solbeza.student.util.db.views.WaitReportPageEvent

/**
 * With exportSchema false, no schema file is written, so any change to these entities or the view
 * needs a version bump and a migration.
 */
@Database(
    entities = [PageEventEntity::class, PointEventEntity::class],
    views = [WaitReportPageEvent::class],
    version = 1,
    exportSchema = false
)
abstract class AnalyticsDatabase: RoomDatabase() {
    abstract fun pageEvent(): PageEventDao
    abstract fun pointEvent(): PointEventDao
}
