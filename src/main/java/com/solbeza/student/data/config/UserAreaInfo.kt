/*
 * Immutable city and province identifiers and names, each defaulting to an empty string.
 */
package com.solbeza.student.data.config

data class UserAreaInfo(
    val cityId : String = "",
    val cityName : String = "",
    val provinceId : String = "",
    val provinceName : String = ""
)
