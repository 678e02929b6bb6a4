/*
 * Pairs a user id with a login state, mapped onto the user_id and login_state Room columns.
 */
package com.solbeza.student.util.db.bean

import androidx.room.ColumnInfo
import com.solbeza.student.data.constant.LoginState

data class ChangeLoginState(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "login_state") val loginState: LoginState
)
