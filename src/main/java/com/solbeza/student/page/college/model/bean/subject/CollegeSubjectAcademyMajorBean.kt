/*
 * Holds a major's name, its included majors and its required-subject text, each of which may be
 * null.
 */
package com.solbeza.student.page.college.model.bean.subject

data class CollegeSubjectAcademyMajorBean(
    val majorName: String?,
    val includeMajor: String?,
    val essentialSubjectContent: String?,
)
