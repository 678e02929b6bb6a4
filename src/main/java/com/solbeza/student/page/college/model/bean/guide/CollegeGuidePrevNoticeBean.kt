package com.solbeza.student.page.college.model.bean.guide

/**
 * 前置提示弹窗信息
 */
data class CollegeGuidePrevNoticeBean(
    val showUp: Boolean?,
    val msg: String?,
    val editTimes: Int
)
