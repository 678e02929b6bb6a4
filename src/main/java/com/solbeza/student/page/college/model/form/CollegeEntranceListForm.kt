package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 * description: 拟录取样式
 *
 */
data class CollegeEntranceListForm(

    val applicationId: String,
    val rangeType: Int,
    var scoreTop: Int? = null,
    var scoreBottom: Int? = null,
    val batch: String,
    val cityIds: String? = null,
    val majorIds: String? = null,
    val collegeTypeIds: String? = null,
    val schoolTypes: String? = null,
    val collegeLabels: String? = null,
    val aliasName: String? = null,
    val majorAlias: String? = null,
    val silentRefresh: Boolean = false,
    override val pageNumber: Int = 0,
    override val pageSize: Int = 0,
    override val requestIndex: Int = 0
) : IPageIndexRequestForm
