package com.solbeza.student.util.db.bean

/**
 * Carries only name, avatar URL and sex for one user id, a partial profile update.
 */
data class ChangePersonalInfo(
    val userId: String,
    val userName: String,
    val headerAvatarUrl: String,
    val sex: Int
)
