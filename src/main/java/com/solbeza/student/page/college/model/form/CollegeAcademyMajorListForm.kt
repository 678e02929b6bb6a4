package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 * describe 专业报考情况
 */
data class CollegeAcademyMajorListForm(

    val batch: String,
    val collegeId: String,
    val yearId: String,
    val provinceId: String? = null,

    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int

) : IPageIndexRequestForm
