/*
 * Immutable value pairing a batch with an application ID, both nullable.
 */
package com.solbeza.student.page.college.model.bean.entrance

data class CollegeAutoFillVolunteerBean(
    val batch: String?,
    val appApplicationId: String?
)
