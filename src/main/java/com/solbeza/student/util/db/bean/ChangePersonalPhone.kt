/*
 * Pairs a user id with a phone string; phone maps to a same-named column.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

data class ChangePersonalPhone(
    @ColumnInfo(name = "user_id") val userId: String,
    val phone: String
)
