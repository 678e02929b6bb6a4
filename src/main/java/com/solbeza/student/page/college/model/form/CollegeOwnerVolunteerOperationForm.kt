package com.solbeza.student.page.college.model.form

/**
 * description: 我的志愿表操作参数
 */
data class CollegeOwnerVolunteerOperationForm(
    val batch: String,
    val applicationId: String
)
