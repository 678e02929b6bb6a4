package com.solbeza.student.util.db.bean

import com.solbeza.student.data.constant.LoginState

/**
 * Pairs a user id with the LoginState to write for that user; carries no other user fields.
 */
data class ChangeLoginState(
    val userId: String,
    val loginState: LoginState
)
