/*
 * Holds a class grade index and an educational type, both empty by default.
 */
package com.solbeza.student.ui.form

data class CourseTypeRequestForm(
    val classGradeIndex: String = "",
    val educationalType: String = ""
)
