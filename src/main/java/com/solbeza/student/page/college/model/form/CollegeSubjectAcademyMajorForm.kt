/*
 * College name is required; level, subs and unlimitedSub may be null but lack defaults, so callers
 * pass them.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

data class CollegeSubjectAcademyMajorForm(
    val collegeName: String,
    val level: String?,
    val subs: Int?,
    val unlimitedSub: String?,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
) : IPageIndexRequestForm
