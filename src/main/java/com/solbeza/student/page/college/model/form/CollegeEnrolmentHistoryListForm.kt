/*
 * Holds the filters and paging values for one page of a college's enrolment history, by
 * application, year and batch.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

data class CollegeEnrolmentHistoryListForm(
    val collegeId: String,
    val applicationId: String,
    val year: String,
    val batch: String,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
) : IPageIndexRequestForm
