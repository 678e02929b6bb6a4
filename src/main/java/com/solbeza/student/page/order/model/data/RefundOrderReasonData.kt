package com.solbeza.student.page.order.model.data

/**
 * 退款原因
 *
 * @property id 备注id
 * @property code
 * @property title 退款原因标题
 * @property description 备注
 */
data class RefundOrderReasonData(
    val id: String,
    val code: String,
    val title: String,
    val description: String?,
)
