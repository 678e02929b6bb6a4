package com.solbeza.student.page.order.model.form

/**
 * 申请退款表单
 * @param webPayId String 网页支付id
 * @param applyReasonCode String 申请理由代码
 * @param applyReason String? 其他理由
 * */

data class RefundOrderApplyForm(
    val webPayId: String,
    val applyReasonCode: String,
    val applyReason: String?
)
