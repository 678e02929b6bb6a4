package com.solbeza.student.page.main.model.bean

/**
 * 微校（授权登录）
 */
class AuthLoginResultBean {
    /**
     * 是否是新生标识
     *
     */
    var newStudentFlag: Boolean? = null //是 true 不是 false

    /**
     * 电话号码
     *
     */
    var phoneNum: String? = null
}
