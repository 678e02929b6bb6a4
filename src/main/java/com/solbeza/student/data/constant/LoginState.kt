/*
 * Enumerates login states, including login elsewhere and an expired login.
 */
package com.solbeza.student.data.constant

enum class LoginState {
    STATUS_LOGIN,
    STATUS_LOGOUT,
    STATUS_ELSEWHERE_LOGIN, //异地登录
    STATUS_LOGIN_LOSE //登录失效
}
