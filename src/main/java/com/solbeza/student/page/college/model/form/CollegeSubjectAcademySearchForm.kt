package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/** 院校-院校详情 */
data class CollegeSubjectAcademySearchForm(
    val collegeName: String,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
):IPageIndexRequestForm
