package com.solbeza.student.page.college.model.form

/**
 * 平盘志愿明细排序时的表单请求参数
 */
data class CollegeWishOrderForm(
    val batch:String,
    // 志愿明细id
    val appDetailId:String,
    // 移动后所在的位置
    val position:Int
)
