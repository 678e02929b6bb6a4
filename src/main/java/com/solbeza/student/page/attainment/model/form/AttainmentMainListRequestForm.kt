package com.solbeza.student.page.attainment.model.form

import com.solbeza.student.model.bean.IPageDataRequestForm

/**
 * 成就页的tab
 */
data class AttainmentMainListRequestForm(
    val id: String,
    override val pageNumber: Int,
    override val pageSize: Int,
) : IPageDataRequestForm
