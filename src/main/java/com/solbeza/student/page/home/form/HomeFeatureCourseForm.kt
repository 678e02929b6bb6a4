package com.solbeza.student.page.home.form

/**
 * Des: 属性课程
 */
data class HomeFeatureCourseForm(
    val selfLongitude: Double?, // 当前经度
    val selfLatitude: Double?,  // 当前纬度
    val educationalType: String,    // 学段
    val classGradeIndex: String,    // 年级
    private val cityId: String      // 城市id
) {
    // 城市id为空时使用默认城市code
    val getCityId: String
        get() = if (cityId.isEmpty()) "370200000000" else cityId
}
