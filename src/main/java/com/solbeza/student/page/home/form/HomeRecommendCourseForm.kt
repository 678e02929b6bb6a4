package com.solbeza.student.page.home.form

/**
 * Des: 推荐
 */
data class HomeRecommendCourseForm(
    val educationalType: String,    // 学段
    val classGradeIndex: String,    // 年级
    private val cityId: String
) {
    // 城市id为空时使用默认城市code
    val getCityId: String
        get() = if (cityId.isEmpty()) "370200000000" else cityId
}
