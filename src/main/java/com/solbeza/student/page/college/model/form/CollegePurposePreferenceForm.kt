package com.solbeza.student.page.college.model.form

/**
 * description:定向填报
 *
 */
data class CollegePurposePreferenceForm(

    val provinceId: String,
    val yearId: String?,
    var essentialSubjectStr: String,
    val score: String,
    var rankNum: String,
    val batch: String,
    val appApplicationId: String?,
)
