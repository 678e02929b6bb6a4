package com.solbeza.student.page.college.model.bean.guide

/**
 * 前置检查信息
 */
data class CollegeGuidePrevCheckBean(
    val popUp: Boolean?,
    val msg: String?,
    val editTimes: Int
)
