/*
 * Wraps a nullable list of CollegeEducationLevelBean entries, kept under the field name
 * majroLevel.
 */
package com.solbeza.student.page.college.model.bean.subject

import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean

data class CollegeSubjectBatchBean(
    val majroLevel: List<CollegeEducationLevelBean>?,
)
