/*
 * Holds the used count and total for the wish list header. Either may be null.
 */
package com.solbeza.student.page.college.model.bean.wish

/**
 * 志愿清单头部：已用数量/总数
 */
class CollegeWishHeaderBean {
    var useCount: Int? = null
    var total: Int? = null
}
