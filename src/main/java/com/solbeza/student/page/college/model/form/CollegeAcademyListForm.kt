/*
 * Carries the query for a paged college list: a required batch and score range, optional filters
 * that default to null, and the page fields required by IPageIndexRequestForm.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 * As a data class, copy() can change one filter or page number while keeping every other field.
 */
data class CollegeAcademyListForm(

    val batch: String,
    val scoreTop: Int,
    val scoreBottom: Int,
    val aliasName: String? = null,//搜索院校名称
    val cityIdList: List<String>? = null,//城市
    val collegeTypeIdList: List<String>? = null,//学校类型
    val schoolTypeList: List<String>? = null,//学校分类
    val collegeLabelIdList: List<String>? = null,//学校标签
    val majorId: String? = null,//专业

    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int

) : IPageIndexRequestForm
