/*
 * Attaches fixed banner, article-class and regulation-type codes to each of the two feature types.
 */
package com.solbeza.student.page.college.model.data

enum class CollegeFeatureType(
    val bannerCode: String,
    val bannerType: Int,
    val articleClassCode: String,
    val articleCategoryClassCode: String,
    val regulationTypeCode: String
) {
    ENHANCE("1", 1, "1", "1", "2"),   //强基计划
    COMPREHENSIVE("6", 2, "6", "6", "11"),    //综合评价计划
}
