package com.solbeza.student.page.college.model.data

/**
 * College Entrance Fill Intent Data 冲刺 稳妥 保底
 */
data class CollegeEntranceFillIntentData(
    val type: CollegeEntranceVolunteerType,
    val sprint: Int,
    val safe: Int,
    val guarantee: Int,
)
