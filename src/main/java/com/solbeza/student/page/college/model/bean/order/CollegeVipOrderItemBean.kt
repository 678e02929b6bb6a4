/*
 * Holds one VIP order entry, with dates kept as raw strings and student statistics nested as
 * another bean.
 */
package com.solbeza.student.page.college.model.bean.order

import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean

/**
 * Every property defaults to null, so each one is optional.
 */
data class CollegeVipOrderItemBean(
    var useDate: String? = null,
    var deadline: String? = null,
    var editTimes: Int? = null,
    var gradeName: String? = null,
    var payCode: String? = null,
    var payId: String? = null,
    var available: Boolean? = null,
    var studentInfo: CollegeEntranceHomeStatisticBean? = null
)
