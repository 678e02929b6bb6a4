package com.solbeza.student.page.college.model.bean.enhance

/**
 * 强基批-学校 list 实体Bean
 */
class CollegeEnhanceAcademyListBean(
    /**
     * 强基批-创建赠言
     */
    var topMsg: String? = null,

    /**
     * 年份
     */
    var currentYear: String? = null,

    /**
     * 创建学校数量
     */
    var collegeNum: Int? = null,

    /**
     * 创建学校列表
     */
    var collegeList: List<CollegeEnhanceAcademyBean>? = null
)
