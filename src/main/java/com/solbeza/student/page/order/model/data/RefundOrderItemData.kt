/*
 * Tags an OrderDetailBean with one of the item type codes below, so one order detail can back
 * several differently typed items. Each code from 10 to 18 is used once, and 17 and 18 are listed
 * out of numeric order.
 */
package com.solbeza.student.page.order.model.data

import com.solbeza.student.page.order.model.bean.detail.OrderDetailBean

data class RefundOrderItemData(
    val itemType: Int,
    val data: OrderDetailBean,
) {
    companion object {
        // headers
        const val ITEM_TYPE_HEADER_SUCCESS = 10
        const val ITEM_TYPE_HEADER_FAIL = 11
        const val ITEM_TYPE_HEADER_REVIEW = 12

        const val ITEM_TYPE_HISTORY = 13

        // info
        const val ITEM_TYPE_ORDER_INFO = 14
        const val ITEM_TYPE_PERSONAL_INFO = 15
        const val ITEM_TYPE_COURSE_INFO = 16

        // course
        const val ITEM_TYPE_COURSE_FAIL_INFO = 18
        const val ITEM_TYPE_ACTION_APPLY_REFUND = 17


    }
}
