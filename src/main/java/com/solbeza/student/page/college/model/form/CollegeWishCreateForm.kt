package com.solbeza.student.page.college.model.form

/**
 *  desc  通过志愿包新增志愿明细的表单对象
 */
data class CollegeWishCreateForm(
    /**
     * 批次
     */
    val batch:String,
    /**
     * 院校包id
     */
    val ceiId:String,
    /**
     * 专业包id
     */
    val appApplicationId:String
)
