package com.solbeza.student.page.college.model.form

/**
 *  desc  移除志愿明细的表单对象
 */
data class CollegeWishDeleteForm(
    /**
     * 批次
     */
    val batch:String,
    /**
     * 志愿明细id集合
     */
    val detailIds:String
)
