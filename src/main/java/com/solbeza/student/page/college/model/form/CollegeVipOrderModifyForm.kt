package com.solbeza.student.page.college.model.form

/**
 *  desc  改变伙伴信息，成绩和学科的请求参数
 */

data class CollegeVipOrderModifyForm(
    val payId: String,
    val essentialSubjectStr: String,
    val score: String,
    val rankNum: String
)
