package com.solbeza.student.util.db.bean

import com.solbeza.student.data.constant.LoginState

/**
 * 个人信息
 */
data class PersonalInfo(
    val userId: String,
    val userName: String,
    val headerAvatarUrl: String,
    val phone: String,
    val sex: Int,
    /** @see [LoginState] 登陆状态 */
    val loginState: LoginState
)
