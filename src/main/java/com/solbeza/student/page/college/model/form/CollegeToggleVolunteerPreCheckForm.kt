package com.solbeza.student.page.college.model.form

/** 添加志愿-预检查表单 */
data class CollegeToggleVolunteerPreCheckForm(
        val applicationId: String,
        val batch: String
)
