package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 * 志愿详情列表请求参数
 */
data class CollegeWishDetailListForm(
    val appApplicationId: String,
    val batch: String,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
) : IPageIndexRequestForm
