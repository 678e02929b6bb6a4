/*
 * Holds one refund history entry and turns its result code into display strings. The code picks
 * the title, date label and content label: -1 is the application, 0 in review, 1 denied and 2
 * granted. createApply clones an entry as its application step, so one record can give both an
 * application row and a result row. Missing values show as "-".
 */
package com.solbeza.student.page.order.model.bean.refund

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.SpannableStringUtil

class RefundOrderHistoryBean {
    var processId: String? = null
    var webPayId: String? = null
    var webPayCode: String? = null
    var refundAmount: Double? = null
    var applyDate: String? = null
    var applyReason: String? = null
    var result: Int? = null
    var message: String? = null

    companion object {
        /**
         * 退款申请（[result]==-1），使用当前item构造
         */
        fun createApply(copy: RefundOrderHistoryBean) = RefundOrderHistoryBean().apply {
            processId = copy.processId
            webPayId = copy.webPayId
            webPayCode = copy.webPayCode
            refundAmount = copy.refundAmount
            applyDate = copy.applyDate
            applyReason = copy.applyReason
            message = copy.message
            // This is set after the copies, so the clone takes the application branch in every
            // getter, whatever result the source had.
            result = RESULT_APPLY
        }

        /**
         * 退款进行中
         */
        private const val RESULT_ING = 0

        /**
         * 驳回或失败 1
         *
         */
        private const val RESULT_DENIED = 1

        /**
         * 同意或成功 2
         */
        private const val RESULT_GRANTED = 2

        /**
         * 退款申请 -1
         */
        private const val RESULT_APPLY = -1
    }

    /**
     * A null or unknown result falls through to the application title, the same as -1.
     */
    fun getTitle(): String =
        StringResourceId(
            when (result) {
                RESULT_ING -> R.string.order_refund_history_title_review
                RESULT_DENIED -> R.string.order_refund_history_title_denied
                RESULT_GRANTED -> R.string.order_refund_history_title_granted
                else -> R.string.order_refund_history_title_apply
            }
        ).string


    fun getPrice(): CharSequence =
        SpannableStringUtil.setFirstBold(
            StringResourceId(R.string.order_refund_history_return_price).string,
            refundAmount?.let { StringResourceId(R.string.common_price_format_two_digits).string(it) }
                ?: StringResourceId(R.string.common_price_format_symbol).string("-")
        )

    fun getDate(): CharSequence {
        val key = when (result) {
            RESULT_APPLY -> {
                StringResourceId(R.string.order_refund_history_apply_date).string
            }
            RESULT_DENIED,
            RESULT_GRANTED -> {
                StringResourceId(R.string.order_refund_history_audit_date).string
            }
            else -> {
                // In review (0), null and unknown results have no date line, so an empty string is
                // returned.
                return ""
            }
        }
        // Both labels pair with applyDate. For example, result 2 shows the audit label followed by
        // applyDate, or "-" if it is null.
        return SpannableStringUtil.setFirstBold(key, (applyDate ?: "-"))
    }

    fun getContent(): CharSequence {
        val key: String
        val value: String?
        when (result) {
            RESULT_APPLY -> {
                value = applyReason
                key = StringResourceId(R.string.order_refund_history_return_reason).string
            }

            RESULT_DENIED,
            RESULT_GRANTED -> {
                value = message
                key = StringResourceId(R.string.order_refund_history_return_result).string
            }

            // In review shows only the message, with no bold key. A null or empty message becomes
            // "-".
            RESULT_ING -> {
                val currentMessage = message
                return if (currentMessage.isNullOrEmpty()) "-" else currentMessage
            }
            else -> {
                return ""
            }
        }
        return SpannableStringUtil.setFirstBold(key, value ?: "-")
    }


    fun isGranted() = result == RESULT_GRANTED

    fun isDenied() = result == RESULT_DENIED

    fun isReview() = result == RESULT_ING
}
