package com.solbeza.student.page.college.model.bean

/**
 * 天鹰会员说明实体
 */
data class CollegeVipDescriptionBean(
        var cedsVipImageFirst: String?,
        var cedsVipImageSecond: String?
)
