/*
 * Pairs a major ID with an undergraduate type, null when omitted, plus IPageIndexRequestForm's
 * three paging values.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

data class CollegeSpecialtyAcademyForm(
    val majorId:String,
    val undergraduateType: String?=null,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
):IPageIndexRequestForm
