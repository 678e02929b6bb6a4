package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 * describe 院校文章
 */
class CollegeArticleListForm(
    val classicCode: String?,
    val articleTypeCode: String?,

    override val requestIndex: Int,
    override val pageNumber: Int,
    override val pageSize: Int

) : IPageIndexRequestForm
