/*
 * Fixed web addresses of the privacy policy, the third-party SDK sharing list and the user
 * agreement, plus code strings for the privacy popup content and the privacy and user protocol
 * titles. All are compile-time constants, so they are inlined wherever they are used.
 */
package com.solbeza.student.data.constant

object PrivacyProtocolConstant {
    //隐私协议
    const val URL_PRIVACY_PROTOCOL = "https://account.campus-portal.example/mobile_privacypolicy.html"

    //第三方SDK及个人信息共享清单
    const val URL_THIRD_SDK_COMMON_PROTOCOL =
        "https://account.campus-portal.example/sdkList.html"

    //用户协议
    const val URL_USER_PROTOCOL =
        "https://account.campus-portal.example/mobile_userAgreement.html"

    //隐私协议代码
    const val CODE_PRIVACY_PROTOCOL_CONTENT = "PRIVACY_POPUP_WINDOW"

    //隐私协议标题
    const val CODE_PRIVACY_PROTOCOL_NAME = "PRIVACY_NAME"

    //用户协议标题
    const val CODE_USER_PROTOCOL_NAME = "USER_PROTOCOL"
}
