package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/** 院校-查专业 表单 */
data class CollegeSubjectMajorDetailForm(
        val subs: Int?,
        val provinceId: String?,
        val level: String?,
        val collegeName: String?,
        val majorName: String?,
        val unlimitedSub: String?,//无限制选课
        override val pageNumber: Int,
        override val pageSize: Int,
        override val requestIndex: Int
) : IPageIndexRequestForm
