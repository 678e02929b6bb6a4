package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 * describe 专业介绍
 */
data class CollegeAcademySpecialtyListForm(

    val ceId: String,

    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int

) : IPageIndexRequestForm
