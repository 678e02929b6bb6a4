package com.solbeza.student.page.home.form

/**
 * Des: 首页分类
 */
data class HomeCategoryForm(
    val educationalType: String = "",
    val classGradeIndex: String = "",
)
