package com.solbeza.student.util.db.bean

/**
 * Carries only a new phone number keyed by user id, separate from other profile fields.
 */
data class ChangePersonalPhone(
    val userId: String,
    val phone: String
)
