/*
 * Holds a user's id, name, avatar URL and sex under Room column names; sex keeps its property
 * name.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo

data class ChangePersonalInfo(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "user_name") val userName: String,
    @ColumnInfo(name = "head_avatar_url") val headerAvatarUrl: String,
    val sex: Int
)
