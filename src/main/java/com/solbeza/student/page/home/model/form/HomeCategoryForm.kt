/*
 * Request form with two string fields, each defaulting to empty text.
 */
package com.solbeza.student.page.home.model.form

data class HomeCategoryForm(
    val educationalType: String = "",
    val classGradeIndex: String = ""
)
