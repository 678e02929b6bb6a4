/*
 * Pairs an academy name with a major name as one value.
 */
package com.solbeza.student.page.college.model.data

data class CollegeEntranceSearchData(
    val academyName: String,
    val majorName: String
)
