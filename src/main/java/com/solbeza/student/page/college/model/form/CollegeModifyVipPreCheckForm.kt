package com.solbeza.student.page.college.model.form

/**
 * description: 修改vip是否可用参数
 */
data class CollegeModifyVipPreCheckForm(
    val batch: String,
    val essentialSubjectStr: String,
    val score: String,
    val rankNum: String,
    val yearId: String?,
)
