package com.solbeza.student.page.college.model.bean.subject

/**
 * 招生专业
 */
data class CollegeSubjectMajorBean(
    val collegeName: String?,
    val majorName: String?,
    val includeMajor: String?,
    val essentialSubjectContent: String?,
)
