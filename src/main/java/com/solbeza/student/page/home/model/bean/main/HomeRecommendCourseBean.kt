/*
 * Recommended course card data. Its read-only properties give other code fixed names for the
 * price, the discount text and the avatar image.
 */
package com.solbeza.student.page.home.model.bean.main

import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean

class HomeRecommendCourseBean {

    // cosuId = 直录播公开课的集合id
    var cosuId: String? = null

    // 直录播新的的courseId = 之前的cosuId
    // 公开课的courseId == 旧的id
    var courseId: String? = null

    var onLineCosuId: String? = null

    var rootId: String? = null

    var showClassName: String? = null

    // 课程背景图url
    var backgroundUrl: String? = null

    var recommendIntro: String? = null

    // 直播课 + 直录播公开课的减免状态
    var reduceDiscountStateResult: ReduceDiscountBean? = null

    var introduceImgUrl: String? = null

    var originalPrice: Double? = null
    var presentPrice: Double? = null

    /**
     * Always the present price and never the original; it is null when presentPrice is unset.
     */
    val price : Double?
        get() = presentPrice

    /**
     * Null when either the discount result or its message is null.
     */
    val discounts : String?
        get() = reduceDiscountStateResult?.reduceMsg

    val courseAvatarUrl : String?
        get() = introduceImgUrl
}
