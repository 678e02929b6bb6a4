package com.solbeza.solbeza_android.mvp.model

import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity

// 协议版本单例
object AgreementVersion {
    // 最新协议的版本信息
    var latestAgreementVersionBean: AgreementVersionEntity = AgreementVersionEntity()
}
