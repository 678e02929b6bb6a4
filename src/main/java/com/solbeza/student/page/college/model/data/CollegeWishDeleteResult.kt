package com.solbeza.student.page.college.model.data

/**
 * 志愿添加后志愿冲突执行忽略数据
 */
data class CollegeWishDeleteResult(
    val identifier: CollegeEntranceVolunteerType,
    val data: List<CollegeWishDeleteParameter>
)
