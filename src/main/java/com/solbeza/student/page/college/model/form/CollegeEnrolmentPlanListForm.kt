/*
 * Holds the enrolment plan query: college id, optional application and score bounds, batch, paging
 * values.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

data class CollegeEnrolmentPlanListForm(
    val ceId: String,
    val applicationId: String?,
    val scoreTop: Int?,
    val scoreBottom: Int?,
    val batch: String,
    @Transient val localYear: String,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
) : IPageIndexRequestForm
