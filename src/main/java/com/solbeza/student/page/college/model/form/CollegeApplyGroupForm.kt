package com.solbeza.student.page.college.model.form

/**
 * describe 院校预约表单
 */
data class CollegeApplyGroupForm(

    val phone: String,
    val appointmentType: Int,
    var consultantId: String? = null

)
