/*
 * Immutable grade record whose four string fields have no defaults, so every field must be given.
 */
package com.solbeza.student.data.config

data class UserGradeInfo(
    val id : String,
    val name : String,
    val gradeIndex : String,
    val educationalType : String
)
