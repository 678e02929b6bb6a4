/*
 * Holds two flags: whether the user is logged in and has agreed to the protocol.
 */
package com.solbeza.student.data.config

data class UserPreferencesInfo(val isLogin: Boolean, val isAgreeProtocol: Boolean)
