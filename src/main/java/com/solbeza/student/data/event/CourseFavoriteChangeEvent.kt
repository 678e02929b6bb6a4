package com.solbeza.student.data.event

/**
 * 课程收藏状态变更
 */
data class CourseFavoriteChangeEvent(
    /**
     * 是否是新的收藏的课程
     */
    val isAdd: Boolean?,

    /**
     * 作用在指定的课程
     */
    val courseId: String,
)
