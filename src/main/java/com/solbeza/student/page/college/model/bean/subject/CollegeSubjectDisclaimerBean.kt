/*
 * Wraps one nullable disclaimer string, so callers must handle a missing value.
 */
package com.solbeza.student.page.college.model.bean.subject

data class CollegeSubjectDisclaimerBean(
    val disclaimer: String?,
)
