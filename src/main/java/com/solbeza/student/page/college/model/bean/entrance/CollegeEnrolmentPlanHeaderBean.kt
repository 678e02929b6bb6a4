package com.solbeza.student.page.college.model.bean.entrance

/**
 * Describe：
 * 招生计划头数据bean
 */
data class CollegeEnrolmentPlanHeaderBean(
    val ceId: String? = null,
    val aliasName: String? = null,
    val collegeCode: String? = null,
    val collegeId: String? = null,
    val collegeLabelNames: List<String>? = null,
    val quota: String? = null,
    val probabilityType: Int? = null,
    val city: String? = null,
    val province: String? = null,
    val schoolType: String? = null,
    val schoolTypeContent: String? = null,
    val collegeTypeName: String? = null
)
