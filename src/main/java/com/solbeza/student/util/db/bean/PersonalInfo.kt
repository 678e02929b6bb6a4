package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo
import com.solbeza.student.data.constant.LoginState

/**
 * 个人信息
 */
data class PersonalInfo(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "user_name") val userName: String,
    @ColumnInfo(name = "head_avatar_url") val headerAvatarUrl: String,
    val phone: String,
    val sex: Int,
    /** @see [LoginState] 登陆状态 */
    @ColumnInfo(name = "login_state") val loginState: LoginState
)
