/*
 * Holds the full detail of one order, with its courses listed as OrderCourseBean items. Unlike
 * OrderCourseBean, every property here is a public nullable var, so any caller can change a value
 * after it is loaded.
 */
package com.solbeza.student.page.order.model.bean.detail

import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean

class OrderDetailBean {
    var applyDate: String? = null
    var contactsName: String? = null
    var contactsPhone: String? = null
    var contactsSex: Int? = null
    var couponDiscount: Double? = null
    /**
     * A null list and an empty list are distinct states, so code that walks the courses must
     * handle both.
     */
    var courses: List<OrderCourseBean>? = null
    var discount: Double? = null
    var educationalType: Int? = null
    var educationalTypeContent: String? = null
    var gradeIndex: Int? = null
    var gradeIndexContent: String? = null
    var integral: Double? = null
    var integralDeduction: Double? = null
    var materialCharge: Double? = null
    var otherCharge: Double? = null
    var platform: Int? = null
    var platformContent: String? = null
    var recommendCode: String? = null
    var reduceDiscount: Double? = null
    /**
     * The type is ReduceDiscountBean from another package, so the shape of that class is part of
     * this one.
     */
    var reduceDiscountStateResult: ReduceDiscountBean? = null
    var reduceId: String? = null
    var tradeTime: String? = null
    var webBuyerPay: Double? = null
    var webHasPay: Double? = null
    var webPayCode: String? = null
    var webPayId: String? = null
    var webPayStatus: Int? = null
    var webPayStatusContent: String? = null
    var webPayType: Int? = null
    var webPayTypeContent: String? = null
    var webTotalPay: Double? = null
    var studentName: String? = null
    /**
     * These Boolean? flags have three states, and null differs from false, so each caller must
     * choose how to treat a missing value.
     */
    var invoiceButtonAvailable: Boolean? = null
    var refundButtonAvailable: Boolean? = null
    var paymentClassType: Int? = null
    var haveInvoiceAccess: Boolean? = null
    var refundMsg: String? = null
    var refundDate: String? = null
}
