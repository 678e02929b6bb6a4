package com.solbeza.student.util.db.internal

import androidx.room.RoomDatabase

import com.solbeza.student.util.db.dao.PersonalInfoDao

/**
 * Kept apart from the analytics database so personal records live in their own Room store.
 */
internal abstract class PersonalDatabase: RoomDatabase() {
    abstract fun personalInfo(): PersonalInfoDao
}
