package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

/**
 *  description : 高校助手商品列表请求参数
 */
data class CollegeVipOrderListFrom(
    /**
     * 商品类型
     */
    val available: Int,
    /**
     * 页码
     */
    override val pageNumber: Int,
    /**
     * 页容量
     */
    override val pageSize: Int,
    /**
     * 请求表单id
     */
    override val requestIndex: Int
) : IPageIndexRequestForm
