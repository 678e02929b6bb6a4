/*
 * Room converters store LoginState as its enum ordinal, so reordering the enum remaps stored rows.
 */
package com.solbeza.student.util.db.converters

import androidx.room.TypeConverter
import com.solbeza.student.data.constant.LoginState

class PersonalConverters {

    @TypeConverter
    fun loginStateToInt(state: LoginState): Int {
        return state.ordinal
    }

    @TypeConverter
    fun intToLoginState(state: Int): LoginState {
        // Out-of-range ints read back as STATUS_LOGIN_LOSE.
        return LoginState.values().getOrNull(state) ?: LoginState.STATUS_LOGIN_LOSE
    }
}
