package com.solbeza.student.page.college.model.form

/**
 * describe 创建个人志愿组
 */
data class CollegeCreateOwnerVolunteerForm(

    val batch: String,
    val applicationName: String

)
