/*
 * Room entity for table stu_point_event.
 */
package com.solbeza.student.util.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stu_point_event")
class PointEventEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "event") val event: String,
    @ColumnInfo(name = "extra") val extra: String?,
    @ColumnInfo(name = "created_time") val createdTime: Long,
    @ColumnInfo(name = "last_modified_time") val lastModifiedTime: Long
)
