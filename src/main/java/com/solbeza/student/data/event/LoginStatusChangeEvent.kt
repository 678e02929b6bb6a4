/*
 * Posts login state changes as sticky events through EventUtil and drops repeats. The private
 * constructor means instances only come from post.
 */
package com.solbeza.student.data.event

import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.util.EventUtil

/**
 * id LoginStatusChangeEvent
 * description 登录状态变更
 */
class LoginStatusChangeEvent private constructor(val status:LoginState) {
    companion object {
        @JvmStatic
        fun post(status: LoginState) {
            val get = EventUtil.getStickyEvent(LoginStatusChangeEvent::class.java)
            // The first post finds no sticky event, so null never equals a status and that post
            // goes through.
            if (get?.status == status) {
                //取消连续发送相同状态的事件
                return
            }
            EventUtil.postSticky(LoginStatusChangeEvent(status))
        }
    }
}
