/*
 * Holds the invoice application request and, when LogUtil.IS_IN_DEBUG is set, rejects a personal
 * invoice that lacks a phone number or address.
 */
package com.solbeza.student.page.order.model.form

import com.solbeza.student.util.LogUtil

class OrderInvoiceApplyForm(
    val webPayId: String,
    isPersonal: Boolean,
    val account: String,
    val accountNum: String,
    val phoneNum: String? = null,
    val address: String? = null
) {
    /**
     * Personal maps to 0, anything else to 1.
     */
    val type = if (!isPersonal) 1 else 0

    init {
        if (isPersonal) {
            if (phoneNum.isNullOrEmpty() || address.isNullOrEmpty()) {
                if (LogUtil.IS_IN_DEBUG) {
                    throw IllegalArgumentException("has empty value, account:${account}, accountNum:${accountNum}")
                }
            }
        }
    }
}
