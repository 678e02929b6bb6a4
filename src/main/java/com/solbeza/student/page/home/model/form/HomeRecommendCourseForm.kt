/*
 * Same fields and city id fallback as HomeFeatureCourseForm, kept as a separate type.
 */
package com.solbeza.student.page.home.model.form

/**
 * 首页.精品课程 请求参数
 */
data class HomeRecommendCourseForm(
    val educationalType: String,
    val classGradeIndex: String,
    private val cityId: String
) {

    /**
     * 获取cityId
     */
    val getCityId: String
        get() {
            // The getter recomputes on every read, and an empty id maps to the fixed default.
            return if (cityId.isEmpty()) {
                "370200000000"
            } else {
                cityId
            }
        }

}
