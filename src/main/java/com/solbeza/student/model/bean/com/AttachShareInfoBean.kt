/*
 * Holds share data: an id, share text, a live indicator and an optional nested record of course
 * search details such as region, campus, price range, dates and grade. Every field is nullable and
 * starts as null, so a field never set stays null.
 */
package com.solbeza.student.model.bean.com

class AttachShareInfoBean {
    var shareId: String? = null
    var shareInfo: String? = null
    /**
     * Typed as Int, unlike the Boolean liveFlag in InnerInfo.
     */
    var isLiving: Int? = null
    var searchInfo: InnerInfo? = null

    class InnerInfo{
        var recommendCode: String? = null
        var courseId: String? = null
        var courseName: String? = null
        var showClassName: String? = null
        var provinceId: String? = null
        var provinceName: String? = null
        var cityId: String? = null
        var cityName: String? = null
        var disId: String? = null
        var districtName: String? = null
        var camId: String? = null
        var campusName: String? = null
        var liveFlag: Boolean? = null
        var typeId: String? = null
        var typeName: String? = null
        /**
         * Prices are Double, so they can carry fractions, and nothing here checks that the minimum
         * is at most the maximum.
         */
        var minPresentPrice: Double? = null
        var maxPresentPrice: Double? = null
        var beginDate: String? = null
        var endDate: String? = null
        var durationTime: String? = null
        var gradeIndex: String? = null
        var gradeType: Int? = null
        var typeNode: Int? = null
        var classType: String? = null
        var classTypeContent: String? = null
        var educationMode: String? = null
        var educationModeContent: String? = null
        /*课程类型*/
        var courseEducationalType: String? = null
    }
}
