/*
 * Holds the secret returned for the device identifier request.
 */
package com.solbeza.student.page.main.model.bean

class AuthSignatureBean {
    /**
     * 获取设备唯一标识 androidIDSecrete 的秘钥
     */
    var androidIDSecrete: String? = null
}
