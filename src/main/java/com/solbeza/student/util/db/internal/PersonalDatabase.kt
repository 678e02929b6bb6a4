/*
 * Declares a Room database with only the personal info table, exposing its DAO.
 */
package com.solbeza.student.util.db.internal

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.solbeza.student.util.db.converters.PersonalConverters
import com.solbeza.student.util.db.dao.PersonalInfoDao
import com.solbeza.student.util.db.entities.PersonalInfoEntity

@Database(entities = [PersonalInfoEntity::class], version = 1, exportSchema = false)
@TypeConverters(PersonalConverters::class)
abstract class PersonalDatabase: RoomDatabase() {
    abstract fun personalInfo(): PersonalInfoDao
}
