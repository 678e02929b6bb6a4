/*
 * Immutable user identity with id, name and phone required, and an avatar defaulting to empty.
 */
package com.solbeza.student.data.config

data class UserPersonalInfo(
    val uid : String,
    val name : String,
    val phone : String,
    val avatar : String = "",
)
