package com.solbeza.student.util.db.internal

import androidx.room.RoomDatabase

import com.solbeza.student.util.db.dao.PageEventDao
import com.solbeza.student.util.db.dao.PointEventDao

/**
 * Room generates the implementation; each accessor returns the DAO bound to this database.
 */
internal abstract class AnalyticsDatabase: RoomDatabase() {
    abstract fun pageEvent(): PageEventDao
    abstract fun pointEvent(): PointEventDao
}
